package com.galvazo.sunshinepovertyalleviation.photo.util;

import java.util.ArrayList;

/**
 * The pictures picked for the moment being written, shared by the screens of the photo picker.
 */
public class Bimp {
	public static int max = 0;
	/**
	 * Static, so picks outlive any single screen until something clears the list.
	 */
	public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
}
