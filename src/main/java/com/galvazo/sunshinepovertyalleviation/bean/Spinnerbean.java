package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One option text of a picker.
 */
public class Spinnerbean {
	/**
	 * The option's display text, the only value this class holds.
	 */
	private String userString;

	public String getUserString() {
		return userString;
	}

	public void setUserString(String userString) {
		this.userString = userString;
	}
}
