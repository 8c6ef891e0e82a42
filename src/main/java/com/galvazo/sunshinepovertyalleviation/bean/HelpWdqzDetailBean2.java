/*
 * Mutable holder with the same eleven string fields as HelpWdqzDetailBean, but it carries a single
 * QzptPLListBean list in place of that class's two lists. It is filled by its twelve-argument
 * constructor or by the setters, and toString prints a subset of the fields.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

public class HelpWdqzDetailBean2 {

	private String id;// 项目id
	private String xm;// 姓名
	private String qzsj;// 求助时间
	private String czwt;// 存在问题
	private String qzxq;// 求助需求
	private String qzlx;// 求助类型
	private String qzdw;
	
	private String hzxm;// 户主信息
	private String dz;// 地址
	private String qzrlxdh;// 求助人电话
	private String pkhlxfs;// 贫困户联系方式
	/**
	 * Null after the no-argument constructor until setmPLlist or the full constructor assigns it.
	 * The getter hands back this same list, not a copy.
	 */
	private ArrayList<QzptPLListBean> mPLlist;
	public HelpWdqzDetailBean2() {
		super();
	}
	/**
	 * Arguments go to the fields in declaration order, with the list last; the Strings are not
	 * checked, so nulls are kept as given.
	 */
	public HelpWdqzDetailBean2(String id, String xm, String qzsj, String czwt,
			String qzxq, String qzlx, String qzdw, String hzxm, String dz,
			String qzrlxdh, String pkhlxfs, ArrayList<QzptPLListBean> mPLlist) {
		super();
		this.id = id;
		this.xm = xm;
		this.qzsj = qzsj;
		this.czwt = czwt;
		this.qzxq = qzxq;
		this.qzlx = qzlx;
		this.qzdw = qzdw;
		this.hzxm = hzxm;
		this.dz = dz;
		this.qzrlxdh = qzrlxdh;
		this.pkhlxfs = pkhlxfs;
		this.mPLlist = mPLlist;
	}
	public String getHzxm() {
		return hzxm;
	}
	public void setHzxm(String hzxm) {
		this.hzxm = hzxm;
	}
	public String getDz() {
		return dz;
	}
	public void setDz(String dz) {
		this.dz = dz;
	}
	public String getQzrlxdh() {
		return qzrlxdh;
	}
	public void setQzrlxdh(String qzrlxdh) {
		this.qzrlxdh = qzrlxdh;
	}
	public String getPkhlxfs() {
		return pkhlxfs;
	}
	public void setPkhlxfs(String pkhlxfs) {
		this.pkhlxfs = pkhlxfs;
	}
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
		// Like HelpWdqzDetailBean, this toString omits hzxm, dz, qzrlxdh and pkhlxfs. The list
		// prints through its elements' own toString, or as "null" when unset.
		return "HelpWdqzDetailBean2 [id=" + id + ", xm=" + xm + ", qzsj="
				+ qzsj + ", czwt=" + czwt + ", qzxq=" + qzxq + ", qzlx="
				+ qzlx + ", qzdw=" + qzdw + ", mPLlist=" + mPLlist + "]";
	}
	



}
