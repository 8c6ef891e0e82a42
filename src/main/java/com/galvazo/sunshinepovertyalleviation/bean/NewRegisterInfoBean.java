/*
 * Carries a family-member list plus eight string values as one mutable object, with getter/setter
 * pairs and no validation or derived values. Callers can create it empty and fill it through
 * setters, or pass everything to the full constructor. toString renders every field, printing each
 * list element through that element's own toString.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

public class NewRegisterInfoBean {

	private ArrayList<NewFamilyBean> mNewFamilylist;// 家庭成员列表
	private String bfxm;
	private String bfdw;
	private String bfzw;
	private String bflxfs;
	private String fpxedk;
	private String csgywz;
	private String bfqt;
	private String id;// 主键

	public NewRegisterInfoBean() {
		super();
	}

	/**
	 * The list comes first and id second, which differs from the field declaration order, so
	 * positional callers must follow this signature rather than the field layout. The list
	 * reference is stored as given, so later changes to the caller's list show up here.
	 */
	public NewRegisterInfoBean(ArrayList<NewFamilyBean> mNewFamilylist, String id, String bfxm, String bfdw,
			String bfzw, String bflxfs, String fpxedk, String csgywz, String bfqt) {
		super();
		this.mNewFamilylist = mNewFamilylist;
		this.bfxm = bfxm;
		this.bfdw = bfdw;
		this.bfzw = bfzw;
		this.bflxfs = bflxfs;
		this.fpxedk = fpxedk;
		this.csgywz = csgywz;
		this.bfqt = bfqt;
		this.id = id;
	}

	public ArrayList<NewFamilyBean> getmNewFamilylist() {
		return mNewFamilylist;
	}

	public void setmNewFamilylist(ArrayList<NewFamilyBean> mNewFamilylist) {
		this.mNewFamilylist = mNewFamilylist;
	}

	public String getBfxm() {
		return bfxm;
	}

	public void setBfxm(String bfxm) {
		this.bfxm = bfxm;
	}

	public String getBfdw() {
		return bfdw;
	}

	public void setBfdw(String bfdw) {
		this.bfdw = bfdw;
	}

	public String getBfzw() {
		return bfzw;
	}

	public void setBfzw(String bfzw) {
		this.bfzw = bfzw;
	}

	public String getBflxfs() {
		return bflxfs;
	}

	public void setBflxfs(String bflxfs) {
		this.bflxfs = bflxfs;
	}

	public String getFpxedk() {
		return fpxedk;
	}

	public void setFpxedk(String fpxedk) {
		this.fpxedk = fpxedk;
	}

	public String getCsgywz() {
		return csgywz;
	}

	public void setCsgywz(String csgywz) {
		this.csgywz = csgywz;
	}

	public String getBfqt() {
		return bfqt;
	}

	public void setBfqt(String bfqt) {
		this.bfqt = bfqt;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "NewRegisterInfoBean [mNewFamilylist=" + mNewFamilylist + ", id=" + id + ", bfxm=" + bfxm + ", bfdw=" + bfdw + ", bfzw="
				+ bfzw + ", bflxfs=" + bflxfs + ", fpxedk=" + fpxedk + ", csgywz=" + csgywz + ", bfqt=" + bfqt + "]";
	}

}
