/*
 * Shows the app's first screen: a list of top-level categories read from the bundled asset "Main
 * Catagory Info.txt", a banner ad, and a Heyzap interstitial that is displayed as soon as one
 * becomes available. onCreate applies the window options and starts both ads. onStart reloads text
 * colour and size from the shared setting preferences, re-reads the asset and rebuilds the
 * adapter, so changes made in Setting appear when this screen returns. Tapping a row opens Recipe
 * with that row's title as the "Country" extra, and the edit button opens Setting.
 */
package com.EvvoTia.recipesofmuslimworld;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.EvvoTia.recipesofmuslimworld.Adapter.ListAdapter1;
import com.EvvoTia.recipesofmuslimworld.Data.ListData;
import com.EvvoTia.recipesofmuslimworld.constant.Constant;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapAds.OnStatusListener;
import com.heyzap.sdk.ads.InterstitialAd;
import com.obranix.muslim.cooking.recipes.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.util.ArrayList;

public class MainActivity extends Activity implements OnItemClickListener,OnClickListener
{
	private ArrayAdapter<ListData> adapter;
	private ArrayList<ListData> arrayList=new ArrayList<ListData>();
	private ListView listView;
	private ImageView editBtn;
	private RelativeLayout parent;
	private SharedPreferences settingpreferences;
	private int textcolor,textsize;
	
	Activity activity;
	RelativeLayout adLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Window features must be requested before setContentView adds content, so this and the
		// fullscreen flag come before it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		settingpreferences = getSharedPreferences(Constant.SETTING_PREFERENCE,
				MODE_PRIVATE);
		// The flag defaults to true, so fullscreen is applied only after Setting has stored false
		// under this key.
		if (!settingpreferences.getBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, true)) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The anonymous Heyzap listener below uses this field to reach the activity, because
		// inside the listener `this` is the listener.
		activity = this;		
		// Heyzap is started before an interstitial is fetched. The status listener then calls
		// display from onAvailable, so the ad appears as soon as it loads, without any user
		// action.
		HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", activity);
		InterstitialAd.fetch();
		InterstitialAd.setOnStatusListener(new OnStatusListener() {

			@Override
			public void onShow(String arg0) {
			}
			@Override
			public void onHide(String arg0) {
			}
			@Override
			public void onFailedToShow(String arg0) {
			}
			@Override
			public void onFailedToFetch(String arg0) {
			}
			@Override
			public void onClick(String arg0) {
			}
			@Override
			public void onAvailable(String arg0) {
				if (InterstitialAd.isAvailable()) {
					InterstitialAd.display(activity);
					Log.e("onAvailable", "Ad Loaded");

				}
			}
			@Override
			public void onAudioStarted() {
			}
			@Override
			public void onAudioFinished() {
			}
		});
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// The banner is made visible only from onAdLoaded, so until an ad arrives it keeps the
		// visibility given in the layout.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
	   			mAdView.setVisibility(View.VISIBLE);
			}
		});
		editBtn = (ImageView) findViewById(R.id.editButton);
		listView = (ListView) findViewById(R.id.listView);
		parent = (RelativeLayout)findViewById(R.id.parent);
		
		editBtn.setOnClickListener(this);
	}
	

	@Override
	public void onStart() {
		super.onStart();		
	
		// A stored colour of 0 counts as unset and falls back to black; Setting's restore writes 0
		// here. The text size defaults to 16.
		if(settingpreferences.getInt(Constant.SETTING_TEXT_COLOR_KEY, 0)==0)
		{
			 textcolor=Color.BLACK;
		}
		else
		{
			textcolor=settingpreferences.getInt(Constant.SETTING_TEXT_COLOR_KEY, 0);
		}
		textsize=settingpreferences.getInt(Constant.SETTING_TEXT_SIZE_KEY, 16);
		// The list is rebuilt from the asset on every start, and the adapter is replaced only when
		// at least one row was read.
		readFile();
		if(arrayList.size()>0)
		{
			adapter=new ListAdapter1(this,R.layout.listadapter,arrayList,null,this.textcolor,this.textsize);
			listView.setAdapter(adapter);
		}
		listView.setOnItemClickListener(this);
		
	}

	private void readFile() 
	{
		// onStart runs again on every return, so start from an empty list
		arrayList.clear();
		try 
		{
			String line;		
			BufferedReader bufferReader=new BufferedReader(new  InputStreamReader(getAssets().open("Main Catagory Info.txt"), "UTF-8"));
			while((line = bufferReader.readLine())!=null)
			{
				if(!line.equalsIgnoreCase(""))
				{					
					// Entries come in pairs of lines. A non-empty line is the title, and the line
					// right after it is consumed as the second argument, which is null if the file
					// ends there. Blank lines between entries are skipped. The title is also
					// passed as the third argument, and the text colour is passed twice.
					arrayList.add(new ListData(line,bufferReader.readLine(),line,textcolor,textcolor));
				}				
			}
			bufferReader.close();
		} 
		catch (MalformedURLException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		// Back finishes this activity directly instead of going through the default handling.
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) 
	{
		Intent intent=new Intent(MainActivity.this, Recipe.class);			
		// position is the tapped row's index in arrayList. Its title goes out as "Country", which
		// Recipe lists as an asset folder name.
		intent.putExtra("Country", arrayList.get(position).title);			
		startActivity(intent);
	}

	@Override
	public void onClick(View v) 
	{
		// Setting writes to the same preferences file, and onStart re-reads it when this screen
		// comes back.
		startActivity(new Intent(this,Setting.class));
	}
}
