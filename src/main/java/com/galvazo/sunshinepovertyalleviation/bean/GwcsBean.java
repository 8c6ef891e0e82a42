/*
 * Mutable pair of two string fields, id and zpxq, with getters, setters, a two-argument
 * constructor and toString.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class GwcsBean {
	private String id;// 项目id
	private String zpxq; // 岗位需求

	public GwcsBean() {
		super();
	}

	/**
	 * Stores both arguments as given, null included.
	 */
	public GwcsBean(String id, String zpxq) {
		super();
		this.id = id;
		this.zpxq = zpxq;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getZpxq() {
		return zpxq;
	}

	public void setZpxq(String zpxq) {
		this.zpxq = zpxq;
	}

	@Override
	public String toString() {
		return "GwcsBean [id=" + id + ", zpxq=" + zpxq + "]";
	}

}
