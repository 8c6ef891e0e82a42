/*
 * Plain holder for one project of the project market: id, county or district, project type,
 * project name, contact person and contact way, each string stored and returned as given.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One project of the project market list.
 */
public class XmcsBean {
	private String id;
	private String xq; // 县区
	private String xmlx; // 项目类型
	private String xmmc; // 项目名称
	private String xmlxr; // 项目联系人
	/**
	 * Contact way is free text; nothing here checks that it is a phone number.
	 */
	private String lxfs; // 联系方式

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getXq() {
		return xq;
	}

	public void setXq(String xq) {
		this.xq = xq;
	}

	public String getXmlx() {
		return xmlx;
	}

	public void setXmlx(String xmlx) {
		this.xmlx = xmlx;
	}

	public String getXmmc() {
		return xmmc;
	}

	public void setXmmc(String xmmc) {
		this.xmmc = xmmc;
	}

	public String getXmlxr() {
		return xmlxr;
	}

	public void setXmlxr(String xmlxr) {
		this.xmlxr = xmlxr;
	}

	public String getLxfs() {
		return lxfs;
	}

	public void setLxfs(String lxfs) {
		this.lxfs = lxfs;
	}
}
