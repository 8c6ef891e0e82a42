/*
 * Represents one household row, with location, identity, contact, year and progress values all
 * held as strings behind getter/setter pairs. Implementing Serializable lets a row be written out
 * and restored as one object, and every field being a String keeps the whole object serializable.
 * toString prints every field, ending with jtrks.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.io.Serializable;

/**
 * 巩固脱贫成效列表中的单个对象
 * 
 *
 */
public class NoteListBean  implements Serializable{
	
	private String ssxq;//所属县区
	private String ssxz;//所属乡镇
	private String ssc;//所属村
	private String cbh;//村编号
	private String pkhbh;//贫困户编号
	private String hz;//户主
	private String lxfs;//联系方式
	private String fqnd;//扶持年度
	private String zjh;//证件号
	private String jd;//进度
	/**
	 * Family size is a String here while NoteDetailBean stores it as an int, so values moved
	 * between the two need converting.
	 */
	private String jtrks;//家庭人口数

	public NoteListBean() {
		super();
	}

	/**
	 * jtrks is the second parameter although it is declared last, so positional callers must
	 * follow this signature.
	 */
	public NoteListBean(String ssxq, String jtrks, String ssxz, String ssc, String cbh, String pkhbh, String hz, String lxfs,
			String fqnd, String zjh, String jd) {
		super();
		this.ssxq = ssxq;
		this.ssxz = ssxz;
		this.ssc = ssc;
		this.cbh = cbh;
		this.pkhbh = pkhbh;
		this.hz = hz;
		this.lxfs = lxfs;
		this.fqnd = fqnd;
		this.zjh = zjh;
		this.jd = jd;
		this.jtrks = jtrks;
	}

	public String getSsxq() {
		return ssxq;
	}

	public void setSsxq(String ssxq) {
		this.ssxq = ssxq;
	}

	public String getSsxz() {
		return ssxz;
	}

	public void setSsxz(String ssxz) {
		this.ssxz = ssxz;
	}

	public String getSsc() {
		return ssc;
	}

	public void setSsc(String ssc) {
		this.ssc = ssc;
	}

	public String getCbh() {
		return cbh;
	}

	public void setCbh(String cbh) {
		this.cbh = cbh;
	}

	public String getPkhbh() {
		return pkhbh;
	}

	public void setPkhbh(String pkhbh) {
		this.pkhbh = pkhbh;
	}

	public String getHz() {
		return hz;
	}

	public void setHz(String hz) {
		this.hz = hz;
	}

	public String getLxfs() {
		return lxfs;
	}

	public void setLxfs(String lxfs) {
		this.lxfs = lxfs;
	}

	public String getFqnd() {
		return fqnd;
	}

	public void setFqnd(String fqnd) {
		this.fqnd = fqnd;
	}

	public String getZjh() {
		return zjh;
	}

	public void setZjh(String zjh) {
		this.zjh = zjh;
	}

	public String getJd() {
		return jd;
	}

	public void setJd(String jd) {
		this.jd = jd;
	}

	public String getJtrks() {
		return jtrks;
	}

	public void setJtrks(String jtrks) {
		this.jtrks = jtrks;
	}

	@Override
	public String toString() {
		return "NoteListBean [ssxq=" + ssxq + ", ssxz=" + ssxz + ", ssc=" + ssc + ", cbh=" + cbh + ", pkhbh=" + pkhbh
				+ ", hz=" + hz + ", lxfs=" + lxfs + ", fqnd=" + fqnd + ", zjh=" + zjh + ", jd=" + jd + ", jtrks="
				+ jtrks + "]";
	}

}
