/*
 * Holds one person attached to a project as six text attributes. TcsyddzsxmDetailInfoVo keeps a
 * list of these in its xmbfz field.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class XmbfzInfoVo {
	
	private String xm;//姓名
	private String dw;//单位
	private String zw;//职务
	private String lxfs;//联系方式
	private String znzw;//职能职务
	private String bz;//备注
	public String getXm() {
		return xm;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public String getDw() {
		return dw;
	}
	public void setDw(String dw) {
		this.dw = dw;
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
	public String getZnzw() {
		return znzw;
	}
	public void setZnzw(String znzw) {
		this.znzw = znzw;
	}
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
	}
	public XmbfzInfoVo() {
		super();
	}
	/**
	 * Arguments follow declaration order exactly, from xm through bz, unlike several sibling beans
	 * whose constructors reorder fields. Null arguments are stored as given.
	 */
	public XmbfzInfoVo(String xm, String dw, String zw, String lxfs, String znzw, String bz) {
		super();
		this.xm = xm;
		this.dw = dw;
		this.zw = zw;
		this.lxfs = lxfs;
		this.znzw = znzw;
		this.bz = bz;
	}
	@Override
	public String toString() {
		return "XmbfzInfoVo [xm=" + xm + ", dw=" + dw + ", zw=" + zw + ", lxfs=" + lxfs + ", znzw=" + znzw + ", bz="
				+ bz + "]";
	}

	

	
	
}
