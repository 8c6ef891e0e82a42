package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One county, town or village of the area pickers: key is the area's code, value its name.
 */
public class Countybean {
	/**
	 * The pickers show value, and key identifies the chosen area.
	 */
	private String key; // 代码
	private String value; // 名称

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
