/*
 * Pairs an Android Drawable with a text label, set through the constructor or setters.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import android.graphics.drawable.Drawable;

public class mbean {
	private Drawable icon;
	private String text;
	public mbean(Drawable icon, String text) {
		super();
		this.icon = icon;
		this.text = text;
	}
	public mbean() {
		super();
	}
	/**
	 * The accessor names getIv/setIv and getStr/setStr differ from the fields icon and text, so
	 * callers must use these names.
	 */
	public Drawable getIv() {
		return icon;
	}
	public void setIv(Drawable icon) {
		this.icon = icon;
	}
	public String getStr() {
		return text;
	}
	public void setStr(String text) {
		this.text = text;
	}
	
}
