/*
 * Plain holder for one wage earner: an id plus name, work place, kind of work and yearly income,
 * each stored as given with no checks.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One wage earner of a household.
 */
public class WagesInfoBean {
	private String id;
	private String xm; // 姓名
	private String gzdd; // 工作地点
	private String gz; // 工种
	/**
	 * Income stays text, so any sum or comparison needs it parsed first.
	 */
	private String sr; // 年收入

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getGzdd() {
		return gzdd;
	}

	public void setGzdd(String gzdd) {
		this.gzdd = gzdd;
	}

	public String getGz() {
		return gz;
	}

	public void setGz(String gz) {
		this.gz = gz;
	}

	public String getSr() {
		return sr;
	}

	public void setSr(String sr) {
		this.sr = sr;
	}
}
