/*
 * Shows a grid of animal pictures; tapping one opens a dialog with that animal's picture and name
 * and plays its sound, and tapping the picture plays it again. The names and sounds arrays are
 * looked up by grid position, as is the picture list taken from ImageAdapter, so all three must
 * keep the same order. A single MediaPlayer in tone is shared by playSound, the dialog's back and
 * cancel handlers and onDestroy; the back and cancel handlers stop and release it and set it to
 * null so the next sound builds a new player.
 */
package com.teltanor.sounds.animals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.ads.AdView;


public class SoundsAnimalsActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener, DialogInterface.OnCancelListener
{
    private Dialog dialog;
    private AdView adView;
    /**
     * Grid index of the animal in the open dialog; onClick replays its sound and passes it to
     * removeDialog.
     */
    private int position;
    private AudioManager audio;
    private MediaPlayer tone;
    private Integer[] images;
    private String[] names = {"Bear","Bengal Tiger","Camel","Cat","Chimp",
    						"Dog","Eagle","Elephant","Frog","Dolphin",
    						"Hippo","Horse","Jaguar","Lamb","Leopard",
    						"Lion","Panther","Pig","Wolf"};
    private Integer[] sounds = {R.raw.bear2, R.raw.bengaltiger, R.raw.camel, R.raw.cat1, R.raw.chimp, 
    							R.raw.dogbark, R.raw.eagle1, R.raw.elephant, R.raw.frog1, R.raw.dolphins,
    							R.raw.hippo, R.raw.horse, R.raw.jaguar, R.raw.lamb, R.raw.leopard1,
    							R.raw.lion, R.raw.panther, R.raw.pig, R.raw.wolf2};
  
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        initialize();
	}
    
   
    public void onDestroy() {
        adView.destroy();
        if(tone != null)
        	tone.release();
        super.onDestroy();
    }
 
    protected Dialog onCreateDialog(int id) {
	    	
    	// Ignores id and returns the dialog startDialog just built; the activity caches the result
    	// per id, so onClick removes it by the same id.
    	return dialog;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
		startDialog(position);
		playSound(sounds[position]);
    }
	
	public void onClick(View v) {

		switch (v.getId())
		{
		case R.id.menu_dialog_image:
			playSound(sounds[position]);
			break;
			
		case R.id.menu_dialog_back:	
			removeDialog(position);
			if(tone != null)
			{
				if(tone.isPlaying())
					tone.stop();
				tone.release();
			}
			tone = null;

			break;
		default:
			 break;
		}
	}
	
	/**
	 * Cancelling the dialog, such as with the back key, frees the player the same way as the back
	 * view does.
	 */
	public void onCancel(DialogInterface dialog) {
			if(tone != null)
			{
				if(tone.isPlaying())
					tone.stop();
				tone.release();
			}
			tone = null;
		
		
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;
		}
		// Returning true consumes every key, so keys other than these three get no default
		// handling.
		return true;
	}
	
	private void initialize()
    {
		adView = Ads.setAds(this, false, R.id.pnlAds);
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	this.audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
    	GridView gridview = findViewById(R.id.gridview);
        ImageAdapter adapter = new ImageAdapter(this);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(this);
        // Drawable ids by grid position, used by startDialog for the dialog picture.
        images = adapter.getImagesDrawable();
    }
    
	private void startDialog(int position)
	{
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setContentView(R.layout.selected_menu);
		dialog.setOnCancelListener(this);
		
		ImageButton buttonAnimal = dialog.findViewById(R.id.menu_dialog_image); 
		TextView back = dialog.findViewById(R.id.menu_dialog_back);
		
		TextView title = dialog.findViewById(R.id.menu_dialog_animal);
		back.setOnClickListener(this);
    	Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/English_.ttf");
    	back.setTypeface(tf);
    	title.setTypeface(tf);
    	back.setGravity(Gravity.CENTER);
    	title.setGravity(Gravity.CENTER);
    	
		buttonAnimal.setBackgroundResource(images[position]);
		buttonAnimal.setOnClickListener(this);

		title.setText(names[position]);
		this.position = position;		
		showDialog(position);
	}
    
    private void playSound(int mnuSnd)
    {
    	if (tone == null)
        {
    		// create returns null on failure, so a second attempt follows; if both fail no sound
    		// plays and tone stays null.
    		tone = MediaPlayer.create(this, mnuSnd);
    		if(tone!=null)
    		{
    			tone.start();
    		}
    		else 
    		{
    			// creation failed, try once more
    			tone = MediaPlayer.create(this, mnuSnd);
    			if (tone != null)
    			{
    				tone.start();
    			}
    		}
    			
        }
        else {
        	// A player already present is restarted only when idle, so taps during playback do
        	// nothing; a finished one replays from the start.
        	if(tone.isPlaying() == false)
        		tone.start();
        }
    	
    	
    	
    }
}
