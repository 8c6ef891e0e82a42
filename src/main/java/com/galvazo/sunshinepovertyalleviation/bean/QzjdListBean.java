/*
 * Holds three text values for one list entry, set by the constructor or setters and read by
 * getters.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

//群众监督
public class QzjdListBean {
	/**
	 * Fields start with a capital letter, but the accessors are getJdxm and so on. Bean
	 * introspection therefore sees the properties as jdxm, jdlxfs and jdxq.
	 */
	private String Jdxm;
	private String Jdlxfs;
	private String Jdxq;
	public QzjdListBean() {
		super();
	}
	public QzjdListBean(String jdxm, String jdlxfs, String jdxq) {
		super();
		Jdxm = jdxm;
		Jdlxfs = jdlxfs;
		Jdxq = jdxq;
	}
	public String getJdxm() {
		return Jdxm;
	}
	public void setJdxm(String jdxm) {
		Jdxm = jdxm;
	}
	public String getJdlxfs() {
		return Jdlxfs;
	}
	public void setJdlxfs(String jdlxfs) {
		Jdlxfs = jdlxfs;
	}
	public String getJdxq() {
		return Jdxq;
	}
	public void setJdxq(String jdxq) {
		Jdxq = jdxq;
	}
	@Override
	public String toString() {
		return "QzjdListBean [Jdxm=" + Jdxm + ", Jdlxfs=" + Jdlxfs
				+ ", Jdxq=" + Jdxq + "]";
	}
	
}
