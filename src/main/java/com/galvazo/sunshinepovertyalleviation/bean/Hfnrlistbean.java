/*
 * Holds one reply as three mutable strings, set through the three-argument constructor or the
 * setters, with no checking of the values.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * 回复内容bean
 */

public class Hfnrlistbean {
	private String id; // 评论id
	private String hfnr; // 回复内容
	private String hfrxm; // 回复人姓名

	/**
	 * Leaves all three fields null until they are set.
	 */
	public Hfnrlistbean() {
	}

	public Hfnrlistbean(String id, String hfnr, String hfrxm) {
		super();
		this.id = id;
		this.hfnr = hfnr;
		this.hfrxm = hfrxm;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHfnr() {
		return hfnr;
	}

	public void setHfnr(String hfnr) {
		this.hfnr = hfnr;
	}

	public String getHfrxm() {
		return hfrxm;
	}

	public void setHfrxm(String hfrxm) {
		this.hfrxm = hfrxm;
	}

	/**
	 * Null fields appear as the text null in the result.
	 */
	@Override
	public String toString() {
		return "Hfnrlistbean [id=" + id + ", hfnr=" + hfnr + ", hfrxm="
				+ hfrxm + "]";
	}

}
