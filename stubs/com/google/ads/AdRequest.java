// Stand-in for the ad SDK's AdRequest: holds the testing flag; nothing is fetched.
package com.google.ads;

public class AdRequest {
    private boolean testing;

    public void setTesting(boolean testing) {
        this.testing = testing;
    }
}
