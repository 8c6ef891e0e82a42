/*
 * Represents one row of a help-request search result as seven strings with getter/setter pairs,
 * and only stores and returns values.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * 提问单控制器返回的求助查询列表中的单个对象
 * 
 *
 */
public class NoteYJJListBean {
	
	private String id;// 提问单主键
	private String wtlx;//问题类型
	private String qzdw;//求助单位
	private String qzxq;//求助详情
	private String qzzt;//求助状态
	/**
	 * The time is kept as the raw string received, and nothing here parses it.
	 */
	private String qzsj;//求助时间
	private String pkhbh;// 贫困户编号

	public NoteYJJListBean() {
		super();
	}

	/**
	 * pkhbh is the second argument although it is declared last. All seven parameters are Strings,
	 * so a misordered call still compiles and just puts values in the wrong fields.
	 */
	public NoteYJJListBean(String id, String pkhbh, String wtlx, String qzdw, String qzxq, String qzzt, String qzsj) {
		super();
		this.id = id;
		this.wtlx = wtlx;
		this.qzdw = qzdw;
		this.qzxq = qzxq;
		this.qzzt = qzzt;
		this.qzsj = qzsj;
		this.pkhbh = pkhbh;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWtlx() {
		return wtlx;
	}

	public void setWtlx(String wtlx) {
		this.wtlx = wtlx;
	}

	public String getPkhbh() {
		return pkhbh;
	}

	public void setPkhbh(String pkhbh) {
		this.pkhbh = pkhbh;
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

	public String getQzzt() {
		return qzzt;
	}

	public void setQzzt(String qzzt) {
		this.qzzt = qzzt;
	}

	public String getQzsj() {
		return qzsj;
	}

	public void setQzsj(String qzsj) {
		this.qzsj = qzsj;
	}

	@Override
	public String toString() {
		return "NoteYJJListBean [id=" + id + ", pkhbh=" + pkhbh + ", wtlx=" + wtlx + ", qzdw=" + qzdw + ", qzxq="
				+ qzxq + ", qzzt=" + qzzt + ", qzsj=" + qzsj + "]";
	}

}
