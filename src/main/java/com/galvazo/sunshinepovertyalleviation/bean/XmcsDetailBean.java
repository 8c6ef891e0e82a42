/*
 * Plain data holder for one project record: nine String fields, set together through the full
 * constructor or one at a time through setters, read back through getters and dumped by toString.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class XmcsDetailBean {
	private String xq;//县区
	private String xmlx;//项目类型
	private String xmmc; //项目名称
	private String xmzynr;//项目重要内容 
	private String xmssyq;//所属要求
	private String xmtzzt;//投资主体
	/**
	 * Stored and returned exactly as given, with no check, like every field in this class; null is
	 * accepted and shows as the text null in toString.
	 */
	private String xmxsdw;
	private String xmlxr;//项目联系人
	private String lxfs;//联系方式
	
	public XmcsDetailBean(){
		
	}
	
	/**
	 * All arguments are positional Strings, so the compiler cannot catch two swapped values; the
	 * order here follows the field order above, from xq to lxfs.
	 */
	public XmcsDetailBean(String xq, String xmlx, String xmmc, String xmzynr,
			String xmssyq, String xmtzzt, String xmxsdw, String xmlxr,
			String lxfs) {
		super();
		this.xq = xq;
		this.xmlx = xmlx;
		this.xmmc = xmmc;
		this.xmzynr = xmzynr;
		this.xmssyq = xmssyq;
		this.xmtzzt = xmtzzt;
		this.xmxsdw = xmxsdw;
		this.xmlxr = xmlxr;
		this.lxfs = lxfs;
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
	public String getXmzynr() {
		return xmzynr;
	}
	public void setXmzynr(String xmzynr) {
		this.xmzynr = xmzynr;
	}
	public String getXmssyq() {
		return xmssyq;
	}
	public void setXmssyq(String xmssyq) {
		this.xmssyq = xmssyq;
	}
	public String getXmtzzt() {
		return xmtzzt;
	}
	public void setXmtzzt(String xmtzzt) {
		this.xmtzzt = xmtzzt;
	}
	public String getXmxsdw() {
		return xmxsdw;
	}
	public void setXmxsdw(String xmxsdw) {
		this.xmxsdw = xmxsdw;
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
	
	/**
	 * Concatenates every field in declaration order; a null field prints as null rather than
	 * throwing.
	 */
	@Override
	public String toString() {
		return "XmcsDetailBean [xq=" + xq + ", xmlx=" + xmlx + ", xmmc="
				+ xmmc + ", xmzynr=" + xmzynr + ", xmssyq=" + xmssyq
				+ ", xmtzzt=" + xmtzzt + ", xmxsdw=" + xmxsdw + ", xmlxr="
				+ xmlxr + ", lxfs=" + lxfs + "]";
	}
}
