/*
 * Carries one detail record: eight strings and a list of QzptPLListBean items, filled either by
 * the full constructor or by setters after the empty one. Nothing is checked or converted, so each
 * getter returns exactly what was last stored, null included.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

/**
 * 
 * @description 详情bean
 * 
 */

public class HelpWdqzDetailBean3 {
	private String id;
	private String xm;
	private String qzsj;
	private String czwt;
	private String qzxq;
	private String qzlx;
	private String qzdw;
	private String hdpj;
	public HelpWdqzDetailBean3() {
		
	}
	
	/**
	 * hdpj is the third argument, right after xm, though its field is declared last. Since nearly
	 * all arguments are strings, passing them in field order still compiles but puts values in the
	 * wrong fields.
	 */
	public HelpWdqzDetailBean3(String id, String xm, String hdpj, String qzsj,
			String czwt, String qzxq, String qzlx, String qzdw,
			ArrayList<QzptPLListBean> mPLlist) {
		super();
		this.id = id;
		this.xm = xm;
		this.qzsj = qzsj;
		this.czwt = czwt;
		this.qzxq = qzxq;
		this.qzlx = qzlx;
		this.qzdw = qzdw;
		this.hdpj = hdpj;
		// The list is stored by reference, so later changes the caller makes to it appear through
		// getmPLlist.
		this.mPLlist = mPLlist;
	}
	private ArrayList<QzptPLListBean> mPLlist;
	
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHdpj() {
		return hdpj;
	}

	public void setHdpj(String hdpj) {
		this.hdpj = hdpj;
	}

	public String getXm() {
		return xm;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public String getQzsj() {
		return qzsj;
	}
	public void setQzsj(String qzsj) {
		this.qzsj = qzsj;
	}
	public String getCzwt() {
		return czwt;
	}
	public void setCzwt(String czwt) {
		this.czwt = czwt;
	}
	public String getQzxq() {
		return qzxq;
	}
	public void setQzxq(String qzxq) {
		this.qzxq = qzxq;
	}
	public String getQzlx() {
		return qzlx;
	}
	public void setQzlx(String qzlx) {
		this.qzlx = qzlx;
	}
	public String getQzdw() {
		return qzdw;
	}
	public void setQzdw(String qzdw) {
		this.qzdw = qzdw;
	}
	
	public ArrayList<QzptPLListBean> getmPLlist() {
		return mPLlist;
	}
	public void setmPLlist(ArrayList<QzptPLListBean> mPLlist) {
		this.mPLlist = mPLlist;
	}
	@Override
	public String toString() {
		// A null list prints as null; otherwise each element prints through its own toString.
		return "HelpWdqzDetailBean3 [id=" + id + ", xm=" + xm + ", qzsj="
				+ qzsj + ", czwt=" + czwt + ", qzxq=" + qzxq + ", qzlx="
				+ qzlx + ", qzdw=" + qzdw + ", hdpj=" + hdpj + ", mPLlist="
				+ mPLlist + "]";
	}
	
}
