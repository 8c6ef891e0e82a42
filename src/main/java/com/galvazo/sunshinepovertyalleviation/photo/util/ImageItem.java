package com.galvazo.sunshinepovertyalleviation.photo.util;

/**
 * One picked image: the address (content or file uri) it is read from.
 */
public class ImageItem {
	/**
	 * Kept as a uri string; readers parse it before opening it.
	 */
	public String imagePath;
}
