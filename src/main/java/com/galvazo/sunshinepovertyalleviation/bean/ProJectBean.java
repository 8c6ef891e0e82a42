package com.galvazo.sunshinepovertyalleviation.bean;

import java.io.Serializable;

/**
 * A project handed on in an Intent under "bean": its id and its type (xmlx).
 */
public class ProJectBean implements Serializable {
	private String id;
	private String xmlx;

	public ProJectBean(String id, String xmlx) {
		this.id = id;
		this.xmlx = xmlx;
	}

	public String getId() {
		return id;
	}

	public String getXmlx() {
		return xmlx;
	}
}
