/*
 * Mutable holder of five string fields named with a tv_ prefix. Each field has a getter and
 * setter, an all-fields constructor takes them in declaration order, and toString prints them.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class GwcsDetailBean {
	private String tv_rq;
	private String tv_zpgsmc;
	private String tv_zpgzyzprs;
	private String tv_xq;
	private String tv_lxfs;

	public GwcsDetailBean() {
		super();
	}

	/**
	 * Values are stored unchanged, with no trimming or validation, so the reader decides how to
	 * show null or empty strings.
	 */
	public GwcsDetailBean(String tv_rq,String tv_zpgsmc,String tv_zpgzyzprs,String tv_xq,
			String tv_lxfs) {
		super();
		this.tv_rq = tv_rq;
		this.tv_zpgsmc = tv_zpgsmc;
		this.tv_zpgzyzprs = tv_zpgzyzprs;
		this.tv_xq = tv_xq;
		this.tv_lxfs = tv_lxfs;
	}

	public String getTv_rq() {
		return tv_rq;
	}

	public void setTv_rq(String tv_rq) {
		this.tv_rq = tv_rq;
	}

	public String getTv_zpgsmc() {
		return tv_zpgsmc;
	}

	public void setTv_zpgsmc(String tv_zpgsmc) {
		this.tv_zpgsmc = tv_zpgsmc;
	}

	public String getTv_zpgzyzprs() {
		return tv_zpgzyzprs;
	}

	public void setTv_zpgzyzprs(String tv_zpgzyzprs) {
		this.tv_zpgzyzprs = tv_zpgzyzprs;
	}

	public String getTv_xq() {
		return tv_xq;
	}

	public void setTv_xq(String tv_xq) {
		this.tv_xq = tv_xq;
	}

	public String getTv_lxfs() {
		return tv_lxfs;
	}

	public void setTv_lxfs(String tv_lxfs) {
		this.tv_lxfs = tv_lxfs;
	}

	@Override
	public String toString() {
		return "GwcsDetailBean [tv_rq=" + tv_rq + ", tv_zpgsmc=" + tv_zpgsmc
				+ ", tv_zpgzyzprs=" + tv_zpgzyzprs + ", tv_xq=" + tv_xq
				+ ", tv_lxfs=" + tv_lxfs + "]";
	}

}
