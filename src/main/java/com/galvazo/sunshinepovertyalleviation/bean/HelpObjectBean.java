/*
 * Bundles four lists into one object: one of PkhListBean, one of PkcListBean and two of
 * ObjectBean. Because tcxmList and qtxmList share an element type, only the field that holds each
 * tells them apart. The lists are set through the constructor or setters and returned by
 * reference.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

public class HelpObjectBean {
	/**
	 * All four lists stay null after the no-argument constructor until they are set, so readers
	 * must check for null before iterating.
	 */
	private ArrayList<PkhListBean> pkhList;
	private ArrayList<PkcListBean> pkcList;
	private ArrayList<ObjectBean> tcxmList;
	private ArrayList<ObjectBean> qtxmList;
	public HelpObjectBean() {
		super();
	}
	public HelpObjectBean(ArrayList<PkhListBean> pkhList,
			ArrayList<PkcListBean> pkcList, ArrayList<ObjectBean> tcxmList,
			ArrayList<ObjectBean> qtxmList) {
		super();
		this.pkhList = pkhList;
		this.pkcList = pkcList;
		this.tcxmList = tcxmList;
		this.qtxmList = qtxmList;
	}
	public ArrayList<PkhListBean> getPkhList() {
		return pkhList;
	}
	public void setPkhList(ArrayList<PkhListBean> pkhList) {
		this.pkhList = pkhList;
	}
	public ArrayList<PkcListBean> getPkcList() {
		return pkcList;
	}
	public void setPkcList(ArrayList<PkcListBean> pkcList) {
		this.pkcList = pkcList;
	}
	public ArrayList<ObjectBean> getTcxmList() {
		return tcxmList;
	}
	public void setTcxmList(ArrayList<ObjectBean> tcxmList) {
		this.tcxmList = tcxmList;
	}
	public ArrayList<ObjectBean> getQtxmList() {
		return qtxmList;
	}
	public void setQtxmList(ArrayList<ObjectBean> qtxmList) {
		this.qtxmList = qtxmList;
	}
	@Override
	public String toString() {
		return "HelpObjectBean [pkhList=" + pkhList + ", pkcList=" + pkcList
				+ ", tcxmList=" + tcxmList + ", qtxmList=" + qtxmList + "]";
	}
}
