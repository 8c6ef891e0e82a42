/*
 * Mutable holder for one county-level funding row: a code, a name, a fund field and twelve amount
 * fields, all kept as Strings. Values go in through the fifteen-argument constructor or the
 * setters and come out through getters and toString. Nothing here parses, sums or checks them.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

public class ZjXqBean {
	/**
	 * Separate from xianqu, and the class never ties the two together, so a code and a name that
	 * disagree are accepted without complaint.
	 */
	private String xqcode;
	private String xianqu;
	private String zijin;
	/**
	 * Every amount from here down is a String, so callers must parse before doing arithmetic;
	 * comparing the raw text orders "9" after "10", because '9' sorts above '1'.
	 */
	private String totalPrice;
	private String shengjiPrice;
	private String shijiPrice;
	private String xianquPrice;
	private String xianquShijiPrice;
	private String qitaPrice;
	private String jiezhuanPrice;
	private String shouruPrice;
	private String shangbaoPrice;
	private String daizhifuPrice;
	private String shijizhifuPrice;
	private String yushuPrice;
	
	public ZjXqBean() {
		
	}

	/**
	 * Fifteen positional String parameters: swapping any two adjacent amounts compiles and runs
	 * without error, so each call site must keep this exact order from xqcode to yushuPrice.
	 */
	public ZjXqBean(String xqcode, String xianqu, String zijin,
			String totalPrice, String shengjiPrice, String shijiPrice,
			String xianquPrice, String xianquShijiPrice, String qitaPrice,
			String jiezhuanPrice, String shouruPrice, String shangbaoPrice,
			String daizhifuPrice, String shijizhifuPrice, String yushuPrice) {
		super();
		this.xqcode = xqcode;
		this.xianqu = xianqu;
		this.zijin = zijin;
		// No relation between totalPrice and the other amounts is enforced; each value is stored
		// exactly as passed, including empty or non-numeric text.
		this.totalPrice = totalPrice;
		this.shengjiPrice = shengjiPrice;
		this.shijiPrice = shijiPrice;
		this.xianquPrice = xianquPrice;
		this.xianquShijiPrice = xianquShijiPrice;
		this.qitaPrice = qitaPrice;
		this.jiezhuanPrice = jiezhuanPrice;
		this.shouruPrice = shouruPrice;
		this.shangbaoPrice = shangbaoPrice;
		this.daizhifuPrice = daizhifuPrice;
		this.shijizhifuPrice = shijizhifuPrice;
		this.yushuPrice = yushuPrice;
	}

	public String getXqcode() {
		return xqcode;
	}

	public void setXqcode(String xqcode) {
		this.xqcode = xqcode;
	}

	public String getXianqu() {
		return xianqu;
	}

	public void setXianqu(String xianqu) {
		this.xianqu = xianqu;
	}

	public String getZijin() {
		return zijin;
	}

	public void setZijin(String zijin) {
		this.zijin = zijin;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getShengjiPrice() {
		return shengjiPrice;
	}

	public void setShengjiPrice(String shengjiPrice) {
		this.shengjiPrice = shengjiPrice;
	}

	public String getShijiPrice() {
		return shijiPrice;
	}

	public void setShijiPrice(String shijiPrice) {
		this.shijiPrice = shijiPrice;
	}

	public String getXianquPrice() {
		return xianquPrice;
	}

	public void setXianquPrice(String xianquPrice) {
		this.xianquPrice = xianquPrice;
	}

	public String getXianquShijiPrice() {
		return xianquShijiPrice;
	}

	public void setXianquShijiPrice(String xianquShijiPrice) {
		this.xianquShijiPrice = xianquShijiPrice;
	}

	public String getQitaPrice() {
		return qitaPrice;
	}

	public void setQitaPrice(String qitaPrice) {
		this.qitaPrice = qitaPrice;
	}

	public String getJiezhuanPrice() {
		return jiezhuanPrice;
	}

	public void setJiezhuanPrice(String jiezhuanPrice) {
		this.jiezhuanPrice = jiezhuanPrice;
	}

	public String getShouruPrice() {
		return shouruPrice;
	}

	public void setShouruPrice(String shouruPrice) {
		this.shouruPrice = shouruPrice;
	}

	public String getShangbaoPrice() {
		return shangbaoPrice;
	}

	public void setShangbaoPrice(String shangbaoPrice) {
		this.shangbaoPrice = shangbaoPrice;
	}

	public String getDaizhifuPrice() {
		return daizhifuPrice;
	}

	public void setDaizhifuPrice(String daizhifuPrice) {
		this.daizhifuPrice = daizhifuPrice;
	}

	public String getShijizhifuPrice() {
		return shijizhifuPrice;
	}

	public void setShijizhifuPrice(String shijizhifuPrice) {
		this.shijizhifuPrice = shijizhifuPrice;
	}

	public String getYushuPrice() {
		return yushuPrice;
	}

	public void setYushuPrice(String yushuPrice) {
		this.yushuPrice = yushuPrice;
	}

	/**
	 * Lists all fifteen fields in declaration order; null fields print as null.
	 */
	@Override
	public String toString() {
		return "ZjXqBean [xqcode=" + xqcode + ", xianqu=" + xianqu
				+ ", zijin=" + zijin + ", totalPrice=" + totalPrice
				+ ", shengjiPrice=" + shengjiPrice + ", shijiPrice="
				+ shijiPrice + ", xianquPrice=" + xianquPrice
				+ ", xianquShijiPrice=" + xianquShijiPrice + ", qitaPrice="
				+ qitaPrice + ", jiezhuanPrice=" + jiezhuanPrice
				+ ", shouruPrice=" + shouruPrice + ", shangbaoPrice="
				+ shangbaoPrice + ", daizhifuPrice=" + daizhifuPrice
				+ ", shijizhifuPrice=" + shijizhifuPrice + ", yushuPrice="
				+ yushuPrice + "]";
	}
	
	
}
