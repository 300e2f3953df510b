/*
 * Holds one list entry: title, description, image name, text color and text size, all public
 * fields set by the constructor.
 */
package com.EvvoTia.recipesofmuslimworld.Data;

public class ListData { 
	public String title;
	public String description;
	public String image;
	public int textcolor;
	public int textsize;
	public ListData(String title, String description, String image,int txtcolor,int txtsize) {
		super();
		this.title = title;
		this.description = description;
		this.image = image; 
		this.textsize = txtsize;
		this.textcolor = txtcolor;

	}
 
}
