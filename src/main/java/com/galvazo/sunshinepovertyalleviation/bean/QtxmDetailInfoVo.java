/*
 * Holds one project detail record as 24 String fields. A caller fills it either with the
 * no-argument constructor plus setters, or all at once with the full constructor, and reads it
 * back through getters. Every value is kept as text in whatever form the caller supplies,
 * including fund amounts, income figures and times. Nothing here parses, checks or totals the
 * values, and no rule links one field to another.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/** 其它项目详细数据*/
public class QtxmDetailInfoVo {
	/**
	 * Each field starts as null and stays null until a setter or the full constructor assigns it.
	 * Getters return the stored reference unchanged.
	 */
	private String id;//记录主键
	private String xmbh;//项目编号
	private String xq;//县区
	private String xmmc;//项目名称
	private String xmzynr;//项目占用地块
	private String ssdw;//隶属单位
	private String ssdd;//所属地点
	private String ztr;//投资主体
	private String sjczmc;//省级财政名称
	/**
	 * Amounts like this one are text, so a value that is not a number is kept as is. Adding or
	 * sorting amounts needs parsing first.
	 */
	private String sjczzjsl;//省级财政金额
	private String shijczmc;//市级财政名称
	private String shijczzjsl;//市级财政金额
	private String xjyxczzjmc;//县级统筹及其它市县财政名称
	private String xjyxczzjsl;//县级统筹及其它市县财政
	/**
	 * zczj is set on its own and is never computed from sjczzjsl, shijczzjsl and xjyxczzjsl. The
	 * total and its three parts agree only if the caller keeps them in step.
	 */
	private String zczj;//筹资总计
	private String nsy;//年收益
	private String fpcsy;//分配相当收益
	private String fpnhsy;//分配农户收益
	/**
	 * kgsj and jhjgsj are plain text as well. No date format is enforced, and nothing checks that
	 * the planned completion comes after the start.
	 */
	private String kgsj;//开工时间
	private String jhjgsj;//计划竣工时间
	private String mqxmjz;//当期形象进展
	private String czzykn;//财政资源困难
	/**
	 * nd and jd are free text, and no range is enforced on either.
	 */
	private String nd;//年度
	private String jd;//季度
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getXmbh() {
		return xmbh;
	}
	public void setXmbh(String xmbh) {
		this.xmbh = xmbh;
	}
	public String getXq() {
		return xq;
	}
	public void setXq(String xq) {
		this.xq = xq;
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
	public String getSsdw() {
		return ssdw;
	}
	public void setSsdw(String ssdw) {
		this.ssdw = ssdw;
	}
	public String getSsdd() {
		return ssdd;
	}
	public void setSsdd(String ssdd) {
		this.ssdd = ssdd;
	}
	public String getZtr() {
		return ztr;
	}
	public void setZtr(String ztr) {
		this.ztr = ztr;
	}
	public String getSjczmc() {
		return sjczmc;
	}
	public void setSjczmc(String sjczmc) {
		this.sjczmc = sjczmc;
	}
	public String getSjczzjsl() {
		return sjczzjsl;
	}
	public void setSjczzjsl(String sjczzjsl) {
		this.sjczzjsl = sjczzjsl;
	}
	public String getShijczmc() {
		return shijczmc;
	}
	public void setShijczmc(String shijczmc) {
		this.shijczmc = shijczmc;
	}
	public String getShijczzjsl() {
		return shijczzjsl;
	}
	public void setShijczzjsl(String shijczzjsl) {
		this.shijczzjsl = shijczzjsl;
	}
	public String getXjyxczzjmc() {
		return xjyxczzjmc;
	}
	public void setXjyxczzjmc(String xjyxczzjmc) {
		this.xjyxczzjmc = xjyxczzjmc;
	}
	public String getXjyxczzjsl() {
		return xjyxczzjsl;
	}
	public void setXjyxczzjsl(String xjyxczzjsl) {
		this.xjyxczzjsl = xjyxczzjsl;
	}
	public String getZczj() {
		return zczj;
	}
	public void setZczj(String zczj) {
		this.zczj = zczj;
	}
	public String getNsy() {
		return nsy;
	}
	public void setNsy(String nsy) {
		this.nsy = nsy;
	}
	public String getFpcsy() {
		return fpcsy;
	}
	public void setFpcsy(String fpcsy) {
		this.fpcsy = fpcsy;
	}
	public String getFpnhsy() {
		return fpnhsy;
	}
	public void setFpnhsy(String fpnhsy) {
		this.fpnhsy = fpnhsy;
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
	public String getMqxmjz() {
		return mqxmjz;
	}
	public void setMqxmjz(String mqxmjz) {
		this.mqxmjz = mqxmjz;
	}
	public String getCzzykn() {
		return czzykn;
	}
	public void setCzzykn(String czzykn) {
		this.czzykn = czzykn;
	}
	public String getNd() {
		return nd;
	}
	public void setNd(String nd) {
		this.nd = nd;
	}
	public String getJd() {
		return jd;
	}
	public void setJd(String jd) {
		this.jd = jd;
	}
	/**
	 * Leaves every field null, for callers that fill the record one field at a time through
	 * setters.
	 */
	public QtxmDetailInfoVo() {
		
	}
	/**
	 * Arguments bind to fields strictly by position, in the same order as the field declarations.
	 * Since all 24 are String, swapping two of them still compiles. For example, passing jhjgsj
	 * before kgsj silently stores each value in the other's field.
	 */
	public QtxmDetailInfoVo(String id, String xmbh, String xq, String xmmc,
			String xmzynr, String ssdw, String ssdd, String ztr,
			String sjczmc, String sjczzjsl, String shijczmc,
			String shijczzjsl, String xjyxczzjmc, String xjyxczzjsl,
			String zczj, String nsy, String fpcsy, String fpnhsy, String kgsj,
			String jhjgsj, String mqxmjz, String czzykn, String nd, String jd) {
		super();
		this.id = id;
		this.xmbh = xmbh;
		this.xq = xq;
		this.xmmc = xmmc;
		this.xmzynr = xmzynr;
		this.ssdw = ssdw;
		this.ssdd = ssdd;
		this.ztr = ztr;
		this.sjczmc = sjczmc;
		this.sjczzjsl = sjczzjsl;
		this.shijczmc = shijczmc;
		this.shijczzjsl = shijczzjsl;
		this.xjyxczzjmc = xjyxczzjmc;
		this.xjyxczzjsl = xjyxczzjsl;
		this.zczj = zczj;
		this.nsy = nsy;
		this.fpcsy = fpcsy;
		this.fpnhsy = fpnhsy;
		this.kgsj = kgsj;
		this.jhjgsj = jhjgsj;
		this.mqxmjz = mqxmjz;
		this.czzykn = czzykn;
		this.nd = nd;
		this.jd = jd;
	}
	@Override
	public String toString() {
		// Prints all 24 fields as name=value pairs in declaration order, and a field still unset
		// appears as the text null.
		return "QtxmDetailInfoVo [id=" + id + ", xmbh=" + xmbh + ", xq=" + xq
				+ ", xmmc=" + xmmc + ", xmzynr=" + xmzynr + ", ssdw=" + ssdw
				+ ", ssdd=" + ssdd + ", ztr=" + ztr + ", sjczmc=" + sjczmc
				+ ", sjczzjsl=" + sjczzjsl + ", shijczmc=" + shijczmc
				+ ", shijczzjsl=" + shijczzjsl + ", xjyxczzjmc=" + xjyxczzjmc
				+ ", xjyxczzjsl=" + xjyxczzjsl + ", zczj=" + zczj + ", nsy="
				+ nsy + ", fpcsy=" + fpcsy + ", fpnhsy=" + fpnhsy + ", kgsj="
				+ kgsj + ", jhjgsj=" + jhjgsj + ", mqxmjz=" + mqxmjz
				+ ", czzykn=" + czzykn + ", nd=" + nd + ", jd=" + jd + "]";
	}
	
	
}
