/*
 * Slim project row that carries only id, xmmc and sszt, three of the fields TcsyddzsxmDetailInfoVo
 * also holds. Fields start null with the no-argument constructor, and toString prints all three.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class TcsyddzsxmListInfoVo {
	private String id;
	private String xmmc;
	private String sszt;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getXmmc() {
		return xmmc;
	}

	public void setXmmc(String xmmc) {
		this.xmmc = xmmc;
	}

	public String getSszt() {
		return sszt;
	}

	public void setSszt(String sszt) {
		this.sszt = sszt;
	}

	public TcsyddzsxmListInfoVo() {
		super();
	}

	/**
	 * Arguments go in field order: id, xmmc, sszt.
	 */
	public TcsyddzsxmListInfoVo(String id, String xmmc, String sszt) {
		super();
		this.id = id;
		this.xmmc = xmmc;
		this.sszt = sszt;
	}

	@Override
	public String toString() {
		return "TcsyddzsxmListInfoVo [id=" + id + ", xmmc=" + xmmc + ", sszt=" + sszt + "]";
	}

	
}
