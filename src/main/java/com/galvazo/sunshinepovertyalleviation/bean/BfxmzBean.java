/*
 * Plain mutable holder of four string fields, set by the setters or the four-argument constructor
 * and printed by toString.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * 选派驻村帮扶工作队信息
 *
 */
public class BfxmzBean {
	private String dw; // 单位
	private String fzr; // 队长
	private String zw; // 职务
	private String lxfs; // 联系电话
	
	public BfxmzBean() {
		super();
	}
	/**
	 * Arguments are stored in the order dw, fzr, zw, lxfs. None is checked, so a null is kept as
	 * given and toString prints it as "null".
	 */
	public BfxmzBean(String dw, String fzr, String zw, String lxfs) {
		super();
		this.dw = dw;
		this.fzr = fzr;
		this.zw = zw;
		this.lxfs = lxfs;
	}
	public String getDw() {
		return dw;
	}
	public void setDw(String dw) {
		this.dw = dw;
	}
	public String getFzr() {
		return fzr;
	}
	public void setFzr(String fzr) {
		this.fzr = fzr;
	}
	public String getZw() {
		return zw;
	}
	public void setZw(String zw) {
		this.zw = zw;
	}
	public String getLxfs() {
		return lxfs;
	}
	public void setLxfs(String lxfs) {
		this.lxfs = lxfs;
	}
	@Override
	public String toString() {
		return "BfxmzBean [dw=" + dw + ", fzr=" + fzr + ", zw=" + zw
				+ ", lxfs=" + lxfs + "]";
	}
	
}
