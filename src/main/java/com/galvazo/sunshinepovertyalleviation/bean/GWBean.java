package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One {code, value} pair of a picker list (years, posts, training needs).
 */
public class GWBean {
	/**
	 * mChooseGwxqAdapter shows value, and code travels with the item unseen.
	 */
	private String code;
	private String value;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
