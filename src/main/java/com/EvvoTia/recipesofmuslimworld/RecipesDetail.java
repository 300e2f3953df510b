/*
 * Shows one recipe: its name as the header, an image, and the full text. Both the text and the
 * image are assets under the folder given by the "Country" extra, named after the "CountryReci"
 * extra with ".txt" and ".jpg" added. All the work happens once in onCreate: preferences decide
 * fullscreen, text size and colour, the banner ad loads, readFile fills detail, and then the
 * image, text, size and colour are applied to the views.
 */
package com.EvvoTia.recipesofmuslimworld;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.EvvoTia.recipesofmuslimworld.constant.Constant;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obranix.muslim.cooking.recipes.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;

public class RecipesDetail extends Activity 
{
	/**
	 * The field is static, so it is shared by all instances, and each onCreate reassigns it before
	 * use.
	 */
	private static SharedPreferences settingpreferences;
	TextView detailTxtView;
	private TextView headerTextView;
	private ImageView imageView;
	/**
	 * detail starts empty for each screen, so a recipe whose text can't be opened shows none.
	 */
	private String detail="";
	private String countryReci,countryName;
	private RelativeLayout parent;
	private int textcolor,textsize;

	protected void onCreate(Bundle savedInstanceState) {

		settingpreferences = getSharedPreferences(Constant.SETTING_PREFERENCE, MODE_PRIVATE);
		if (!settingpreferences.getBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, true)) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// This must run before setContentView below. The fullscreen flag set above does not depend
		// on it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);		
		textsize = settingpreferences.getInt(Constant.SETTING_TEXT_SIZE_KEY, 16);
		setContentView(R.layout.list_detail);
		
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
	   			mAdView.setVisibility(View.VISIBLE);
			}
		});
		// A stored colour of 0 means unset and gives black, matching the list screens.
		if(settingpreferences.getInt(Constant.SETTING_TEXT_COLOR_KEY, 0)==0)
		{
			 textcolor=Color.BLACK;
		}
		else
		{
			textcolor=settingpreferences.getInt(Constant.SETTING_TEXT_COLOR_KEY, 0);
		}
		textsize=settingpreferences.getInt(Constant.SETTING_TEXT_SIZE_KEY, 16);
		imageView=(ImageView)findViewById(R.id.imageView);
		detailTxtView=(TextView)findViewById(R.id.detailTxt);
		headerTextView=(TextView)findViewById(R.id.headerTextView);
		Bundle b = getIntent().getExtras();
		// Without extras readFile is skipped, and detail stays empty.
		if(b!=null)
		{
			countryName = b.getString("Country");
			countryReci=b.getString("CountryReci");
			headerTextView.setText(countryReci);
			readFile();
		}
		
		// This also runs without extras. In that case both names are null, string concatenation
		// turns the path into "null/null.jpg", and getBitmapFromAsset returns null.
		imageView.setImageBitmap(getBitmapFromAsset(countryReci+".jpg"));
		detailTxtView.setText(detail);
		// The int is taken as a size in sp, the same unit the Setting preview uses.
		detailTxtView.setTextSize(textsize);
		detailTxtView.setTextColor(textcolor);
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	  public void onBackPressed() {
		super.onBackPressed();
	}
	private Bitmap getBitmapFromAsset(String strName) 
    {
        AssetManager assetManager = getAssets();
        InputStream istr;
        Bitmap bitmap = null;
        try 
        {
            // A failed open is caught, which leaves bitmap null. decodeStream also returns null
            // for data it can't decode, so the caller gets null rather than an exception.
            istr = assetManager.open(countryName+"/"+strName);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
        }
        catch (Exception e) 
        {
        	e.toString();
        }
        return bitmap;
    }
	private void readFile() 
	{
		try 
		{
			String line;		
			BufferedReader bufferReader=new BufferedReader(new  InputStreamReader(getAssets().open(countryName+"/"+countryReci+".txt"), "UTF-8"));
			// detail is reset only after the file has opened, so a failed open keeps the previous
			// value, which is empty on a fresh screen.
			detail="";
			while((line = bufferReader.readLine())!=null)
			{
				if(line.matches(".*"))
				{
					// The text is built by concatenating the lines in file order.
					detail = detail+line+"\n";
				}
				else
				{
					detail = detail+line;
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
}
