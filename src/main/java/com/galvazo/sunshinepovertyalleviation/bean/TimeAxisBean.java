/*
 * Holds one year's entry on a time axis: the year, the helper and three effect or information
 * strings, all kept as plain text.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * 政务查询-村级-时光轴-实体类
 *
 */
public class TimeAxisBean {
	
	private String year;//帮扶年份
	private String bfxg;//帮扶效果
	private String srxg;//收入效果
	private String jtxx;//家庭信息
	private String hzbfr;//帮扶人
	
	public TimeAxisBean() {
		
	}

	/**
	 * Argument order differs from field order, because hzbfr comes second, right after year. So
	 * new TimeAxisBean(y, h, a, b, c) sets year to y, hzbfr to h, bfxg to a, srxg to b and jtxx to
	 * c.
	 */
	public TimeAxisBean(String year, String hzbfr, String bfxg, String srxg, String jtxx) {
		super();
		this.year = year;
		this.bfxg = bfxg;
		this.srxg = srxg;
		this.jtxx = jtxx;
		this.hzbfr = hzbfr;
	}
	
	public String getHzbfr() {
		return hzbfr;
	}

	public void setHzbfr(String hzbfr) {
		this.hzbfr = hzbfr;
	}

	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getBfxg() {
		return bfxg;
	}
	public void setBfxg(String bfxg) {
		this.bfxg = bfxg;
	}
	public String getSrxg() {
		return srxg;
	}
	public void setSrxg(String srxg) {
		this.srxg = srxg;
	}
	public String getJtxx() {
		return jtxx;
	}
	public void setJtxx(String jtxx) {
		this.jtxx = jtxx;
	}

	@Override
	public String toString() {
		return "TimeAxisBean [year=" + year + ", bfxg=" + bfxg + ", srxg=" + srxg + ", jtxx=" + jtxx + ", hzbfr="
				+ hzbfr + "]";
	}
	
	
	
	
}
