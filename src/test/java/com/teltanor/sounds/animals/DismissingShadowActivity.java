package com.teltanor.sounds.animals;

import android.app.Activity;
import android.app.Dialog;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Host fix: Android's removeDialog also dismisses the dialog when it shows, Robolectric's only
 * forgets it.
 */
@Implements(Activity.class)
public class DismissingShadowActivity extends ShadowActivity {
    @Implementation
    protected void removeDialog(int dialogId) {
        // Looked up before super runs, since after super forgets the id the dialog can no longer
        // be found to dismiss.
        Dialog dialog = getDialogById(dialogId);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.removeDialog(dialogId);
    }
}
