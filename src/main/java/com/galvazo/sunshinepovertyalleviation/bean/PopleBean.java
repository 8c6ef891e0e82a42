/*
 * Holds one household's fields as strings with plain getters and setters. PkhListBean extends it
 * unchanged, and MyInfoAdapter draws both.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One household the helper must visit.
 */
public class PopleBean {
	private String pkhbh; // 贫困户编号
	private String xm; // 户主
	private String sfzh; // 身份证号
	/**
	 * MyInfoAdapter shows fqnd as is, in the last TextView of a row.
	 */
	private String fqnd;
	/**
	 * MyInfoAdapter joins xq, xz and cun with no separator to make the row's address.
	 */
	private String xq; // 县区
	private String xz; // 乡镇
	private String cun; // 村
	private String jd;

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

	public String getSfzh() {
		return sfzh;
	}

	public void setSfzh(String sfzh) {
		this.sfzh = sfzh;
	}

	public String getFqnd() {
		return fqnd;
	}

	public void setFqnd(String fqnd) {
		this.fqnd = fqnd;
	}

	public String getXq() {
		return xq;
	}

	public void setXq(String xq) {
		this.xq = xq;
	}

	public String getXz() {
		return xz;
	}

	public void setXz(String xz) {
		this.xz = xz;
	}

	public String getCun() {
		return cun;
	}

	public void setCun(String cun) {
		this.cun = cun;
	}

	public String getJd() {
		return jd;
	}

	public void setJd(String jd) {
		this.jd = jd;
	}
}
