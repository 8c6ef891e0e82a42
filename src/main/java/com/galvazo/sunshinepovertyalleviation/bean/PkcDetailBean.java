/*
 * Holds the details of one village as name strings plus four integer counts and a type string,
 * with getter/setter pairs and a toString that prints every field. Being Serializable with a fixed
 * serialVersionUID, it can be written out and read back whole as one object.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.io.Serializable;

/**
 * 贫困村项目负责人查看贫困村及镇中单个贫困村的详细信息，即负责人点击贫困村列表或查询结果中的单个贫困村后，返回指定贫困村的详细信息bean类
 * 
 * 
 */
public class PkcDetailBean implements Serializable{

	/**
	 * Fixed at 1 so the id stays the same as fields change. When an older copy is read, added
	 * fields take their defaults and removed ones are dropped, while a changed field type still
	 * fails.
	 */
	private static final long serialVersionUID = 1L;

	private String pkcbh;// 贫困村编号

	private String cunm;// 村名

	private String xianqmc;// 县区名称

	private String xiangzmc;// 乡镇名称

	/**
	 * The four counts are primitive ints, so the no-arg constructor leaves them at 0 and a missing
	 * value reads the same as a real zero.
	 */
	private int cmzhs;// 村民组户数

	private int cmzrs;// 村民组人数

	private int dsrnhs;// 低收入农户数

	private int dsrrks;// 低收入人口数

	private String lx;// 类型


	public PkcDetailBean() {
		super();
	}


	public PkcDetailBean(String pkcbh, String cunm, String xianqmc, String xiangzmc, int cmzhs, int cmzrs, int dsrnhs,
			int dsrrks, String lx) {
		super();
		this.pkcbh = pkcbh;
		this.cunm = cunm;
		this.xianqmc = xianqmc;
		this.xiangzmc = xiangzmc;
		this.cmzhs = cmzhs;
		this.cmzrs = cmzrs;
		this.dsrnhs = dsrnhs;
		this.dsrrks = dsrrks;
		this.lx = lx;
	}


	public String getPkcbh() {
		return pkcbh;
	}


	public void setPkcbh(String pkcbh) {
		this.pkcbh = pkcbh;
	}


	public String getCunm() {
		return cunm;
	}


	public void setCunm(String cunm) {
		this.cunm = cunm;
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


	public int getCmzhs() {
		return cmzhs;
	}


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


	public String getLx() {
		return lx;
	}


	public void setLx(String lx) {
		this.lx = lx;
	}


	/**
	 * Static accessor that returns the constant 1 declared above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	@Override
	public String toString() {
		return "PkcDetailBean [pkcbh=" + pkcbh + ", cunm=" + cunm + ", xianqmc=" + xianqmc + ", xiangzmc=" + xiangzmc
				+ ", cmzhs=" + cmzhs + ", cmzrs=" + cmzrs + ", dsrnhs=" + dsrnhs + ", dsrrks=" + dsrrks + ", lx=" + lx
				+ "]";
	}

}
