/*
 * Holds the full detail of one project: identifiers, description, implementing body and place,
 * schedule, flow state, progress, fund amounts, change fields, year and quarter, plus a list of
 * XmbfzInfoVo people. Every scalar value is a String, amounts and times included, so nothing here
 * parses, sums or range-checks them. An object is filled either all at once through the
 * 33-argument constructor, or field by field with setters after the no-argument constructor. The
 * getters return the stored references unchanged.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

public class TcsyddzsxmDetailInfoVo {

	private String id;// ID
	private String xmbh;// 项目编号
	private String xmmc;// 项目名称
	private String zynr;// 主要内容
	private String sszt;// 实施主体
	private String ssdd;// 实施地点
	private String kgsj;// 开工时间
	private String jhjgsj;// 计划竣工时间
	/**
	 * Flow state is an unchecked String, so any value a caller sets is kept as given.
	 */
	private String lczt;// 项目流程状态

	private String xmjz;// 项目进展
	private String sjsy;// 实际使用
	private String sjfpnh;

	private String xmlx;// 项目类型
	/**
	 * The four ...bg fields sit beside xmmc, zynr, sszt and ssdd. This class keeps both sets
	 * independently and never copies one into the other.
	 */
	private String xmmcbg;// 项目名称变更
	private String zynrbg;// 主要内容变更
	private String ssztbg;// 实施主体变更
	private String ssddbg;// 实施地点变更

	/**
	 * nsy, sjje, shijje, xqptje and qtje hold amounts as text. A value such as "1200.50" stays a
	 * String, so any sum or comparison needs a conversion done by the caller.
	 */
	private String nsy;// 拟使用
	private String jzfpbfzjsy;// 帮扶资金使用
	private String fphs;// 分配户数
	private String pgfx;// 中期评估分析
	private String xmyxqkfx;
	private String sjje;// 实际使用资金
	private String shijje;// 实际资金
	private String xqptje;// 新增平台金额
	private String qtje;// 非财政性金额
	private String zc;
	private String yt;
	private String xmycbh;
	private String czwt;

	
	/**
	 * nd and jd are free text. Nothing restricts jd to four quarters or checks that nd is a year.
	 */
	private String nd;// 年度
	private String jd;// 季度

	/**
	 * Each element is an XmbfzInfoVo person record. The list may be null, because nothing in this
	 * class creates one.
	 */
	private ArrayList<XmbfzInfoVo> xmbfz;

	public String getXmycbh() {
		return xmycbh;
	}

	public void setXmycbh(String xmycbh) {
		this.xmycbh = xmycbh;
	}

	public String getXmmcbg() {
		return xmmcbg;
	}

	public void setXmmcbg(String xmmcbg) {
		this.xmmcbg = xmmcbg;
	}

	public String getZynrbg() {
		return zynrbg;
	}

	public void setZynrbg(String zynrbg) {
		this.zynrbg = zynrbg;
	}

	public String getSsztbg() {
		return ssztbg;
	}

	public void setSsztbg(String ssztbg) {
		this.ssztbg = ssztbg;
	}

	public String getSsddbg() {
		return ssddbg;
	}

	public void setSsddbg(String ssddbg) {
		this.ssddbg = ssddbg;
	}

	public String getXmlx() {
		return xmlx;
	}

	public void setXmlx(String xmlx) {
		this.xmlx = xmlx;
	}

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

	public String getLczt() {
		return lczt;
	}

	public void setLczt(String lczt) {
		this.lczt = lczt;
	}

	public String getXmjz() {
		return xmjz;
	}

	public void setXmjz(String xmjz) {
		this.xmjz = xmjz;
	}

	public String getSjsy() {
		return sjsy;
	}

	public void setSjsy(String sjsy) {
		this.sjsy = sjsy;
	}

	public String getSjfpnh() {
		return sjfpnh;
	}

	public void setSjfpnh(String sjfpnh) {
		this.sjfpnh = sjfpnh;
	}

	public String getNsy() {
		return nsy;
	}

	public void setNsy(String nsy) {
		this.nsy = nsy;
	}

	public String getJzfpbfzjsy() {
		return jzfpbfzjsy;
	}

	public void setJzfpbfzjsy(String jzfpbfzjsy) {
		this.jzfpbfzjsy = jzfpbfzjsy;
	}

	public String getFphs() {
		return fphs;
	}

	public void setFphs(String fphs) {
		this.fphs = fphs;
	}

	public String getPgfx() {
		return pgfx;
	}

	public void setPgfx(String pgfx) {
		this.pgfx = pgfx;
	}

	public String getXmyxqkfx() {
		return xmyxqkfx;
	}

	public void setXmyxqkfx(String xmyxqkfx) {
		this.xmyxqkfx = xmyxqkfx;
	}

	public String getSjje() {
		return sjje;
	}

	public void setSjje(String sjje) {
		this.sjje = sjje;
	}

	public String getShijje() {
		return shijje;
	}

	public void setShijje(String shijje) {
		this.shijje = shijje;
	}

	public String getXqptje() {
		return xqptje;
	}

	public void setXqptje(String xqptje) {
		this.xqptje = xqptje;
	}

	public String getQtje() {
		return qtje;
	}

	public void setQtje(String qtje) {
		this.qtje = qtje;
	}

	public String getZc() {
		return zc;
	}

	public void setZc(String zc) {
		this.zc = zc;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getCzwt() {
		return czwt;
	}

	public void setCzwt(String czwt) {
		this.czwt = czwt;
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
	 * Returns the stored list itself, so adding or removing entries through it changes this
	 * object's state.
	 */
	public ArrayList<XmbfzInfoVo> getXmbfz() {
		return xmbfz;
	}

	public void setXmbfz(ArrayList<XmbfzInfoVo> xmbfz) {
		this.xmbfz = xmbfz;
	}

	/**
	 * Every field, the list included, starts null.
	 */
	public TcsyddzsxmDetailInfoVo() {
		super();
	}

	/**
	 * Parameter order is not field order: xmycbh comes second, right after id, while the rest
	 * follow declaration order. With 32 String parameters in a row, a misplaced argument still
	 * compiles, so match names rather than positions. The second argument lands in xmycbh and the
	 * third in xmbh.
	 */
	public TcsyddzsxmDetailInfoVo(String id, String xmycbh, String xmbh, String xmmc, String zynr, String sszt,
			String ssdd, String kgsj, String jhjgsj, String lczt, String xmjz, String sjsy, String sjfpnh, String xmlx,
			String xmmcbg, String zynrbg, String ssztbg, String ssddbg, String nsy, String jzfpbfzjsy, String fphs,
			String pgfx, String xmyxqkfx, String sjje, String shijje, String xqptje, String qtje, String zc, String yt,
			String czwt, String nd, String jd, ArrayList<XmbfzInfoVo> xmbfz) {
		super();
		this.id = id;
		this.xmbh = xmbh;
		this.xmmc = xmmc;
		this.zynr = zynr;
		this.sszt = sszt;
		this.ssdd = ssdd;
		this.kgsj = kgsj;
		this.jhjgsj = jhjgsj;
		this.lczt = lczt;
		this.xmjz = xmjz;
		this.sjsy = sjsy;
		this.sjfpnh = sjfpnh;
		this.xmlx = xmlx;
		this.xmmcbg = xmmcbg;
		this.zynrbg = zynrbg;
		this.ssztbg = ssztbg;
		this.ssddbg = ssddbg;
		this.nsy = nsy;
		this.jzfpbfzjsy = jzfpbfzjsy;
		this.fphs = fphs;
		this.pgfx = pgfx;
		this.xmyxqkfx = xmyxqkfx;
		this.sjje = sjje;
		this.shijje = shijje;
		this.xqptje = xqptje;
		this.qtje = qtje;
		this.zc = zc;
		this.yt = yt;
		// xmycbh is assigned here, near its declaration position, even though it arrives as the
		// second parameter.
		this.xmycbh = xmycbh;
		this.czwt = czwt;
		this.nd = nd;
		this.jd = jd;
		this.xmbfz = xmbfz;
	}

	/**
	 * Lists every field in declaration order except xmycbh, which does not appear. The xmbfz part
	 * uses ArrayList.toString, which prints "null" for a null list and otherwise each element's
	 * own toString inside brackets.
	 */
	@Override
	public String toString() {
		return "TcsyddzsxmDetailInfoVo [id=" + id + ", xmbh=" + xmbh + ", xmmc=" + xmmc + ", zynr=" + zynr + ", sszt="
				+ sszt + ", ssdd=" + ssdd + ", kgsj=" + kgsj + ", jhjgsj=" + jhjgsj + ", lczt=" + lczt + ", xmjz="
				+ xmjz + ", sjsy=" + sjsy + ", sjfpnh=" + sjfpnh + ", xmlx=" + xmlx + ", xmmcbg=" + xmmcbg + ", zynrbg="
				+ zynrbg + ", ssztbg=" + ssztbg + ", ssddbg=" + ssddbg + ", nsy=" + nsy + ", jzfpbfzjsy=" + jzfpbfzjsy
				+ ", fphs=" + fphs + ", pgfx=" + pgfx + ", xmyxqkfx=" + xmyxqkfx + ", sjje=" + sjje + ", shijje="
				+ shijje + ", xqptje=" + xqptje + ", qtje=" + qtje + ", zc=" + zc + ", yt=" + yt + ", czwt=" + czwt
				+ ", nd=" + nd + ", jd=" + jd + ", xmbfz=" + xmbfz + "]";
	}

}
