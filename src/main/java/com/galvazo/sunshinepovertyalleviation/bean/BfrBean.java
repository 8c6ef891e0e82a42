/*
 * Mutable holder for one person's record, with eight string fields and two lists. It is filled
 * either field by field through the setters or all at once by the ten-argument constructor, and
 * toString prints every field. Both lists start as empty ArrayLists, so a default-constructed
 * instance returns non-null lists until a setter or the constructor replaces them.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

/**
 * 驻村帮扶人员信息
 */
public class BfrBean {
	private String id;// 用户id
	private String dwmc; // 单位名称
	private String lxdh; // 联系电话
	private String zw;
	private String xm; // 帮扶人姓名
	private String ls;
	private String zwmc; // 帮扶人职务
	private String mUrl;// 头像

	// 获得已帮扶的贫困户结果
	private ArrayList<GetKeys> mlist = new ArrayList<GetKeys>();

	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
	 * this bean.
	 */
	public ArrayList<LsBean> getMlslist() {
		return mlslist;
	}

	public void setMlslist(ArrayList<LsBean> mlslist) {
		this.mlslist = mlslist;
	}
	public String getmUrl() {
		return mUrl;
	}
	public void setmUrl(String mUrl) {
		this.mUrl = mUrl;
	}

	//领队信息
	private ArrayList<LsBean> mlslist = new ArrayList<LsBean>();
	 
	
	public BfrBean() {
		super();
	}
	/**
	 * The parameter order differs from the field order: mUrl comes third, between dwmc and lxdh,
	 * yet it is assigned last. Callers must pass arguments in this order, because a swapped String
	 * still compiles.
	 */
	public BfrBean(String id, String dwmc, String mUrl,String lxdh, String zw, String xm, String ls,
			String zwmc, ArrayList<GetKeys> mlist, ArrayList<LsBean> mlslist) {
		super();
		this.id = id;
		this.dwmc = dwmc;
		this.lxdh = lxdh;
		this.zw = zw;
		this.xm = xm;
		this.ls = ls;
		this.zwmc = zwmc;
		// Keeps the caller's lists by reference; passing null replaces the default empty lists
		// with null.
		this.mlist = mlist;
		this.mlslist = mlslist;
		this.mUrl = mUrl;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDwmc() {
		return dwmc;
	}
	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}
	public String getLxdh() {
		return lxdh;
	}
	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}
	public String getZw() {
		return zw;
	}
	public void setZw(String zw) {
		this.zw = zw;
	}
	public String getXm() {
		return xm;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public String getLs() {
		return ls;
	}
	public void setLs(String ls) {
		this.ls = ls;
	}
	public String getZwmc() {
		return zwmc;
	}
	public void setZwmc(String zwmc) {
		this.zwmc = zwmc;
	}
	
	public ArrayList<GetKeys> getMlist() {
		return mlist;
	}
	public void setMlist(ArrayList<GetKeys> mlist) {
		this.mlist = mlist;
	}
	

	@Override
	public String toString() {
		// The lists print through ArrayList.toString, so each GetKeys and LsBean entry appears in
		// the form its own class gives it.
		return "BfrBean [id=" + id + ", dwmc=" + dwmc + ", lxdh=" + lxdh
				+ ", zw=" + zw + ", xm=" + xm + ", ls=" + ls + ", zwmc=" + zwmc
				+", mUrl=" + mUrl 
				+ ", mlist=" + mlist + ", mlslist=" + mlslist + "]";
	}
	
}
