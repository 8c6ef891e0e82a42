/*
 * Mutable holder of two int counts, twelve string fields and a list of NdInfoVo. It is filled
 * through the setters or the fifteen-argument constructor, and toString prints all fifteen.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

public class GrJbxxBean {

	/**
	 * The int fields default to 0 after the no-argument constructor, so a real 0 cannot be told
	 * apart from a value that was never set.
	 */
	private int jtrks;// 家庭人口数
	private int ldl;// 劳动力
	/**
	 * This and the other amount-like values are kept as strings, so nothing here parses, sums or
	 * checks their format; that falls to the code that reads them.
	 */
	private String gdmj;
	private String jtnsr;// 家庭年收入
	private String rjsr;
	private String scjyxsr;
	private String wgsr;
	private String cjtxmsyfp;
	private String shbt;
	private String xmsr;
	
	/**
	 * Null until the constructor or setNdList supplies a list, so code that iterates it must check
	 * for null first.
	 */
	private ArrayList<NdInfoVo> ndList;

	private String ccxsr;
	private String zyxsr;
	private String qtsr;
	private String scjyxzc;
	public String getCcxsr() {
		return ccxsr;
	}

	public void setCcxsr(String ccxsr) {
		this.ccxsr = ccxsr;
	}

	public String getZyxsr() {
		return zyxsr;
	}

	public void setZyxsr(String zyxsr) {
		this.zyxsr = zyxsr;
	}

	public String getQtsr() {
		return qtsr;
	}

	public void setQtsr(String qtsr) {
		this.qtsr = qtsr;
	}

	public String getScjyxzc() {
		return scjyxzc;
	}

	public void setScjyxzc(String scjyxzc) {
		this.scjyxzc = scjyxzc;
	}

	public GrJbxxBean() {
		super();
	}

	/**
	 * Parameters follow field declaration order: the ten earlier scalar fields, then ndList, then
	 * the four later strings. Except for the first two ints they are all Strings, so a swapped
	 * argument still compiles.
	 */
	public GrJbxxBean(int jtrks, int ldl, String gdmj, String jtnsr,
			String rjsr, String scjyxsr, String wgsr, String cjtxmsyfp,
			String shbt, String xmsr, ArrayList<NdInfoVo> ndList, String ccxsr,
			String zyxsr, String qtsr, String scjyxzc) {
		super();
		this.jtrks = jtrks;
		this.ldl = ldl;
		this.gdmj = gdmj;
		this.jtnsr = jtnsr;
		this.rjsr = rjsr;
		this.scjyxsr = scjyxsr;
		this.wgsr = wgsr;
		this.cjtxmsyfp = cjtxmsyfp;
		this.shbt = shbt;
		this.xmsr = xmsr;
		this.ndList = ndList;
		this.ccxsr = ccxsr;
		this.zyxsr = zyxsr;
		this.qtsr = qtsr;
		this.scjyxzc = scjyxzc;
	}

	public int getJtrks() {
		return jtrks;
	}

	public void setJtrks(int jtrks) {
		this.jtrks = jtrks;
	}

	public int getLdl() {
		return ldl;
	}

	public void setLdl(int ldl) {
		this.ldl = ldl;
	}

	public String getGdmj() {
		return gdmj;
	}

	public void setGdmj(String gdmj) {
		this.gdmj = gdmj;
	}

	public String getJtnsr() {
		return jtnsr;
	}

	public void setJtnsr(String jtnsr) {
		this.jtnsr = jtnsr;
	}

	public String getRjsr() {
		return rjsr;
	}

	public void setRjsr(String rjsr) {
		this.rjsr = rjsr;
	}

	public String getScjyxsr() {
		return scjyxsr;
	}

	public void setScjyxsr(String scjyxsr) {
		this.scjyxsr = scjyxsr;
	}

	public String getWgsr() {
		return wgsr;
	}

	public void setWgsr(String wgsr) {
		this.wgsr = wgsr;
	}

	public String getCjtxmsyfp() {
		return cjtxmsyfp;
	}

	public void setCjtxmsyfp(String cjtxmsyfp) {
		this.cjtxmsyfp = cjtxmsyfp;
	}

	public String getShbt() {
		return shbt;
	}

	public void setShbt(String shbt) {
		this.shbt = shbt;
	}

	public String getXmsr() {
		return xmsr;
	}

	public void setXmsr(String xmsr) {
		this.xmsr = xmsr;
	}

	public ArrayList<NdInfoVo> getNdList() {
		return ndList;
	}

	public void setNdList(ArrayList<NdInfoVo> ndList) {
		this.ndList = ndList;
	}

	@Override
	public String toString() {
		// ndList prints through ArrayList.toString, which gives "null" when unset and "[]" when
		// empty.
		return "GrJbxxBean [jtrks=" + jtrks + ", ldl=" + ldl + ", gdmj="
				+ gdmj + ", jtnsr=" + jtnsr + ", rjsr=" + rjsr + ", scjyxsr="
				+ scjyxsr + ", wgsr=" + wgsr + ", cjtxmsyfp=" + cjtxmsyfp
				+ ", shbt=" + shbt + ", xmsr=" + xmsr + ", ndList=" + ndList
				+ ", ccxsr=" + ccxsr + ", zyxsr=" + zyxsr + ", qtsr=" + qtsr
				+ ", scjyxzc=" + scjyxzc + "]";
	}

}
