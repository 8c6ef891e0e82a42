/*
 * Groups the data behind one query result: a list of XmInfoVo project records, a list of Zjsyqk
 * entries and a single tpjh string. The constructor and setters keep the given lists as they are,
 * and the getters hand back those same list objects, so edits made through a getter change this
 * bean.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

public class ShcxBean {

	private ArrayList<XmInfoVo> mIncomelist;
	private ArrayList<Zjsyqk> mbfzjlist;
	private String tpjh;
	public ShcxBean() {
		super();
	}
	public ShcxBean(ArrayList<XmInfoVo> mIncomelist,
			ArrayList<Zjsyqk> mbfzjlist, String tpjh) {
		super();
		this.mIncomelist = mIncomelist;
		this.mbfzjlist = mbfzjlist;
		this.tpjh = tpjh;
	}
	public ArrayList<XmInfoVo> getmIncomelist() {
		return mIncomelist;
	}
	public void setmIncomelist(ArrayList<XmInfoVo> mIncomelist) {
		this.mIncomelist = mIncomelist;
	}
	public ArrayList<Zjsyqk> getMbfzjlist() {
		return mbfzjlist;
	}
	public void setMbfzjlist(ArrayList<Zjsyqk> mbfzjlist) {
		this.mbfzjlist = mbfzjlist;
	}
	public String getTpjh() {
		return tpjh;
	}
	public void setTpjh(String tpjh) {
		this.tpjh = tpjh;
	}
	@Override
	public String toString() {
		return "ShcxBean [mIncomelist=" + mIncomelist + ", mbfzjlist="
				+ mbfzjlist + ", tpjh=" + tpjh + "]";
	}
	

}
