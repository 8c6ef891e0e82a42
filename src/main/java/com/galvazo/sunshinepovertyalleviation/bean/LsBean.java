package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One affiliation of a helper (lsList).
 */
public class LsBean {
	/**
	 * mChooseLsAdapter shows this as the whole text of each row.
	 */
	private String name; // 隶属

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
