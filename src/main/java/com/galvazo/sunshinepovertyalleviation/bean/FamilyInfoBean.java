/*
 * Holds one family member's eight text fields, each with a plain getter and setter and no checks.
 * It is Serializable so that a list of them can travel inside NewFamilyBean; each field is written
 * as a String, null included.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.io.Serializable;

/**
 * One family member; Serializable, since NewFamilyBean holds a list of them.
 */
public class FamilyInfoBean implements Serializable {
	/**
	 * Every field starts out null until its setter is called.
	 */
	private String xm; // 姓名
	private String xb; // 性别
	private String gx; // 与户主关系
	private String hyzk; // 婚姻状况
	private String sfzh; // 身份证号
	private String jyjxqk; // 在校情况
	private String jk; // 健康状况
	private String lxfs; // 联系方式

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getXb() {
		return xb;
	}

	public void setXb(String xb) {
		this.xb = xb;
	}

	public String getGx() {
		return gx;
	}

	public void setGx(String gx) {
		this.gx = gx;
	}

	public String getHyzk() {
		return hyzk;
	}

	public void setHyzk(String hyzk) {
		this.hyzk = hyzk;
	}

	public String getSfzh() {
		return sfzh;
	}

	public void setSfzh(String sfzh) {
		this.sfzh = sfzh;
	}

	public String getJyjxqk() {
		return jyjxqk;
	}

	public void setJyjxqk(String jyjxqk) {
		this.jyjxqk = jyjxqk;
	}

	public String getJk() {
		return jk;
	}

	public void setJk(String jk) {
		this.jk = jk;
	}

	public String getLxfs() {
		return lxfs;
	}

	public void setLxfs(String lxfs) {
		this.lxfs = lxfs;
	}
}
