package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One uploaded picture of a visit record.
 */
public class ImageUri {
	/**
	 * Held as text, and nothing here checks that it is a valid address.
	 */
	private String imageUri; // wjlj

	public String getImageUri() {
		return imageUri;
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}
}
