/*
 * Holds one list entry as six String fields, filled by the constructor or setters and read by
 * getters. toString prints the fields in declaration order, so state comes last.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**群众评议*/
public class QzptListBean {
	private String id;
	private String sj;//访问时间
	private String wtlx;//问题类型
	private String qzdw;//涉及单位
	private String qznr;//群众内容
	private String state;//状态
	public QzptListBean() {
		super();
	}
	/**
	 * Parameter order differs from field order because state is the second argument. A call with
	 * (a, b, c, d, e, f) stores b in state and c in sj. Passing values in field order would put
	 * the time into state and shift every later field by one.
	 */
	public QzptListBean(String id,String state, String sj, String wtlx, String qzdw,
			String qznr) {
		super();
		this.id = id;
		this.sj = sj;
		this.wtlx = wtlx;
		this.qzdw = qzdw;
		this.qznr = qznr;
		this.state = state;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getSj() {
		return sj;
	}
	public void setSj(String sj) {
		this.sj = sj;
	}
	public String getWtlx() {
		return wtlx;
	}
	public void setWtlx(String wtlx) {
		this.wtlx = wtlx;
	}
	public String getQzdw() {
		return qzdw;
	}
	public void setQzdw(String qzdw) {
		this.qzdw = qzdw;
	}
	public String getQznr() {
		return qznr;
	}
	public void setQznr(String qznr) {
		this.qznr = qznr;
	}
	@Override
	public String toString() {
		return "QzptListBean [id=" + id + ", sj=" + sj + ", wtlx=" + wtlx
				+ ", qzdw=" + qzdw + ", qznr=" + qznr + ", state=" + state
				+ "]";
	}
	
	
}
