/*
 * Holds one comment entry as five String fields, filled by the constructor or setters and read by
 * getters. toString prints id first, ahead of the declaration order.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**群众评议评论*/
public class QzptPLListBean {
	
	private String name;
	private String sj;//反馈时间
	private String jdnr;//监督内容
	private String hdpj;//回复评价
	private String id;//记录主键
	public QzptPLListBean() {
		super();
	}
	/**
	 * Arguments come in the order name, id, hdpj, sj, jdnr, which is not the field order. A call
	 * with (a, b, c, d, e) sets id to b, hdpj to c and jdnr to e. New callers must follow this
	 * order.
	 */
	public QzptPLListBean(String name,String id,String hdpj, String sj, String jdnr) {
		super();
		this.name = name;
		this.sj = sj;
		this.jdnr = jdnr;
		this.hdpj = hdpj;
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSj() {
		return sj;
	}
	public void setSj(String sj) {
		this.sj = sj;
	}
	public String getJdnr() {
		return jdnr;
	}
	public void setJdnr(String jdnr) {
		this.jdnr = jdnr;
	}
	public String getHdpj() {
		return hdpj;
	}
	public void setHdpj(String hdpj) {
		this.hdpj = hdpj;
	}
	@Override
	public String toString() {
		return "QzptPLListBean [id=" + id + ", name=" + name + ", sj=" + sj
				+ ", jdnr=" + jdnr + ", hdpj=" + hdpj + "]";
	}
	
}
