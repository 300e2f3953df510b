/*
 * Lists the recipes of one category. The "Country" extra names an asset folder, and each .txt file
 * inside it becomes a row titled with the file name minus ".txt". onCreate binds the views, starts
 * the banner ad and stores the folder name. onStart re-reads colour and size, sets the header,
 * rebuilds the list and passes the folder name to the adapter. A tap opens RecipesDetail with the
 * row title and the folder name, and the edit button opens Setting.
 */
package com.EvvoTia.recipesofmuslimworld;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.TextView;

import com.EvvoTia.recipesofmuslimworld.Adapter.ListAdapter1;
import com.EvvoTia.recipesofmuslimworld.Data.ListData;
import com.EvvoTia.recipesofmuslimworld.constant.Constant;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obranix.muslim.cooking.recipes.R;

import java.util.ArrayList;

public class Recipe extends Activity implements OnItemClickListener, OnClickListener{

	private ArrayAdapter<ListData> adapter;
	private ArrayList<ListData> arrayList=new ArrayList<ListData>();
	private ListView listView;
	private ImageView editBtn;
	private RelativeLayout parent;
	private TextView headerTextView;
	private SharedPreferences settingpreferences;
	private int textcolor,textsize;
	private String countryName;
	RelativeLayout adLayout;
	protected void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);
		// This comes after super.onCreate but still before setContentView, which is the call it
		// has to precede.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		settingpreferences = getSharedPreferences(Constant.SETTING_PREFERENCE,
				MODE_PRIVATE);
		if (!settingpreferences.getBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, true)) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// The same layout as MainActivity is reused, so the same view ids are looked up.
		setContentView(R.layout.activity_main);
		
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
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
		Bundle b = getIntent().getExtras();
		// Without extras, countryName stays null, and onStart uses that null for both the header
		// and the asset folder.
		if(b!=null)
		{
			countryName = b.getString("Country");
				
		}
		listView = (ListView) findViewById(R.id.listView);
		
	}


	@Override
	public void onStart() {
		super.onStart();		
		// As on the main screen, a stored colour of 0 means unset and becomes black, and the size
		// defaults to 16.
		if(settingpreferences.getInt(Constant.SETTING_TEXT_COLOR_KEY, 0)==0)
		{
			 textcolor=Color.BLACK;
		}
		else
		{
			textcolor=settingpreferences.getInt(Constant.SETTING_TEXT_COLOR_KEY, 0);
		}
		textsize=settingpreferences.getInt(Constant.SETTING_TEXT_SIZE_KEY, 16);
		headerTextView=(TextView)findViewById(R.id.headerTextView);
		headerTextView.setText(countryName);
		readFile(countryName);
		if(arrayList.size()>0)
		{
			// The folder name goes to the adapter here, while MainActivity passes null in the same
			// position.
			adapter=new ListAdapter1(this, R.layout.listadapter,arrayList,countryName,this.textcolor,this.textsize);
			listView.setAdapter(adapter);
		}
		listView.setOnItemClickListener(this);
	}


	private void readFile(String folderName)
	{
		// onStart runs again on every return, so start from an empty list
		arrayList.clear();
		AssetManager assetManager = getAssets();
		try 
		{
			// Only names ending in ".txt" become rows; the title is the text before the first
			// ".txt", so "Rice.txt" gives "Rice". Other files in the folder, such as the ".jpg"
			// that RecipesDetail loads under the same base name, are skipped.
			String[] fileNames = assetManager.list(folderName);
			for(int i=0 ; i<fileNames.length ; i++)
			{
				if(fileNames[i].endsWith(".txt"))
				{
					arrayList.add(new ListData(fileNames[i].substring(0,fileNames[i].indexOf(".txt")),null,fileNames[i].substring(0,fileNames[i].indexOf(".txt")),textcolor,textcolor));
				}
			  }
		} catch (Exception e) 
		{
			// Any exception ends the read and is swallowed, leaving only the rows added so far,
			// and no adapter is set if there are none.
			e.toString();
		}
	}


	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) 
	{
		Intent intent=new Intent(Recipe.this, RecipesDetail.class);	
		// "CountryReci" carries the file's base name and "Country" the folder. RecipesDetail joins
		// them into folder/base.txt and folder/base.jpg.
		intent.putExtra("CountryReci", arrayList.get(position).title);
		intent.putExtra("Country", countryName);
		startActivity(intent);
	}


	@Override
	public void onClick(View v) 
	{
		startActivity(new Intent(this,Setting.class));
		
	}
}
