/*
 * Holds one person found by the public-notice lookup: id, pkhbh, xm and zjh as plain strings, with
 * getters and setters, no checks, and each null until set.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One person found by the public-notice lookup.
 */
public class GrxxBean {
	private String id;
	private String pkhbh; // 贫困户编号
	private String xm; // 姓名
	private String zjh; // 证件号

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPkhbh() {
		return pkhbh;
	}

	public void setPkhbh(String pkhbh) {
		this.pkhbh = pkhbh;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getZjh() {
		return zjh;
	}

	public void setZjh(String zjh) {
		this.zjh = zjh;
	}
}
