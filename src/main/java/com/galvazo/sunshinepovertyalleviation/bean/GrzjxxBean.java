/*
 * Holds one payee's name, ID number and amount. je stays a String, and GrzjxxAdapter shows it
 * exactly as stored.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One person paid by a fund.
 */
public class GrzjxxBean {
	private String xm; // 姓名
	private String sfzhm; // 身份证号码
	private String je; // 金额

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getSfzhm() {
		return sfzhm;
	}

	public void setSfzhm(String sfzhm) {
		this.sfzhm = sfzhm;
	}

	public String getJe() {
		return je;
	}

	public void setJe(String je) {
		this.je = je;
	}
}
