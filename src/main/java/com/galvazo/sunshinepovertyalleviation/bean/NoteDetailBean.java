/*
 * Bundles one question form's detail with the list of answers attached to it, so a single object
 * carries both the header values and the answer entries. All state is set through the constructor
 * or setters and read back unchanged. toString nests each answer's own toString inside its output.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

/**
 * 提问单控制器返回的提问单详细信息和提问单的求助解答列表
 * 
 *
 */
public class NoteDetailBean {
	
	private String pkhbh;// 贫困户编号
	private String xm;// 姓名
	private String dz;// 地址
	/**
	 * Unlike the string family-size fields in the other note beans, this count is an int, so it is
	 * 0 after the no-arg constructor and a missing value cannot be told from a real zero.
	 */
	private int jtrks;// 家庭人口数
	private String czwt;// 存在问题
	private String qzlx;// 求助类型
	private String qzdw;// 求助单位
	private String qzxq;// 求助详情
	private ArrayList<QzjdListBean> qzhdList;// 求助解答列表
	
	public NoteDetailBean() {
		super();
	}

	public NoteDetailBean(String pkhbh, String xm, String dz, int jtrks, String czwt, String qzlx,
			String qzdw, String qzxq, ArrayList<QzjdListBean> qzhdList) {
		super();
		this.pkhbh = pkhbh;
		this.xm = xm;
		this.dz = dz;
		this.jtrks = jtrks;
		this.czwt = czwt;
		this.qzlx = qzlx;
		this.qzdw = qzdw;
		this.qzxq = qzxq;
		this.qzhdList = qzhdList;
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

	public int getJtrks() {
		return jtrks;
	}

	public void setJtrks(int jtrks) {
		this.jtrks = jtrks;
	}

	public String getCzwt() {
		return czwt;
	}

	public void setCzwt(String czwt) {
		this.czwt = czwt;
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
	
	public String getQzxq() {
		return qzxq;
	}

	public void setQzxq(String qzxq) {
		this.qzxq = qzxq;
	}

	public ArrayList<QzjdListBean> getQzhdList() {
		return qzhdList;
	}

	/**
	 * Stores the caller's list reference directly, so later edits to that list are visible through
	 * getQzhdList, and null is accepted.
	 */
	public void setQzhdList(ArrayList<QzjdListBean> qzhdList) {
		this.qzhdList = qzhdList;
	}

	@Override
	public String toString() {
		return "NoteDetailBean [pkhbh=" + pkhbh + ", xm=" + xm + ", dz=" + dz + ", jtrks=" + jtrks + ", czwt=" + czwt
				+ ", qzlx=" + qzlx + ", qzdw=" + qzdw + ", qzxq=" + qzxq + ", qzhdList=" + qzhdList + "]";
	}

}
