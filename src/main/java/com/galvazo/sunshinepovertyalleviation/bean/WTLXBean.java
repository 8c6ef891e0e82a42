/*
 * Holds one help-request type as a code and its value, two plain strings set and read with no
 * checks or defaults.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One type of help request (qzlxMap).
 */
public class WTLXBean {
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
