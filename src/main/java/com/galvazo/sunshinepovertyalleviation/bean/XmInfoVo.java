/*
 * Describes one assistance project found by a simple search: where and by whom it runs, its
 * content, start and end times, progress, and several result and assessment strings. It implements
 * Serializable so instances can be written with Java object serialization. Every field is a
 * String, which is itself serializable, so the whole object can be written.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.io.Serializable;

/**
 * 精准扶贫-简单搜索-帮扶项目-实体类
 *
 */
public class XmInfoVo implements Serializable {

	/**
	 * Fixed version id for serialization. Changing it makes previously serialized XmInfoVo data
	 * fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String id;//ID
	private String pkcbh;//贫困村
	private String xmmc;//项目名称
	private String xmdd;//项目地点
	private String xmsszt;
	private String xmzynr;//项目主要内容
	private String xmkssj;//项目开始时间
	private String xmjssj;//项目结束时间
	private String xmjz;//项目进展
	private String mqsy;
	private String yqnsy;
	private String syfp;
	private String jxpg;
	private String lspj;
	private String bz;//备注
	
	
	/**
	 * All fields remain null with this constructor.
	 */
	public XmInfoVo() {
		super();
	}
	
	
	/**
	 * lspj is taken as the second argument, between id and pkcbh, although it is declared near the
	 * end of the fields. A call like new XmInfoVo(i, p, c, ...) stores p in lspj and c in pkcbh,
	 * so keep this order when adding arguments.
	 */
	public XmInfoVo(String id, String lspj,String pkcbh, String xmmc, String xmdd, String xmsszt, String xmzynr,
			String xmkssj, String xmjssj, String xmjz, String mqsy, String yqnsy, String syfp, String jxpg, String bz) {
		super();
		this.id = id;
		this.pkcbh = pkcbh;
		this.xmmc = xmmc;
		this.xmdd = xmdd;
		this.xmsszt = xmsszt;
		this.xmzynr = xmzynr;
		this.xmkssj = xmkssj;
		this.xmjssj = xmjssj;
		this.xmjz = xmjz;
		this.mqsy = mqsy;
		this.yqnsy = yqnsy;
		this.syfp = syfp;
		this.jxpg = jxpg;
		this.lspj = lspj;
		this.bz = bz;
	}


	public String getLspj() {
		return lspj;
	}
	
	
	public void setLspj(String lspj) {
		this.lspj = lspj;
	}
	
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getPkcbh() {
		return pkcbh;
	}

	public void setPkcbh(String pkcbh) {
		this.pkcbh = pkcbh;
	}

	
	public String getXmmc() {
		return xmmc;
	}

	public void setXmmc(String xmmc) {
		this.xmmc = xmmc;
	}

	public String getXmdd() {
		return xmdd;
	}

	public void setXmdd(String xmdd) {
		this.xmdd = xmdd;
	}
	
	public String getXmsszt() {
		return xmsszt;
	}

	public void setXmsszt(String xmsszt) {
		this.xmsszt = xmsszt;
	}

	public String getXmzynr() {
		return xmzynr;
	}

	public void setXmzynr(String xmzynr) {
		this.xmzynr = xmzynr;
	}
	
	public String getXmjz() {
		return xmjz;
	}

	public void setXmjz(String xmjz) {
		this.xmjz = xmjz;
	}

	public String getMqsy() {
		return mqsy;
	}

	public void setMqsy(String mqsy) {
		this.mqsy = mqsy;
	}

	public String getYqnsy() {
		return yqnsy;
	}

	public void setYqnsy(String yqnsy) {
		this.yqnsy = yqnsy;
	}

	public String getSyfp() {
		return syfp;
	}

	public void setSyfp(String syfp) {
		this.syfp = syfp;
	}

	public String getJxpg() {
		return jxpg;
	}

	public void setJxpg(String jxpg) {
		this.jxpg = jxpg;
	}
	
	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getXmkssj() {
		return xmkssj;
	}

	public void setXmkssj(String xmkssj) {
		this.xmkssj = xmkssj;
	}

	public String getXmjssj() {
		return xmjssj;
	}

	public void setXmjssj(String xmjssj) {
		this.xmjssj = xmjssj;
	}


	/**
	 * Prints lspj after bz, matching its declaration position rather than its position in the
	 * constructor.
	 */
	@Override
	public String toString() {
		return "XmInfoVo [id=" + id + ", pkcbh=" + pkcbh + ", xmmc=" + xmmc + ", xmdd=" + xmdd + ", xmsszt=" + xmsszt
				+ ", xmzynr=" + xmzynr + ", xmkssj=" + xmkssj + ", xmjssj=" + xmjssj + ", xmjz=" + xmjz + ", mqsy="
				+ mqsy + ", yqnsy=" + yqnsy + ", syfp=" + syfp + ", jxpg=" + jxpg + ", bz=" + bz + ", lspj=" + lspj + "]";
	}

}
