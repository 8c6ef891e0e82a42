/*
 * Mutable holder for one detailed record, with eleven string fields plus a WTLXBean list and a
 * QZDWBean list. It is filled by the thirteen-argument constructor or by the setters. The getters
 * return the stored lists themselves, so a caller that changes a returned list also changes the
 * bean.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

public class HelpWdqzDetailBean {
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
	 * This and the QZDWBean list are null after the no-argument constructor until a setter or the
	 * full constructor assigns them.
	 */
	private ArrayList<WTLXBean> mwtlxBeanlist;

	private ArrayList<QZDWBean> mqzdwBeanlist;

	public HelpWdqzDetailBean() {
		super();
	}

	/**
	 * Parameters follow field declaration order. With eleven consecutive String parameters, a
	 * swapped pair still compiles and lands in the wrong fields.
	 */
	public HelpWdqzDetailBean(String id, String xm, String qzsj, String czwt,
			String qzxq, String qzlx, String qzdw, String hzxm, String dz,
			String qzrlxdh, String pkhlxfs, ArrayList<WTLXBean> mwtlxBeanlist,
			ArrayList<QZDWBean> mqzdwBeanlist) {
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
		this.mwtlxBeanlist = mwtlxBeanlist;
		this.mqzdwBeanlist = mqzdwBeanlist;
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
	public ArrayList<WTLXBean> getMwtlxBeanlist() {
		return mwtlxBeanlist;
	}
	public void setMwtlxBeanlist(ArrayList<WTLXBean> mwtlxBeanlist) {
		this.mwtlxBeanlist = mwtlxBeanlist;
	}
	public ArrayList<QZDWBean> getMqzdwBeanlist() {
		return mqzdwBeanlist;
	}
	public void setMqzdwBeanlist(ArrayList<QZDWBean> mqzdwBeanlist) {
		this.mqzdwBeanlist = mqzdwBeanlist;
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
	public String getQzdw() {
		return qzdw;
	}
	public void setQzdw(String qzdw) {
		this.qzdw = qzdw;
	}
	@Override
	public String toString() {
		// toString leaves out hzxm, dz, qzrlxdh and pkhlxfs, so those four values never appear in
		// its output.
		return "HelpWdqzDetailBean [id=" + id + ", xm=" + xm + ", qzsj=" + qzsj
				+ ", czwt=" + czwt + ", qzxq=" + qzxq + ", qzlx=" + qzlx
				+ ", qzdw=" + qzdw + ", mwtlxBeanlist=" + mwtlxBeanlist
				+ ", mqzdwBeanlist=" + mqzdwBeanlist + "]";
	}
	
	 

}
