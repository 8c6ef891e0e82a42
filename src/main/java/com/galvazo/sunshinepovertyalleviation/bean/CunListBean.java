/*
 * Mutable holder of seven string fields for one record, with a getter and setter for each and a
 * toString that lists all of them.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class CunListBean {
	private String cbh;// 加密村部号
	private String fqnd; // 分区域代码
	private String xq; // 镇区
	private String xz; // 乡镇
	private String cun; // 村
	private String pkcbh; // 贫困村编号
	private String jd;

	public CunListBean() {
		super();
	}

	/**
	 * The parameter order (cbh, jd, pkcbh, fqnd, xq, xz, cun) differs from the field order, so
	 * positional callers must follow this signature, not the declarations. Swapping two arguments
	 * would compile and silently store them in the wrong fields.
	 */
	public CunListBean(String cbh, String jd, String pkcbh, String fqnd,
			String xq, String xz, String cun) {
		super();
		this.cbh = cbh;
		this.fqnd = fqnd;
		this.xq = xq;
		this.xz = xz;
		this.cun = cun;
		this.pkcbh = pkcbh;
		this.jd = jd;
	}

	public String getJd() {
		return jd;
	}

	public void setJd(String jd) {
		this.jd = jd;
	}

	public String getPkcbh() {
		return pkcbh;
	}

	public void setPkcbh(String pkcbh) {
		this.pkcbh = pkcbh;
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

	public String getCbh() {
		return cbh;
	}

	public void setCbh(String cbh) {
		this.cbh = cbh;
	}

	public String getFqnd() {
		return fqnd;
	}

	public void setFqnd(String fqnd) {
		this.fqnd = fqnd;
	}

	@Override
	public String toString() {
		// Prints the fields in declaration order, which is not the constructor's parameter order.
		return "CunListBean [cbh=" + cbh + ", fqnd=" + fqnd + ", xq=" + xq
				+ ", xz=" + xz + ", cun=" + cun + ", pkcbh=" + pkcbh + ", jd="
				+ jd + "]";
	}

}
