package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One image address or one liker's name of a moment.
 */
public class UrlBean {
	/**
	 * One field serves both uses; callers decide which it holds.
	 */
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
