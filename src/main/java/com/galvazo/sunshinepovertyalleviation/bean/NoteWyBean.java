/*
 * Holds a single help request as five string values with getter/setter pairs and a toString
 * listing them all.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * 求助列表控制器返回的单个求助
 * 
 *
 */
public class NoteWyBean {
	
	private String id;// 提问单主键
	private String pkhbh;// 贫困户编号
	/**
	 * Kept as an unparsed string, and no time handling happens in this class.
	 */
	private String fbsj;//发布时间
	private String qzzt;// 求助状态
	private String qzxq;// 求助详情

	public NoteWyBean() {
		super();
	}

	/**
	 * Parameter order follows the field declarations, and nulls are stored as given.
	 */
	public NoteWyBean(String id, String pkhbh, String fbsj, String qzzt, String qzxq) {
		super();
		this.id = id;
		this.pkhbh = pkhbh;
		this.fbsj = fbsj;
		this.qzzt = qzzt;
		this.qzxq = qzxq;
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

	public String getFbsj() {
		return fbsj;
	}

	public void setFbsj(String fbsj) {
		this.fbsj = fbsj;
	}

	public String getQzzt() {
		return qzzt;
	}

	public void setQzzt(String qzzt) {
		this.qzzt = qzzt;
	}

	public String getQzxq() {
		return qzxq;
	}

	public void setQzxq(String qzxq) {
		this.qzxq = qzxq;
	}
	
	@Override
	public String toString() {
		return "NoteWyBean [id=" + id + ", pkhbh=" + pkhbh + ", fbsj=" + fbsj + ", qzzt=" + qzzt + ", qzxq=" + qzxq
				+ "]";
	}

}
