/*
 * Holds a single help request together with the household's name, family size, problem and
 * address, all as strings behind getter/setter pairs. Nothing is validated or converted, so each
 * value comes back exactly as it was set.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * 求助列表控制器返回的单个求助的详细信息
 * 
 *
 */
public class NoteWyDetailBean {
	
	private String id;//求助单主键
	private String pkhbh;//贫困户编号
	private String fbsj;//发布时间
	private String qzzt;//求助状态
	private String qzxq;//求助详情
	private String xm;//姓名
	/**
	 * Stored as a String, matching NoteListBean but not the int used in NoteDetailBean.
	 */
	private String jtrks;//家庭人口数
	private String czwt;//存在问题
	private String dz;//地址
	
	public NoteWyDetailBean() {
		super();
	}

	/**
	 * czwt is taken second, right after id, though it is declared eighth. Because every parameter
	 * is a String, swapping positional arguments still compiles and silently puts values in the
	 * wrong fields.
	 */
	public NoteWyDetailBean(String id, String czwt, String pkhbh, String fbsj, String qzzt, String qzxq, String xm,
			String jtrks, String dz) {
		super();
		this.id = id;
		this.pkhbh = pkhbh;
		this.fbsj = fbsj;
		this.qzzt = qzzt;
		this.qzxq = qzxq;
		this.xm = xm;
		this.jtrks = jtrks;
		this.czwt = czwt;
		this.dz = dz;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPkhbh() {
		return pkhbh;
	}

	public void setPkhbh(String pkhbh) {
		this.pkhbh = pkhbh;
	}

	public String getFbsj() {
		return fbsj;
	}

	public void setFbsj(String fbsj) {
		this.fbsj = fbsj;
	}

	public String getQzzt() {
		return qzzt;
	}

	public void setQzzt(String qzzt) {
		this.qzzt = qzzt;
	}

	public String getQzxq() {
		return qzxq;
	}

	public void setQzxq(String qzxq) {
		this.qzxq = qzxq;
	}
	
	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getJtrks() {
		return jtrks;
	}

	public void setJtrks(String jtrks) {
		this.jtrks = jtrks;
	}

	public String getDz() {
		return dz;
	}

	public void setDz(String dz) {
		this.dz = dz;
	}

	public String getCzwt() {
		return czwt;
	}

	public void setCzwt(String czwt) {
		this.czwt = czwt;
	}

	@Override
	public String toString() {
		return "NoteWyDetailBean [id=" + id + ", pkhbh=" + pkhbh + ", fbsj=" + fbsj + ", qzzt=" + qzzt + ", qzxq="
				+ qzxq + ", czwt=" + czwt + ", xm=" + xm + ", jtrks=" + jtrks + ", dz=" + dz + "]";
	}

}
