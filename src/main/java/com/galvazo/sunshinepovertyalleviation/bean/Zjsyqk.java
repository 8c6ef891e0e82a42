/*
 * Holder for an id, a pkcbh and four fund fields, all Strings, set through the six-argument
 * constructor or setters and echoed by toString.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class Zjsyqk {
	/**
	 * Neither id nor pkcbh is generated or validated here; both are stored as supplied and may be
	 * null.
	 */
	private String id;
	private String pkcbh;
	private String zjmc; //资金名称 
	private String zjly; //资金来源
	private String zjsl; //资金数量
	private String zjsyqk; //资金使用情况 
	
	public Zjsyqk(){
		
	}

	public Zjsyqk(String id, String pkcbh, String zjmc, String zjly,
			String zjsl, String zjsyqk) {
		super();
		this.id = id;
		this.pkcbh = pkcbh;
		this.zjmc = zjmc;
		this.zjly = zjly;
		this.zjsl = zjsl;
		this.zjsyqk = zjsyqk;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPkcbh() {
		return pkcbh;
	}

	public void setPkcbh(String pkcbh) {
		this.pkcbh = pkcbh;
	}

	public String getZjmc() {
		return zjmc;
	}

	public void setZjmc(String zjmc) {
		this.zjmc = zjmc;
	}

	public String getZjly() {
		return zjly;
	}

	public void setZjly(String zjly) {
		this.zjly = zjly;
	}

	public String getZjsl() {
		return zjsl;
	}

	public void setZjsl(String zjsl) {
		this.zjsl = zjsl;
	}

	public String getZjsyqk() {
		return zjsyqk;
	}

	public void setZjsyqk(String zjsyqk) {
		this.zjsyqk = zjsyqk;
	}

	/**
	 * The printed label starts with lowercase zjsyqk, the same text as the last field's name
	 * rather than the class name, so searches in logs must use that text.
	 */
	@Override
	public String toString() {
		return "zjsyqk [id=" + id + ", pkcbh=" + pkcbh + ", zjmc=" + zjmc
				+ ", zjly=" + zjly + ", zjsl=" + zjsl + ", zjsyqk=" + zjsyqk
				+ "]";
	}
	
}
