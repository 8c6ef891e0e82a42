package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One visit record in a quarter's list: its id and its date.
 */
public class TimeBean {
	/**
	 * Record id; the time field holds the record's createDate string.
	 */
	private String id;
	private String time; // createDate

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
