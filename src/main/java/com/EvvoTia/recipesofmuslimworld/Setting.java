/*
 * Edits the shared setting preferences that the other screens read. It sets the text size through
 * a seekbar dialog and toggles the flag under SETTING_NOTIFICATION_CHECK_KEY, which every screen,
 * this one included, uses to decide fullscreen. A restore button writes default values back for
 * size, text colour, background colour and both boolean keys. Each change is saved at once with
 * commit(), and setPreference refreshes the size label and checkbox from the stored values.
 */
package com.EvvoTia.recipesofmuslimworld;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.EvvoTia.recipesofmuslimworld.constant.Constant;
import com.obranix.muslim.cooking.recipes.R;

public class Setting extends Activity implements OnClickListener{

	private RelativeLayout sizeLayout,notificationLayout,backgroundColorLayout,textColorLayout;
	private TextView sizeTextView,colourTextView,backgroundTextView;
	private CheckBox notificationCheckbox;
	private Button restoreBtn;
	private SharedPreferences settingPreference;
	private int size;
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		settingPreference = getSharedPreferences(Constant.SETTING_PREFERENCE, MODE_PRIVATE);
		// The flag defaults to true, and fullscreen is applied only when the stored value is
		// false.
		if (!settingPreference.getBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, true)) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		settingPreference = getSharedPreferences(Constant.SETTING_PREFERENCE, MODE_PRIVATE);  
		
		sizeLayout=(RelativeLayout)findViewById(R.id.sizeLayout);
		notificationLayout=(RelativeLayout)findViewById(R.id.notificationLayout);
		sizeTextView=(TextView)findViewById(R.id.sizeTextView);
		notificationCheckbox=(CheckBox)findViewById(R.id.notificationCheckbox);
		 
		restoreBtn=(Button)findViewById(R.id.restoreBtn);
		
		// setPreference writes into the views found above, so it has to run after them.
		setPreference();
		
		sizeLayout.setOnClickListener(this);
		notificationLayout.setOnClickListener(this);
		restoreBtn.setOnClickListener(this);
	}
	private void setPreference() 
	{
		sizeTextView.setText("[ "+settingPreference.getInt(Constant.SETTING_TEXT_SIZE_KEY, 16)+" ]");
		notificationCheckbox.setChecked(settingPreference.getBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, true));          
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sizeLayout:
			sizePopup();
			break;
		case R.id.notificationLayout:
			// Clicking the row flips the checkbox and stores its new state. The window of this
			// screen is not changed here; the flag takes effect in each screen's next onCreate.
			if(notificationCheckbox.isChecked())
				notificationCheckbox.setChecked(false);
			else
				notificationCheckbox.setChecked(true);				
			Editor editor = settingPreference.edit();
			editor.putBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, notificationCheckbox.isChecked());			
			editor.commit();
			break;
		case R.id.restoreBtn:
			Editor editor2 = settingPreference.edit();
			editor2.putInt(Constant.SETTING_TEXT_SIZE_KEY, 16);
			// Zero colours are read as unset by the other screens, so after a restore their text
			// shows in black.
			editor2.putInt(Constant.SETTING_TEXT_COLOR_KEY, 0);
			editor2.putInt(Constant.SETTING_TEXT_BG_COLOR_KEY, 0);
			editor2.putBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, true);
			editor2.putBoolean(Constant.SETTING_BOOK_CHECK_KEY, true);
			editor2.commit();
			// The size label and checkbox are refreshed so they show the values just restored.
			setPreference();
			Toast.makeText(getApplicationContext(), "Setting restored successfully ", Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
		
	}
	
	private void sizePopup() 
	{		
		final Dialog dialog = new Dialog (this,R.style.CustomStyle);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.newseeting);	
		final SeekBar sizeSeekBar=(SeekBar)dialog.findViewById(R.id.sizeSeekBar);
		final TextView textTxtView=(TextView)dialog.findViewById(R.id.textTxtView);
		Button okButton=(Button)dialog.findViewById(R.id.okButton);
		Button cancelButton=(Button)dialog.findViewById(R.id.cancelButton);
		Button closeButton=(Button)dialog.findViewById(R.id.closeButton);
		
		// the seekbar progress is the text size minus 8
		sizeSeekBar.setProgress(settingPreference.getInt(Constant.SETTING_TEXT_SIZE_KEY, 16)-8);
		textTxtView.setTextSize(settingPreference.getInt(Constant.SETTING_TEXT_SIZE_KEY, 16));
		// Zero means "not moved". setProgress above runs before the listener is attached, so size
		// becomes non-zero only when the progress changes afterwards. Dragging to 4, for example,
		// gives 12; since progress is at least 0, a real size is always at least 8.
		size=0;
		// seekbar listener
	    sizeSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
	      public void onStopTrackingTouch(SeekBar sizeSeekBar) {		    	  
	    	  // The preview size is updated only when the drag ends, not on every progress change.
	    	  textTxtView.setTextSize(size);
	      }
	      public void onStartTrackingTouch(SeekBar seekBar) {
	      }
	      public void onProgressChanged(SeekBar seekBar, int progress,
	          boolean fromUser) {
	    	  size=progress+8;		    	  
	      }
	   });
	    
	    okButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// If the bar was never moved, OK just closes the dialog and keeps the stored size.
				if(size!=0)
				{
					Editor editor = settingPreference.edit();
					editor.putInt(Constant.SETTING_TEXT_SIZE_KEY, size);					
					editor.commit();	
					dialog.cancel();
					// The label is refreshed from the stored value, which matches the size just
					// committed.
					sizeTextView.setText("[ "+settingPreference.getInt(Constant.SETTING_TEXT_SIZE_KEY, 16)+" ]");
				}
				else
				{
					dialog.dismiss();
				}
				
			}
		});
	    cancelButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
	    closeButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();		 
    }


}
