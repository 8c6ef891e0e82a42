/*
 * Four-String holder for a fund's name, source, amount and usage, built with the full constructor
 * or setters and printed by toString.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class bfzjBean {
	private String zjmc;
	private String zjly;
	private String zjsl;
	private String syqk;
	
	public bfzjBean(){
		
	}

	/**
	 * Parameter order zjmc, zjly, zjsl, syqk matches the fields; all four are stored without
	 * checks.
	 */
	public bfzjBean(String zjmc, String zjly, String zjsl, String syqk) {
		super();
		this.zjmc = zjmc;
		this.zjly = zjly;
		this.zjsl = zjsl;
		this.syqk = syqk;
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

	public String getSyqk() {
		return syqk;
	}

	public void setSyqk(String syqk) {
		this.syqk = syqk;
	}

	@Override
	public String toString() {
		return "bfzjBean [zjmc=" + zjmc + ", zjly=" + zjly
				+ ", zjsl=" + zjsl + ", syqk=" + syqk + "]";
	}
}
