/*
 * Holds one project record as twelve mutable strings, filled through the twelve-argument
 * constructor or by setters after the empty constructor. Dates and income amounts are kept as text
 * with no parsing or range check, so whatever format the caller supplies comes back unchanged from
 * the getters. Unlike the other beans here, it has no toString override, so printing an instance
 * shows only Object's default class-and-hash form.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class InComeBean {
	private String xmmc; // 项目名称
	private String xmdd;// 项目地点
	private String xmsszt;// 所属主体
	private String xmzynr; // 主要内容
	private String xmqsj; // 起始时间
	private String xmzsj; // 终止时间
	private String xmjz; // 项目进展
	private String xmmqsy; // 目前收益
	private String xmyjnsy; // 预计年收益
	private String xmsyfp; // 收益分配
	private String xmxjpg; // 项目相关图片
	private String bz; // 备注

	/**
	 * All fields stay null until a setter runs.
	 */
	public InComeBean() {
	}

	/**
	 * Parameters follow field declaration order. Because all twelve are strings, swapped arguments
	 * still compile, so callers must match this order exactly.
	 */
	public InComeBean(String xmmc, String xmdd, String xmsszt, String xmzynr,
			String xmqsj, String xmzsj, String xmjz, String xmmqsy,
			String xmyjnsy, String xmsyfp, String xmxjpg, String bz) {
		super();
		this.xmmc = xmmc;
		this.xmdd = xmdd;
		this.xmsszt = xmsszt;
		this.xmzynr = xmzynr;
		this.xmqsj = xmqsj;
		this.xmzsj = xmzsj;
		this.xmjz = xmjz;
		this.xmmqsy = xmmqsy;
		this.xmyjnsy = xmyjnsy;
		this.xmsyfp = xmsyfp;
		this.xmxjpg = xmxjpg;
		this.bz = bz;
	}

	public String getXmmc() {
		return xmmc;
	}

	public void setXmmc(String xmmc) {
		this.xmmc = xmmc;
	}

	public String getXmdd() {
		return xmdd;
	}

	public void setXmdd(String xmdd) {
		this.xmdd = xmdd;
	}

	public String getXmsszt() {
		return xmsszt;
	}

	public void setXmsszt(String xmsszt) {
		this.xmsszt = xmsszt;
	}

	public String getXmzynr() {
		return xmzynr;
	}

	public void setXmzynr(String xmzynr) {
		this.xmzynr = xmzynr;
	}

	public String getXmqsj() {
		return xmqsj;
	}

	public void setXmqsj(String xmqsj) {
		this.xmqsj = xmqsj;
	}

	public String getXmzsj() {
		return xmzsj;
	}

	public void setXmzsj(String xmzsj) {
		this.xmzsj = xmzsj;
	}

	public String getXmjz() {
		return xmjz;
	}

	public void setXmjz(String xmjz) {
		this.xmjz = xmjz;
	}

	public String getXmmqsy() {
		return xmmqsy;
	}

	public void setXmmqsy(String xmmqsy) {
		this.xmmqsy = xmmqsy;
	}

	public String getXmyjnsy() {
		return xmyjnsy;
	}

	public void setXmyjnsy(String xmyjnsy) {
		this.xmyjnsy = xmyjnsy;
	}

	public String getXmsyfp() {
		return xmsyfp;
	}

	public void setXmsyfp(String xmsyfp) {
		this.xmsyfp = xmsyfp;
	}

	public String getXmxjpg() {
		return xmxjpg;
	}

	public void setXmxjpg(String xmxjpg) {
		this.xmxjpg = xmxjpg;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

}
