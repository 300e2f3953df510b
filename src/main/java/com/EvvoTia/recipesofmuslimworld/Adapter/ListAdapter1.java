/*
 * Supplies list rows for an ArrayAdapter of ListData items, each showing a title, a description
 * and a PNG image read from the app's assets. A new row is inflated from the listadapter layout,
 * and the text size and color given to the constructor are applied once; its views are then cached
 * in a ViewHolder stored as the row's tag. Recycled rows reuse that holder and get only new text
 * and image.
 */
package com.EvvoTia.recipesofmuslimworld.Adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.EvvoTia.recipesofmuslimworld.Data.ListData;
import com.obranix.muslim.cooking.recipes.R;

import java.io.InputStream;
import java.util.ArrayList;

public class ListAdapter1 extends ArrayAdapter<ListData> {
	/**
	 * getView reads each item from this list by position, so it is the list passed to the
	 * constructor.
	 */
	private ArrayList<ListData> arrayList = new ArrayList<ListData>();
	public TextView titleTextView;
	private Context context;
	/**
	 * Asset subfolder for the images; when null, images are read from the asset root.
	 */
	private String folder;
	/**
	 * Passed to setTextColor, so it holds a color value rather than a resource id.
	 */
	int textcolor = 0;
	int textSize=0;

	public ListAdapter1(Context context, int textViewResourceId,
			ArrayList<ListData> listData, String folder, int textcolor,
			int textSize) {
		super(context, textViewResourceId, listData);
		arrayList = listData;
		this.context = context;
		this.folder = folder;
		this.textcolor = textcolor;
		this.textSize = textSize;

	}

	public static class ViewHolder {
		public ImageView imageView; 
		public TextView titleTextView;
		public TextView description ;

	} 
 

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		if (row == null) { 
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.listadapter, null); 
			
			holder = new ViewHolder();
			holder.imageView = (ImageView) row.findViewById(R.id.imageView);
			holder.titleTextView = (TextView) row.findViewById(R.id.titleTextView);
			holder.description = (TextView) row.findViewById(R.id.description);
			
			// Size and color are set only when a row is first inflated; recycled rows keep this
			// styling.
			holder.titleTextView.setTextSize(textSize);
			holder.description.setTextSize(textSize);
			
			holder.titleTextView.setTextColor(textcolor);
			holder.description.setTextColor(textcolor);
			
			row.setTag(holder);

		} else {
			holder = (ViewHolder) row.getTag();

		} 

		// When title is null, neither title nor image is set, so a recycled row keeps the title
		// and image it last showed.
		if (arrayList.get(position).title != null) {
			holder.titleTextView.setText(arrayList.get(position).title);
			// The asset name is the title plus ".png": with folder "meat" and title "Soup", the
			// path is "meat/Soup.png".
			holder.imageView
					.setImageBitmap(getBitmapFromAsset(arrayList.get(position).title+ ".png"));
			
		}

		if (arrayList.get(position).description != null) {
			holder.description.setText(arrayList.get(position).description);
		}
		return row;

	}
 

	/**
	 * Returns null when the asset cannot be opened or decoded, and setImageBitmap(null) leaves the
	 * ImageView empty.
	 */
	private Bitmap getBitmapFromAsset(String strName) {
		AssetManager assetManager = context.getAssets();

		InputStream istr;
		Bitmap bitmap = null;
		try {
			if (folder != null) {
				istr = assetManager.open(folder + "/" + strName);
			} else {
				istr = assetManager.open(strName);
			}

			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();
		} catch (Exception e) {
			e.toString();
		}

		return bitmap;
	}

}
