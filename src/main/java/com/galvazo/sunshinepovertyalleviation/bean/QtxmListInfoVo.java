package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * An other-project row: TcsyddzsxmListInfoVo's id, xmmc and sszt, plus its type.
 */
public class QtxmListInfoVo extends TcsyddzsxmListInfoVo {
	/**
	 * The only field this subclass adds to TcsyddzsxmListInfoVo.
	 */
	private String xmlx; // 项目类型

	public String getXmlx() {
		return xmlx;
	}

	public void setXmlx(String xmlx) {
		this.xmlx = xmlx;
	}
}
