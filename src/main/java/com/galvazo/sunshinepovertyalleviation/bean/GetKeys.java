package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One {code, value} pair of a filter list (areas, project types, posts), code read into key.
 */
public class GetKeys {
	/**
	 * Rows of mChooseWtlxAdapter2 show value, and key stays with the item.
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
