package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One year of a year picker.
 */
public class NdInfoVo {
	/**
	 * Text that mChooseQzdwAdapter2 shows unchanged as the row label.
	 */
	private String nd; // 年度

	public String getNd() {
		return nd;
	}

	public void setNd(String nd) {
		this.nd = nd;
	}
}
