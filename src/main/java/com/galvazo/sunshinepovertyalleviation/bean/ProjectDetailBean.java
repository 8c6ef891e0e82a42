/*
 * Holds the detail of one project as seven strings, including start and planned completion times.
 * It offers getter/setter pairs and a toString listing the fields in declaration order.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class ProjectDetailBean {
	
	private String xmbh; // 项目编号主键
	private String xmmc; // 项目名称
	private String zynr; // 项目内容
	private String sszt; // 实施状态
	private String ssdd; // 实施地点
	/**
	 * Start and planned completion times stay raw strings, and nothing here parses them or checks
	 * that completion follows start.
	 */
	private String kgsj; // 开工时间
	private String jhjgsj; // 计划竣工时间
	
	public ProjectDetailBean() {
		super();
	}
	
	/**
	 * Parameters follow the field order one to one, while the no-arg constructor leaves every
	 * field null until its setter runs.
	 */
	public ProjectDetailBean(String xmbh, String xmmc, String zynr, String sszt, String ssdd, String kgsj,
			String jhjgsj) {
		super();
		this.xmbh = xmbh;
		this.xmmc = xmmc;
		this.zynr = zynr;
		this.sszt = sszt;
		this.ssdd = ssdd;
		this.kgsj = kgsj;
		this.jhjgsj = jhjgsj;
	}


	public String getXmbh() {
		return xmbh;
	}


	public void setXmbh(String xmbh) {
		this.xmbh = xmbh;
	}


	public String getXmmc() {
		return xmmc;
	}


	public void setXmmc(String xmmc) {
		this.xmmc = xmmc;
	}


	public String getZynr() {
		return zynr;
	}


	public void setZynr(String zynr) {
		this.zynr = zynr;
	}


	public String getSszt() {
		return sszt;
	}


	public void setSszt(String sszt) {
		this.sszt = sszt;
	}


	public String getSsdd() {
		return ssdd;
	}


	public void setSsdd(String ssdd) {
		this.ssdd = ssdd;
	}


	public String getKgsj() {
		return kgsj;
	}


	public void setKgsj(String kgsj) {
		this.kgsj = kgsj;
	}


	public String getJhjgsj() {
		return jhjgsj;
	}


	public void setJhjgsj(String jhjgsj) {
		this.jhjgsj = jhjgsj;
	}


	@Override
	public String toString() {
		return "ProjectDetailBean [xmbh=" + xmbh + ", xmmc=" + xmmc + ", zynr=" + zynr + ", sszt=" + sszt + ", ssdd="
				+ ssdd + ", kgsj=" + kgsj + ", jhjgsj=" + jhjgsj + "]";
	}
	
}
