package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One household, village or project of the task centre.
 */
public class mManBean {
	/**
	 * name and address are display text for a household, village or project alike.
	 */
	private String name;
	private String address;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
