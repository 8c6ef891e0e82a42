/*
 * Holds a pair of Strings, rq and remake, set by the constructor or setters and printed by
 * toString.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class yjBean {
	private String rq;
	private String remake;
	public yjBean(){
		
	}
	public yjBean(String rq, String remake) {
		super();
		this.rq = rq;
		this.remake = remake;
	}
	public String getRq() {
		return rq;
	}
	public void setRq(String rq) {
		this.rq = rq;
	}
	public String getRemake() {
		return remake;
	}
	public void setRemake(String remake) {
		this.remake = remake;
	}
	/**
	 * Prints both fields in order; nulls show as null.
	 */
	@Override
	public String toString() {
		return "yjBean [rq=" + rq + ", remake=" + remake + "]";
	}
	
}
