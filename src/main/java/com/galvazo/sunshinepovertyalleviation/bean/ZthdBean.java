/*
 * Plain holder for one special activity: its title, release time, body and link, all strings set
 * and read as they are.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One special activity (专题活动).
 */
public class ZthdBean {
	private String title;
	/**
	 * Release time is kept as text, not parsed into a date.
	 */
	private String releaseTime;
	private String body;
	private String href;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}
}
