/*
 * Holds one row of a fund summary: a name, a total and eleven further amounts, all as Strings, set
 * together through the thirteen-argument constructor or one by one through setters.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class ZjylBean {
	private String zjmc;//资金名称
	/**
	 * Stored as given; nothing in this class computes it from the other amounts or checks that
	 * they add up to it.
	 */
	private String hj; //合计
	private String shengjje; //省级到账金额
	private String shijje;//市级到账金额
	private String xqyptje;//县区预拨金额(含查补)
	private String xqsjptje;//县区上解指标金额(含查补指标）
	private String qt;//其他
	private String snjyjz;//上年结余(含兜底）
	private String dnsr;//当年收入(含兜底）
	private String zgbmsbqrje;//中管部门上报确认金额
	private String czdzfje;//财政代支付
	private String czsjzfje;//财政实际支付
	/**
	 * Also stored as passed; the class never derives it from any other field.
	 */
	private String jys;//结余数
	
	public ZjylBean() {
		
	}
	
	/**
	 * Thirteen positional String arguments in field order, from zjmc to jys; the compiler cannot
	 * detect two swapped amounts, so every call site has to keep this order.
	 */
	public ZjylBean(String zjmc, String hj, String shengjje, String shijje,
			String xqyptje, String xqsjptje, String qt, String snjyjz,
			String dnsr, String zgbmsbqrje, String czdzfje, String czsjzfje,
			String jys) {
		super();
		this.zjmc = zjmc;
		this.hj = hj;
		this.shengjje = shengjje;
		this.shijje = shijje;
		this.xqyptje = xqyptje;
		this.xqsjptje = xqsjptje;
		this.qt = qt;
		this.snjyjz = snjyjz;
		this.dnsr = dnsr;
		this.zgbmsbqrje = zgbmsbqrje;
		this.czdzfje = czdzfje;
		this.czsjzfje = czsjzfje;
		this.jys = jys;
	}

	/**
	 * Declared ahead of the accessors but works like the other beans: every field in declaration
	 * order, null shown as null.
	 */
	@Override
	public String toString() {
		return "ZjylBean [zjmc=" + zjmc + ", hj=" + hj + ", shengjje="
				+ shengjje + ", shijje=" + shijje + ", xqyptje=" + xqyptje
				+ ", xqsjptje=" + xqsjptje + ", qt=" + qt + ", snjyjz="
				+ snjyjz + ", dnsr=" + dnsr + ", zgbmsbqrje=" + zgbmsbqrje
				+ ", czdzfje=" + czdzfje + ", czsjzfje=" + czsjzfje + ", jys="
				+ jys + "]";
	}

	/**
	 * The accessors below pass values straight through, so an amount keeps whatever text was
	 * supplied, including empty or non-numeric strings.
	 */
	public String getZjmc() {
		return zjmc;
	}

	public void setZjmc(String zjmc) {
		this.zjmc = zjmc;
	}

	public String getHj() {
		return hj;
	}

	public void setHj(String hj) {
		this.hj = hj;
	}

	public String getShengjje() {
		return shengjje;
	}

	public void setShengjje(String shengjje) {
		this.shengjje = shengjje;
	}

	public String getShijje() {
		return shijje;
	}

	public void setShijje(String shijje) {
		this.shijje = shijje;
	}

	public String getXqyptje() {
		return xqyptje;
	}

	public void setXqyptje(String xqyptje) {
		this.xqyptje = xqyptje;
	}

	public String getXqsjptje() {
		return xqsjptje;
	}

	public void setXqsjptje(String xqsjptje) {
		this.xqsjptje = xqsjptje;
	}

	public String getQt() {
		return qt;
	}

	public void setQt(String qt) {
		this.qt = qt;
	}

	public String getSnjyjz() {
		return snjyjz;
	}

	public void setSnjyjz(String snjyjz) {
		this.snjyjz = snjyjz;
	}

	public String getDnsr() {
		return dnsr;
	}

	public void setDnsr(String dnsr) {
		this.dnsr = dnsr;
	}

	public String getZgbmsbqrje() {
		return zgbmsbqrje;
	}

	public void setZgbmsbqrje(String zgbmsbqrje) {
		this.zgbmsbqrje = zgbmsbqrje;
	}

	public String getCzdzfje() {
		return czdzfje;
	}

	public void setCzdzfje(String czdzfje) {
		this.czdzfje = czdzfje;
	}

	public String getCzsjzfje() {
		return czsjzfje;
	}

	public void setCzsjzfje(String czsjzfje) {
		this.czsjzfje = czsjzfje;
	}

	public String getJys() {
		return jys;
	}

	public void setJys(String jys) {
		this.jys = jys;
	}
	
	
}
