/*
 * Holds one entry of a categorized question list as six plain string values, read and written
 * through getter/setter pairs with no checks or conversion.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * 提问单控制器返回的类型分类列表中的单个对象
 * 
 *
 */
public class NoteClassifyListBean {
	
	private String id;// 提问单主键
	private String pkhbh;// 贫困户编号
	private String qzlx;// 求助类型
	private String qzxq;// 求助详情
	private String qzzt;// 求助状态
	/**
	 * The publish time stays a raw string, and nothing in this class parses or formats it, so any
	 * ordering or comparison by time falls to the caller.
	 */
	private String fbsj;//发布时间
	
	public NoteClassifyListBean() {
		super();
	}

	/**
	 * Argument order matches the field declarations, and any argument may be null.
	 */
	public NoteClassifyListBean(String id, String pkhbh, String qzlx, String qzxq, String qzzt, String fbsj) {
		super();
		this.id = id;
		this.pkhbh = pkhbh;
		this.qzlx = qzlx;
		this.qzxq = qzxq;
		this.qzzt = qzzt;
		this.fbsj = fbsj;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPkhbh() {
		return pkhbh;
	}

	public void setPkhbh(String pkhbh) {
		this.pkhbh = pkhbh;
	}

	public String getQzlx() {
		return qzlx;
	}

	public void setQzlx(String qzlx) {
		this.qzlx = qzlx;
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
	
	public String getFbsj() {
		return fbsj;
	}

	public void setFbsj(String fbsj) {
		this.fbsj = fbsj;
	}

	@Override
	public String toString() {
		return "NoteClassifyListBean [id=" + id + ", pkhbh=" + pkhbh + ", qzlx=" + qzlx + ", qzxq=" + qzxq + ", qzzt="
				+ qzzt + ", fbsj=" + fbsj + "]";
	}


}
