package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One unit a help request can be sent to (qzdwMap).
 */
public class QZDWBean {
	/**
	 * Same code and value shape as GWBean, but a separate type.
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
