/*
 * Carries one household-level project record as eight plain strings: an id plus the descriptive
 * fields. Nothing is validated or converted, so times and years stay as whatever text was
 * supplied.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * 政务查询-到户项目-实体类
 *
 */
public class ToTheHomeBean {
	
	private String id;
	private String xmmc;//项目名称
	private String xmlb;//项目类别
	private String xmdd;//项目地点
	private String qdsj;//启动时间
	private String xmjz;//项目进展
	private String xmjdxsy;//项目建成后效益
	private String cznd;//操作年度
	
	
	/**
	 * Leaves all fields null until the setters run.
	 */
	public ToTheHomeBean() {
		
	}
	
	
	/**
	 * xmmc is the first argument and id the second, the reverse of field order. Swapping them at a
	 * call site still compiles but stores the name as the id. The other six arguments follow field
	 * order.
	 */
	public ToTheHomeBean(String xmmc, String id, String xmlb, String xmdd, String qdsj, String xmjz, String xmjdxsy,
			String cznd) {
		super();
		this.id = id;
		this.xmmc = xmmc;
		this.xmlb = xmlb;
		this.xmdd = xmdd;
		this.qdsj = qdsj;
		this.xmjz = xmjz;
		this.xmjdxsy = xmjdxsy;
		this.cznd = cznd;
	}


	public String getId() {
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}


	public String getXmmc() {
		return xmmc;
	}
	public void setXmmc(String xmmc) {
		this.xmmc = xmmc;
	}
	public String getXmlb() {
		return xmlb;
	}
	public void setXmlb(String xmlb) {
		this.xmlb = xmlb;
	}
	public String getXmdd() {
		return xmdd;
	}
	public void setXmdd(String xmdd) {
		this.xmdd = xmdd;
	}
	public String getQdsj() {
		return qdsj;
	}
	public void setQdsj(String qdsj) {
		this.qdsj = qdsj;
	}
	public String getXmjz() {
		return xmjz;
	}
	public void setXmjz(String xmjz) {
		this.xmjz = xmjz;
	}
	public String getXmjdxsy() {
		return xmjdxsy;
	}
	public void setXmjdxsy(String xmjdxsy) {
		this.xmjdxsy = xmjdxsy;
	}
	public String getCznd() {
		return cznd;
	}
	public void setCznd(String cznd) {
		this.cznd = cznd;
	}


	@Override
	public String toString() {
		return "ToTheHomeBean [id=" + id + ", xmmc=" + xmmc + ", xmlb=" + xmlb + ", xmdd=" + xmdd + ", qdsj=" + qdsj
				+ ", xmjz=" + xmjz + ", xmjdxsy=" + xmjdxsy + ", cznd=" + cznd + "]";
	}
	
	
}
