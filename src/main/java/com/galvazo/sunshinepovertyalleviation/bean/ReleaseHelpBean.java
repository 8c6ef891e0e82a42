/*
 * Carries one help request as mutable fields: five Strings plus lists of WTLXBean and QZDWBean.
 * Values go in by constructor or setters and come out through getters or toString, with no checks
 * or links between fields.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

/**
 * 发布求助bean
 */
public class ReleaseHelpBean {
	private String id;
	private String pkhbh;
	private String xm;
	private String dz;
	private String jtrks;
	private ArrayList<WTLXBean> mWtlxlist;
	private ArrayList<QZDWBean> mQzdwlist;

	public ReleaseHelpBean() {
	}

	/**
	 * Parameters follow field order; the five leading Strings can be swapped without a compile
	 * error, and both lists are kept by reference.
	 */
	public ReleaseHelpBean(String id, String pkhbh, String xm, String dz,
			String jtrks, ArrayList<WTLXBean> mWtlxlist, ArrayList<QZDWBean> mQzdwlist) {
		super();
		this.id = id;
		this.pkhbh = pkhbh;
		this.xm = xm;
		this.dz = dz;
		this.jtrks = jtrks;
		this.mWtlxlist = mWtlxlist;
		this.mQzdwlist = mQzdwlist;
	}

	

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

	public String getDz() {
		return dz;
	}

	public void setDz(String dz) {
		this.dz = dz;
	}

	public String getJtrks() {
		return jtrks;
	}

	public void setJtrks(String jtrks) {
		this.jtrks = jtrks;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this bean.
	 */
	public ArrayList<WTLXBean> getmWtlxlist() {
		return mWtlxlist;
	}

	public void setmWtlxlist(ArrayList<WTLXBean> mWtlxlist) {
		this.mWtlxlist = mWtlxlist;
	}

	public ArrayList<QZDWBean> getmQzdwlist() {
		return mQzdwlist;
	}

	public void setmQzdwlist(ArrayList<QZDWBean> mQzdwlist) {
		this.mQzdwlist = mQzdwlist;
	}



	/**
	 * Prints each field in declaration order, with null shown as "null" and lists expanded through
	 * their elements' toString.
	 */
	@Override
	public String toString() {
		return "ReleaseHelpBean [id=" + id + ", pkhbh=" + pkhbh + ", xm=" + xm
				+ ", dz=" + dz + ", jtrks=" + jtrks + ", mWtlxlist="
				+ mWtlxlist + ", mQzdwlist=" + mQzdwlist + "]";
	}

}
