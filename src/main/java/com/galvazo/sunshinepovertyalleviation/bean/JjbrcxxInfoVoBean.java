/*
 * Holds one village's filled-in record as a plain serializable value object that only stores data:
 * identifiers and names, household and population counts as ints, this year's and last year's
 * income figures as strings, two lists of nested entries, and many name, position and
 * contact-number groups for assistance staff. An instance is built either with the empty
 * constructor followed by setters, or in one step with the all-fields constructor. Getters then
 * read the values back, and toString prints all of them. Nothing is validated, converted or
 * computed, so every field keeps exactly what the caller passed, including null or empty text.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because the class implements Serializable, every field is written when an instance is
 * serialized. Both lists and their elements must therefore also be serializable at that moment, or
 * writing throws NotSerializableException.
 */
public class JjbrcxxInfoVoBean  implements Serializable{

	/**
	 * Kept fixed at 1L so that a stream written before a field was added or removed still reads
	 * back, with the missing fields left at null or 0. Changing the type of an existing field
	 * would still make reading fail.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Identifier and place-name fields are free text, and nothing here checks that a county or
	 * township code matches its name.
	 */
	private String cbh;//村编号
	private String pkcbh;//贫困村编号
	private String cunm;//村名
	private String xianqbh;//县区编号
	private String xiangzbh;//乡镇编号
	private String xianqmc;//县区名称
	private String xiangzmc;//乡镇名称
	private String user;  //填报人
	private String lx;//类型 
	/**
	 * The four count fields are primitive ints. On a bean built with the empty constructor, an
	 * unset count reads as 0 and cannot be told apart from a real zero, whereas an unset String
	 * field reads as null.
	 */
	private int cmzhs;//常驻户户数
	private int cmzrs;//常驻人数
	private int dsrnhs;//低收入农户户数
	private int dsrrks;//低收入农户人口数
	/**
	 * Income amounts are stored as text rather than numbers, so any sum or comparison needs the
	 * caller to parse them first. For example, "3500" and "3500.00" are different values here, and
	 * no code checks that a total equals its parts.
	 */
	private String qnnjtsr;//去年家庭收入
	private String qnzjjysr;//去年工资及经营收入
	private String qnsjjfbsr;//去年补贴收入
	private String qntzsy;//去年投资收益 
	private String qnqtsr;//去年其他收入
	private String srmx;//收入明细 
	/**
	 * zj is kept and passed through like the other text fields; no code here reads or derives it.
	 */
	private String zj;
	private String njtsr;//年家庭收入
	private String zjjyxsr;//工资及经营性收入
	private String sjjfbsr;//补贴收入
	private String tzsy;//投资收益
	private String qtsr;//其他收益
	private String yjjtsr;//预计家庭收入
	/**
	 * Both list fields hold whatever list the setter or constructor received, not a copy, so later
	 * changes made through either reference show up in this bean.
	 */
	private ArrayList<XmInfoVo> xmxx;
	private ArrayList<Zjsyqk> zjsyqk;
	private String qtsrly;//其他收入来源 
	private String qkfx;//情况分析 
	private String pkcd;//贫困程度
	private String tpnd;//脱贫年度 
	 private String jxbfcs;//精准帮扶措施 
	private String tpjh;//脱贫计划
	/**
	 * These two countdown fields are text and are not computed from tpnd or from any date here;
	 * the caller supplies them.
	 */
	private String tpyear;//脱贫年倒计时 
	private String fqnd;//计划脱贫年倒计时
	
	private String sjbfdw;//市级帮扶单位
	private String bfdy;//帮扶责任人：党员干部/科级以上领导干部：
	private String bfdyzw;//帮扶责任人职务
	private String bfdylxfs;//帮扶责任人联系方式

	//4
	private String bfqtdw;//省、市、县级其他帮扶单位：
	
	/**
	 * From here on, the helper groups mostly repeat one pattern of name, position and contact
	 * fields, and the groups marked 10 and 11 add a unit field. Keeping a group's fields
	 * consistent with each other is up to the caller.
	 */
	private String bfzz;//帮扶责任人：
	private String bfzzzw;//帮扶责任人职务
	private String bfzzlxfs;//帮扶责任人联系方式
	
	//5
	private String bfzfzz;//驻村帮扶干部：（第一书记）：
	private String bfzfzzzw;//帮扶责任人职务
	private String bfzfzzlxfs;//帮扶责任人联系方式
	//6
	private String lly;//乡（镇）扶贫驻村工作队：/联村领导：/乡（镇）长：：
	private String llyzw;//帮扶责任人职务
	private String llylxfs;//帮扶责任人联系方式
	//7
	private String xqstbzbfryxm;//帮扶责任人
	private String xqstbzbfryzw;//帮扶责任人职务
	private String xqstbzbfrylxfs;//帮扶责任人联系方式
	//8
	private String xqbfbm;//部门驻村帮扶干部：（第一书记）：
	/**
	 * xqbfbmzyfzr has no position field of its own in this group, only a contact field beside it.
	 */
	private String xqbfbmzyfzr;
	private String xqbfbmlxfs;//驻村（部门）负责人联系方式
	//9
	private String xzstbzbfryxm;//帮扶责任人：
	private String xzstbzbfryzw;//帮扶责任人职务
	private String xzstbzbfrylxfs;//帮扶责任人联系方式
	//10
	private String cwfdryxm;
	private String cwfdrydw;
	private String cwfdryzw;
	private String cwfdrylxfs;
	//11
	private String flyzryxm;
	private String flyzrydw;
	private String flyzryzw;
	private String flyzrylxfs;
	//12
	private int zrs;
	private int srs;
	private int qrs;
	private int xrs;
	private int crs;
	
	/**
	 * qtbfll is a text field set only through its setter or through the constructor parameter just
	 * before jd.
	 */
	private String qtbfll;
	//经度
	 private String jd;
	 //时间
	 private String time;
	 
	 /**
	  * The time and jd accessors come first although their fields are declared last; the order of
	  * accessors has no effect on behaviour.
	  */
	 public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getJd() {
		return jd;
	}

	public void setJd(String jd) {
		this.jd = jd;
	}

	public String getPkcbh() {
		return pkcbh;
	}

	public void setPkcbh(String pkcbh) {
		this.pkcbh = pkcbh;
	}

	public String getFqnd() {
		return fqnd;
	}

	public void setFqnd(String fqnd) {
		this.fqnd = fqnd;
	}

	public String getXianqbh() {
		return xianqbh;
	}

	public void setXianqbh(String xianqbh) {
		this.xianqbh = xianqbh;
	}

	public String getXiangzbh() {
		return xiangzbh;
	}

	public void setXiangzbh(String xiangzbh) {
		this.xiangzbh = xiangzbh;
	}

	public String getXianqmc() {
		return xianqmc;
	}

	public void setXianqmc(String xianqmc) {
		this.xianqmc = xianqmc;
	}

	public String getXiangzmc() {
		return xiangzmc;
	}

	public void setXiangzmc(String xiangzmc) {
		this.xiangzmc = xiangzmc;
	}

	public String getCbh() {
		return cbh;
	}

	public void setCbh(String cbh) {
		this.cbh = cbh;
	}

	public String getCunm() {
		return cunm;
	}

	public void setCunm(String cunm) {
		this.cunm = cunm;
	}

	public String getLx() {
		return lx;
	}

	public void setLx(String lx) {
		this.lx = lx;
	}

	public int getCmzhs() {
		return cmzhs;
	}

	/**
	 * Stores any int, including negative values; neither this nor any other count setter applies a
	 * range check.
	 */
	public void setCmzhs(int cmzhs) {
		this.cmzhs = cmzhs;
	}

	public int getCmzrs() {
		return cmzrs;
	}

	public void setCmzrs(int cmzrs) {
		this.cmzrs = cmzrs;
	}

	public int getDsrnhs() {
		return dsrnhs;
	}

	public void setDsrnhs(int dsrnhs) {
		this.dsrnhs = dsrnhs;
	}

	public int getDsrrks() {
		return dsrrks;
	}

	public void setDsrrks(int dsrrks) {
		this.dsrrks = dsrrks;
	}

	public String getSrmx() {
		return srmx;
	}

	public void setSrmx(String srmx) {
		this.srmx = srmx;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
	 * contents. It is null until set.
	 */
	public ArrayList<XmInfoVo> getXmxx() {
		return xmxx;
	}

	/**
	 * Accepts null, in which case getXmxx later returns null and toString prints xmxx=null.
	 */
	public void setXmxx(ArrayList<XmInfoVo> xmxx) {
		this.xmxx = xmxx;
	}

	public String getQnnjtsr() {
		return qnnjtsr;
	}

	public void setQnnjtsr(String qnnjtsr) {
		this.qnnjtsr = qnnjtsr;
	}

	public String getQnzjjysr() {
		return qnzjjysr;
	}

	public void setQnzjjysr(String qnzjjysr) {
		this.qnzjjysr = qnzjjysr;
	}

	public String getQnsjjfbsr() {
		return qnsjjfbsr;
	}

	public void setQnsjjfbsr(String qnsjjfbsr) {
		this.qnsjjfbsr = qnsjjfbsr;
	}

	public String getQntzsy() {
		return qntzsy;
	}

	public void setQntzsy(String qntzsy) {
		this.qntzsy = qntzsy;
	}

	public String getQnqtsr() {
		return qnqtsr;
	}

	public void setQnqtsr(String qnqtsr) {
		this.qnqtsr = qnqtsr;
	}

	public String getZj() {
		return zj;
	}

	public void setZj(String zj) {
		this.zj = zj;
	}

	public String getNjtsr() {
		return njtsr;
	}

	public void setNjtsr(String njtsr) {
		this.njtsr = njtsr;
	}

	public String getZjjyxsr() {
		return zjjyxsr;
	}

	public void setZjjyxsr(String zjjyxsr) {
		this.zjjyxsr = zjjyxsr;
	}

	public String getSjjfbsr() {
		return sjjfbsr;
	}

	public void setSjjfbsr(String sjjfbsr) {
		this.sjjfbsr = sjjfbsr;
	}

	public String getTzsy() {
		return tzsy;
	}

	public void setTzsy(String tzsy) {
		this.tzsy = tzsy;
	}

	public String getQtsr() {
		return qtsr;
	}

	public void setQtsr(String qtsr) {
		this.qtsr = qtsr;
	}

	public String getYjjtsr() {
		return yjjtsr;
	}

	public void setYjjtsr(String yjjtsr) {
		this.yjjtsr = yjjtsr;
	}

	/**
	 * A static accessor for the serialization constant; it is not a bean property and does not
	 * vary per instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getQtsrly() {
		return qtsrly;
	}

	public void setQtsrly(String qtsrly) {
		this.qtsrly = qtsrly;
	}

	public String getQkfx() {
		return qkfx;
	}

	public void setQkfx(String qkfx) {
		this.qkfx = qkfx;
	}

	public String getPkcd() {
		return pkcd;
	}

	public void setPkcd(String pkcd) {
		this.pkcd = pkcd;
	}

	public String getTpnd() {
		return tpnd;
	}

	public void setTpnd(String tpnd) {
		this.tpnd = tpnd;
	}

	public String getJxbfcs() {
		return jxbfcs;
	}

	public void setJxbfcs(String jxbfcs) {
		this.jxbfcs = jxbfcs;
	}

	public String getTpjh() {
		return tpjh;
	}

	public void setTpjh(String tpjh) {
		this.tpjh = tpjh;
	}

	public String getTpyear() {
		return tpyear;
	}

	public void setTpyear(String tpyear) {
		this.tpyear = tpyear;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getSjbfdw() {
		return sjbfdw;
	}

	public void setSjbfdw(String sjbfdw) {
		this.sjbfdw = sjbfdw;
	}

	public String getBfdy() {
		return bfdy;
	}

	public void setBfdy(String bfdy) {
		this.bfdy = bfdy;
	}

	public String getBfdyzw() {
		return bfdyzw;
	}

	public void setBfdyzw(String bfdyzw) {
		this.bfdyzw = bfdyzw;
	}

	public String getBfdylxfs() {
		return bfdylxfs;
	}

	public void setBfdylxfs(String bfdylxfs) {
		this.bfdylxfs = bfdylxfs;
	}

	public String getBfqtdw() {
		return bfqtdw;
	}

	public void setBfqtdw(String bfqtdw) {
		this.bfqtdw = bfqtdw;
	}

	public String getBfzz() {
		return bfzz;
	}

	public void setBfzz(String bfzz) {
		this.bfzz = bfzz;
	}

	public String getBfzzzw() {
		return bfzzzw;
	}

	public void setBfzzzw(String bfzzzw) {
		this.bfzzzw = bfzzzw;
	}

	public String getBfzzlxfs() {
		return bfzzlxfs;
	}

	public void setBfzzlxfs(String bfzzlxfs) {
		this.bfzzlxfs = bfzzlxfs;
	}

	public String getBfzfzz() {
		return bfzfzz;
	}

	public void setBfzfzz(String bfzfzz) {
		this.bfzfzz = bfzfzz;
	}

	public String getBfzfzzzw() {
		return bfzfzzzw;
	}

	public void setBfzfzzzw(String bfzfzzzw) {
		this.bfzfzzzw = bfzfzzzw;
	}

	public String getBfzfzzlxfs() {
		return bfzfzzlxfs;
	}

	public void setBfzfzzlxfs(String bfzfzzlxfs) {
		this.bfzfzzlxfs = bfzfzzlxfs;
	}

	public String getLly() {
		return lly;
	}

	public void setLly(String lly) {
		this.lly = lly;
	}

	/**
	 * The same sharing rule as for the other list applies: the returned reference is the bean's
	 * own list, and changes to it change this bean.
	 */
	public ArrayList<Zjsyqk> getZjsyqk() {
		return zjsyqk;
	}

	public void setZjsyqk(ArrayList<Zjsyqk> zjsyqk) {
		this.zjsyqk = zjsyqk;
	}

	public String getLlyzw() {
		return llyzw;
	}

	public void setLlyzw(String llyzw) {
		this.llyzw = llyzw;
	}

	public String getLlylxfs() {
		return llylxfs;
	}

	public void setLlylxfs(String llylxfs) {
		this.llylxfs = llylxfs;
	}

	public String getXqstbzbfryxm() {
		return xqstbzbfryxm;
	}

	public void setXqstbzbfryxm(String xqstbzbfryxm) {
		this.xqstbzbfryxm = xqstbzbfryxm;
	}

	public String getXqstbzbfryzw() {
		return xqstbzbfryzw;
	}

	public void setXqstbzbfryzw(String xqstbzbfryzw) {
		this.xqstbzbfryzw = xqstbzbfryzw;
	}

	public String getXqstbzbfrylxfs() {
		return xqstbzbfrylxfs;
	}

	public void setXqstbzbfrylxfs(String xqstbzbfrylxfs) {
		this.xqstbzbfrylxfs = xqstbzbfrylxfs;
	}

	public String getXqbfbm() {
		return xqbfbm;
	}

	public void setXqbfbm(String xqbfbm) {
		this.xqbfbm = xqbfbm;
	}

	public String getXqbfbmzyfzr() {
		return xqbfbmzyfzr;
	}

	public void setXqbfbmzyfzr(String xqbfbmzyfzr) {
		this.xqbfbmzyfzr = xqbfbmzyfzr;
	}

	public String getXqbfbmlxfs() {
		return xqbfbmlxfs;
	}

	public void setXqbfbmlxfs(String xqbfbmlxfs) {
		this.xqbfbmlxfs = xqbfbmlxfs;
	}

	public String getXzstbzbfryxm() {
		return xzstbzbfryxm;
	}

	public void setXzstbzbfryxm(String xzstbzbfryxm) {
		this.xzstbzbfryxm = xzstbzbfryxm;
	}

	public String getXzstbzbfryzw() {
		return xzstbzbfryzw;
	}

	public void setXzstbzbfryzw(String xzstbzbfryzw) {
		this.xzstbzbfryzw = xzstbzbfryzw;
	}

	public String getXzstbzbfrylxfs() {
		return xzstbzbfrylxfs;
	}

	public void setXzstbzbfrylxfs(String xzstbzbfrylxfs) {
		this.xzstbzbfrylxfs = xzstbzbfrylxfs;
	}

	public String getCwfdryxm() {
		return cwfdryxm;
	}

	public void setCwfdryxm(String cwfdryxm) {
		this.cwfdryxm = cwfdryxm;
	}

	public String getCwfdrydw() {
		return cwfdrydw;
	}

	public void setCwfdrydw(String cwfdrydw) {
		this.cwfdrydw = cwfdrydw;
	}

	public String getCwfdryzw() {
		return cwfdryzw;
	}

	public void setCwfdryzw(String cwfdryzw) {
		this.cwfdryzw = cwfdryzw;
	}

	public String getCwfdrylxfs() {
		return cwfdrylxfs;
	}

	public void setCwfdrylxfs(String cwfdrylxfs) {
		this.cwfdrylxfs = cwfdrylxfs;
	}

	public String getFlyzryxm() {
		return flyzryxm;
	}

	public void setFlyzryxm(String flyzryxm) {
		this.flyzryxm = flyzryxm;
	}

	public String getFlyzrydw() {
		return flyzrydw;
	}

	public void setFlyzrydw(String flyzrydw) {
		this.flyzrydw = flyzrydw;
	}

	public String getFlyzryzw() {
		return flyzryzw;
	}

	public void setFlyzryzw(String flyzryzw) {
		this.flyzryzw = flyzryzw;
	}

	public String getFlyzrylxfs() {
		return flyzrylxfs;
	}

	public void setFlyzrylxfs(String flyzrylxfs) {
		this.flyzrylxfs = flyzrylxfs;
	}

	public int getZrs() {
		return zrs;
	}

	public void setZrs(int zrs) {
		this.zrs = zrs;
	}

	public int getSrs() {
		return srs;
	}

	public void setSrs(int srs) {
		this.srs = srs;
	}

	public int getQrs() {
		return qrs;
	}

	public void setQrs(int qrs) {
		this.qrs = qrs;
	}

	public int getXrs() {
		return xrs;
	}

	public void setXrs(int xrs) {
		this.xrs = xrs;
	}

	public int getCrs() {
		return crs;
	}

	public void setCrs(int crs) {
		this.crs = crs;
	}

	public String getQtbfll() {
		return qtbfll;
	}

	public void setQtbfll(String qtbfll) {
		this.qtbfll = qtbfll;
	}

	/**
	 * Leaves every String and list field null and every int field 0, so callers using it must fill
	 * the fields they need through setters before reading them.
	 */
	public JjbrcxxInfoVoBean(){
		
	}
	/**
	 * Parameters follow the field declaration order, with jd and time appended at the end. Many
	 * neighbouring parameters share a type, such as cmzhs, cmzrs, dsrnhs and dsrrks, so passing
	 * two of them in swapped order still compiles and silently stores the wrong counts.
	 */
	public JjbrcxxInfoVoBean(String cbh, String pkcbh, String cunm, String xianqbh, String xiangzbh, String xianqmc,
			String xiangzmc, String user, String lx, int cmzhs, int cmzrs, int dsrnhs, int dsrrks, String qnnjtsr,
			String qnzjjysr, String qnsjjfbsr, String qntzsy, String qnqtsr, String srmx, String zj, String njtsr,
			String zjjyxsr, String sjjfbsr, String tzsy, String qtsr, String yjjtsr, ArrayList<XmInfoVo> xmxx,
			ArrayList<Zjsyqk> zjsyqk, String qtsrly, String qkfx, String pkcd, String tpnd, String jxbfcs, String tpjh,
			String tpyear, String fqnd, String sjbfdw, String bfdy, String bfdyzw, String bfdylxfs, String bfqtdw,
			String bfzz, String bfzzzw, String bfzzlxfs, String bfzfzz, String bfzfzzzw, String bfzfzzlxfs, String lly,
			String llyzw, String llylxfs, String xqstbzbfryxm, String xqstbzbfryzw, String xqstbzbfrylxfs,
			String xqbfbm, String xqbfbmzyfzr, String xqbfbmlxfs, String xzstbzbfryxm, String xzstbzbfryzw,
			String xzstbzbfrylxfs, String cwfdryxm, String cwfdrydw, String cwfdryzw, String cwfdrylxfs,
			String flyzryxm, String flyzrydw, String flyzryzw, String flyzrylxfs, int zrs, int srs, int qrs, int xrs,
			int crs, String qtbfll,String jd,String time) {
		// Only Object's constructor runs before the assignments, so every field keeps its default
		// value until the lines below set it.
		super();
		this.cbh = cbh;
		this.pkcbh = pkcbh;
		this.cunm = cunm;
		this.xianqbh = xianqbh;
		this.xiangzbh = xiangzbh;
		this.xianqmc = xianqmc;
		this.xiangzmc = xiangzmc;
		this.user = user;
		this.lx = lx;
		this.cmzhs = cmzhs;
		this.cmzrs = cmzrs;
		this.dsrnhs = dsrnhs;
		this.dsrrks = dsrrks;
		this.qnnjtsr = qnnjtsr;
		this.qnzjjysr = qnzjjysr;
		this.qnsjjfbsr = qnsjjfbsr;
		this.qntzsy = qntzsy;
		this.qnqtsr = qnqtsr;
		this.srmx = srmx;
		this.zj = zj;
		this.njtsr = njtsr;
		this.zjjyxsr = zjjyxsr;
		this.sjjfbsr = sjjfbsr;
		this.tzsy = tzsy;
		this.qtsr = qtsr;
		this.yjjtsr = yjjtsr;
		// The lists are stored by reference, exactly as in the setters, so the caller's lists and
		// this bean share entries.
		this.xmxx = xmxx;
		this.zjsyqk = zjsyqk;
		this.qtsrly = qtsrly;
		this.qkfx = qkfx;
		this.pkcd = pkcd;
		this.tpnd = tpnd;
		this.jxbfcs = jxbfcs;
		this.tpjh = tpjh;
		this.tpyear = tpyear;
		this.fqnd = fqnd;
		this.sjbfdw = sjbfdw;
		this.bfdy = bfdy;
		this.bfdyzw = bfdyzw;
		this.bfdylxfs = bfdylxfs;
		this.bfqtdw = bfqtdw;
		this.bfzz = bfzz;
		this.bfzzzw = bfzzzw;
		this.bfzzlxfs = bfzzlxfs;
		this.bfzfzz = bfzfzz;
		this.bfzfzzzw = bfzfzzzw;
		this.bfzfzzlxfs = bfzfzzlxfs;
		this.lly = lly;
		this.llyzw = llyzw;
		this.llylxfs = llylxfs;
		this.xqstbzbfryxm = xqstbzbfryxm;
		this.xqstbzbfryzw = xqstbzbfryzw;
		this.xqstbzbfrylxfs = xqstbzbfrylxfs;
		this.xqbfbm = xqbfbm;
		this.xqbfbmzyfzr = xqbfbmzyfzr;
		this.xqbfbmlxfs = xqbfbmlxfs;
		this.xzstbzbfryxm = xzstbzbfryxm;
		this.xzstbzbfryzw = xzstbzbfryzw;
		this.xzstbzbfrylxfs = xzstbzbfrylxfs;
		this.cwfdryxm = cwfdryxm;
		this.cwfdrydw = cwfdrydw;
		this.cwfdryzw = cwfdryzw;
		this.cwfdrylxfs = cwfdrylxfs;
		this.flyzryxm = flyzryxm;
		this.flyzrydw = flyzrydw;
		this.flyzryzw = flyzryzw;
		this.flyzrylxfs = flyzrylxfs;
		this.zrs = zrs;
		this.srs = srs;
		this.qrs = qrs;
		this.xrs = xrs;
		this.crs = crs;
		this.qtbfll = qtbfll;
		// jd and time are assigned last, matching their position at the end of the parameter list.
		this.jd = jd;
		this.time = time;

	}
	@Override
	public String toString() {
		// Builds one line by string concatenation in declaration order. Null fields appear as the
		// text null and int fields as their decimal value. Each list prints through
		// ArrayList.toString, which calls toString on every element, so a list of two entries a
		// and b prints as xmxx=[a, b].
		return "JjbrcxxInfoVoBean [cbh=" + cbh + ", pkcbh=" + pkcbh + ", cunm=" + cunm + ", xianqbh=" + xianqbh
				+ ", xiangzbh=" + xiangzbh + ", xianqmc=" + xianqmc + ", xiangzmc=" + xiangzmc + ", user=" + user
				+ ", lx=" + lx + ", cmzhs=" + cmzhs + ", cmzrs=" + cmzrs + ", dsrnhs=" + dsrnhs + ", dsrrks=" + dsrrks
				+ ", qnnjtsr=" + qnnjtsr + ", qnzjjysr=" + qnzjjysr + ", qnsjjfbsr=" + qnsjjfbsr + ", qntzsy=" + qntzsy
				+ ", qnqtsr=" + qnqtsr + ", srmx=" + srmx + ", zj=" + zj + ", njtsr=" + njtsr + ", zjjyxsr=" + zjjyxsr
				+ ", sjjfbsr=" + sjjfbsr + ", tzsy=" + tzsy + ", qtsr=" + qtsr + ", yjjtsr=" + yjjtsr + ", xmxx=" + xmxx
				+ ", zjsyqk=" + zjsyqk + ", qtsrly=" + qtsrly + ", qkfx=" + qkfx + ", pkcd=" + pkcd + ", tpnd=" + tpnd
				+ ", jxbfcs=" + jxbfcs + ", tpjh=" + tpjh + ", tpyear=" + tpyear + ", fqnd=" + fqnd + ", sjbfdw="
				+ sjbfdw + ", bfdy=" + bfdy + ", bfdyzw=" + bfdyzw + ", bfdylxfs=" + bfdylxfs + ", bfqtdw=" + bfqtdw
				+ ", bfzz=" + bfzz + ", bfzzzw=" + bfzzzw + ", bfzzlxfs=" + bfzzlxfs + ", bfzfzz=" + bfzfzz
				+ ", bfzfzzzw=" + bfzfzzzw + ", bfzfzzlxfs=" + bfzfzzlxfs + ", lly=" + lly + ", llyzw=" + llyzw
				+ ", llylxfs=" + llylxfs + ", xqstbzbfryxm=" + xqstbzbfryxm + ", xqstbzbfryzw=" + xqstbzbfryzw
				+ ", xqstbzbfrylxfs=" + xqstbzbfrylxfs + ", xqbfbm=" + xqbfbm + ", xqbfbmzyfzr=" + xqbfbmzyfzr
				+ ", xqbfbmlxfs=" + xqbfbmlxfs + ", xzstbzbfryxm=" + xzstbzbfryxm + ", xzstbzbfryzw=" + xzstbzbfryzw
				+ ", xzstbzbfrylxfs=" + xzstbzbfrylxfs + ", cwfdryxm=" + cwfdryxm + ", cwfdrydw=" + cwfdrydw
				+ ", cwfdryzw=" + cwfdryzw + ", cwfdrylxfs=" + cwfdrylxfs + ", flyzryxm=" + flyzryxm + ", flyzrydw="
				+ flyzrydw + ", flyzryzw=" + flyzryzw + ", flyzrylxfs=" + flyzrylxfs + ", zrs=" + zrs + ", srs=" + srs
				+ ", qrs=" + qrs + ", xrs=" + xrs + ", crs=" + crs + ", qtbfll=" + qtbfll + ", jd="+ jd + ", time="+ time + "]";
	}

	
	
}
