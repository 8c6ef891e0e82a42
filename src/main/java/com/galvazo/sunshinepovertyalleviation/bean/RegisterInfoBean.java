/*
 * Holds one registration record as a mutable bag of values: 80 fields, 74 of them Strings and 6 of
 * them ArrayLists of FamilyInfoBean, ToTheHomeBean, WagesInfoBean, ImageUri and GWBean entries.
 * Values go in through the all-argument constructor, or through the no-argument constructor
 * followed by setters. They come out through the getters or toString. Each setter writes only its
 * own field, and no method derives one field from another, so nothing keeps fields consistent and
 * no call order is required. equals and hashCode are not overridden, so two instances holding
 * identical values still compare unequal.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

/**
 * 登记Bean
 */
public class RegisterInfoBean {
	/**
	 * Every scalar field is a String, so amounts, counts and codes are kept as the exact text that
	 * was set; nothing in the class parses, trims or checks them, and each stays null until
	 * assigned.
	 */
	private String cbh;
	private String pkhbh;
	private String xq;
	private String xz;
	private String cj;
	private String hzxm;
	private String sfzh;
	private String jtrk;
	private String lxfs;
	private String pkhsx;
	private String zpyy;
	private String bz;
	/**
	 * Keeps the reference it is given rather than a copy, so later changes to the caller's list
	 * show up here and the reverse.
	 */
	private ArrayList<FamilyInfoBean> mfamilylist;
	private String bfrbh;
	private String bfxm;
	private String bfdw;
	private String bfzw;
	private String bflxfs;
	private String fpxedk;
	private String csgywz;
	private String bfqt;
	private String jnyljtsr;
	private String jnylrjsr;
	private String yjqnjtsr;
	private String yjqnrjsr;
	private String jyxsr;
	private String sdm;
	private String sdy;
	private String xmm;
	private String xmy;
	private String ymm;
	private String ymy;
	private String qtm;
	private String qty;
	private String jz;
	private String jy;
	private String zt;
	private String zy;
	private String yz;
	private String yy;
	private String qtz;
	private String qtzy;
	private String zzyqtsr;
	private String gzxsr;
	private String wgqtsr;
	private String ccxsr;
	private String lxsr;
	private String hlsr;
	private String lzcbzjsr;
	private String zcczsr;
	private String qtccxsr;
	private String zyxsr;
	private String ddzssyfp;
	private String cjtsyfp;
	private String shjjbz;
	private String zcxscbt;
	private String zcxshbt;
	private String jyzz;
	private String ylj;
	private String bfwwj;
	private String zyxqtsr;
	private String zqtsr;
	private String tpcd;
	private String tpnd;
	private String jxbfcs;
	private String tpjh;
	private String tpniand;
	private String fqnd;
	/**
	 * Like the other list fields, this may be null or empty; nothing in the class creates a list
	 * on its own.
	 */
	private ArrayList<ToTheHomeBean> mtohomelist;
	private ArrayList<WagesInfoBean> mwginfolist;
	private String jd;
	private String dwdz;
	private ArrayList<ImageUri> imagelist;
	/**
	 * Stored as plain text, not as a date type, so no format is enforced and ordering by this
	 * value would be string ordering.
	 */
	private String createDate;
	/**
	 * gwxq, gwxqName and mgwxqlist are separate fields that no method links; setting one leaves
	 * the others unchanged, and the same holds for the pxxq trio.
	 */
	private String gwxq;
	private String pxxq;
	private String gwxqName;
	private String pxxqName;
	/**
	 * mgwxqlist and mpxxqlist share the element type GWBean, so passing one where the other
	 * belongs compiles without complaint.
	 */
	private ArrayList<GWBean> mgwxqlist;
	private ArrayList<GWBean> mpxxqlist;
	
	/**
	 * Returns the stored list itself, so adding or removing through the result changes this bean.
	 */
	public ArrayList<GWBean> getMgwxqlist() {
		return mgwxqlist;
	}
	/**
	 * Accepts null, which later makes the getter return null.
	 */
	public void setMgwxqlist(ArrayList<GWBean> mgwxqlist) {
		this.mgwxqlist = mgwxqlist;
	}
	public ArrayList<GWBean> getMpxxqlist() {
		return mpxxqlist;
	}
	public void setMpxxqlist(ArrayList<GWBean> mpxxqlist) {
		this.mpxxqlist = mpxxqlist;
	}
	public String getFqnd() {
		return fqnd;
	}
	public String getGwxqName() {
		return gwxqName;
	}
	public void setGwxqName(String gwxqName) {
		this.gwxqName = gwxqName;
	}
	public String getPxxqName() {
		return pxxqName;
	}
	public void setPxxqName(String pxxqName) {
		this.pxxqName = pxxqName;
	}
	public String getGwxq() {
		return gwxq;
	}
	public void setGwxq(String gwxq) {
		this.gwxq = gwxq;
	}
	public String getPxxq() {
		return pxxq;
	}
	public void setPxxq(String pxxq) {
		this.pxxq = pxxq;
	}
	/**
	 * Pairs with getFqnd above; both touch the single fqnd field, which the full constructor also
	 * sets.
	 */
	public void setFqnd(String fqnd) {
		this.fqnd = fqnd;
	}
	/**
	 * Leaves every field null, lists included, so callers must null-check a list getter's result
	 * before iterating it.
	 */
	public RegisterInfoBean() {
	}
	public String getCbh() {
		return cbh;
	}
	public void setCbh(String cbh) {
		this.cbh = cbh;
	}
	public String getPkhbh() {
		return pkhbh;
	}
	public void setPkhbh(String pkhbh) {
		this.pkhbh = pkhbh;
	}
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
	}
	
	public String getJd() {
		return jd;
	}
	public void setJd(String jd) {
		this.jd = jd;
	}
	public String getDwdz() {
		return dwdz;
	}
	public void setDwdz(String dwdz) {
		this.dwdz = dwdz;
	}
	public ArrayList<ImageUri> getImagelist() {
		return imagelist;
	}
	public void setImagelist(ArrayList<ImageUri> imagelist) {
		this.imagelist = imagelist;
	}
	/**
	 * Takes all 80 values positionally, in the same order as the field declarations. Because long
	 * runs of parameters are plain Strings, swapping two neighbours compiles silently: passing (…,
	 * "B", "A", …) for xq and xz stores "B" in xq and "A" in xz.
	 */
	public RegisterInfoBean(String cbh, String pkhbh, String xq, String xz,
			String cj, String hzxm, String sfzh, String jtrk, String lxfs,
			String pkhsx, String zpyy, String bz,
			ArrayList<FamilyInfoBean> mfamilylist, String bfrbh, String bfxm,
			String bfdw, String bfzw, String bflxfs, String fpxedk,
			String csgywz, String bfqt, String jnyljtsr, String jnylrjsr,
			String yjqnjtsr, String yjqnrjsr, String jyxsr, String sdm,
			String sdy, String xmm, String xmy, String ymm, String ymy,
			String qtm, String qty, String jz, String jy, String zt,
			String zy, String yz, String yy, String qtz, String qtzy,
			String zzyqtsr, String gzxsr, String wgqtsr, String ccxsr,
			String lxsr, String hlsr, String lzcbzjsr, String zcczsr,
			String qtccxsr, String zyxsr, String ddzssyfp, String cjtsyfp,
			String shjjbz, String zcxscbt, String zcxshbt, String jyzz,
			String ylj, String bfwwj, String zyxqtsr, String zqtsr,
			String tpcd, String tpnd, String jxbfcs, String tpjh,
			String tpniand, String fqnd, ArrayList<ToTheHomeBean> mtohomelist, 
			ArrayList<WagesInfoBean> mwginfolist, String jd ,String dwdz,
			ArrayList<ImageUri> imagelist,String createDate,String gwxq,String pxxq,
			String gwxqName,String pxxqName,ArrayList<GWBean> mgwxqlist,ArrayList<GWBean> mpxxqlist) {
		// Calls Object's constructor explicitly; omitting it would change nothing, since Java
		// inserts the same call.
		super();
		this.cbh = cbh;
		this.pkhbh = pkhbh;
		this.xq = xq;
		this.xz = xz;
		this.cj = cj;
		this.hzxm = hzxm;
		this.sfzh = sfzh;
		this.jtrk = jtrk;
		this.lxfs = lxfs;
		this.pkhsx = pkhsx;
		this.zpyy = zpyy;
		this.bz = bz;
		// The list references are stored directly, so the caller and this bean share the same list
		// objects after construction.
		this.mfamilylist = mfamilylist;
		this.bfrbh = bfrbh;
		this.bfxm = bfxm;
		this.bfdw = bfdw;
		this.bfzw = bfzw;
		this.bflxfs = bflxfs;
		this.fpxedk = fpxedk;
		this.csgywz = csgywz;
		this.bfqt = bfqt;
		this.jnyljtsr = jnyljtsr;
		this.jnylrjsr = jnylrjsr;
		this.yjqnjtsr = yjqnjtsr;
		this.yjqnrjsr = yjqnrjsr;
		this.jyxsr = jyxsr;
		this.sdm = sdm;
		this.sdy = sdy;
		this.xmm = xmm;
		this.xmy = xmy;
		this.ymm = ymm;
		this.ymy = ymy;
		this.qtm = qtm;
		this.qty = qty;
		this.jz = jz;
		this.jy = jy;
		this.zt = zt;
		this.zy = zy;
		this.yz = yz;
		this.yy = yy;
		this.qtz = qtz;
		this.qtzy = qtzy;
		this.zzyqtsr = zzyqtsr;
		this.gzxsr = gzxsr;
		this.wgqtsr = wgqtsr;
		this.ccxsr = ccxsr;
		this.lxsr = lxsr;
		this.hlsr = hlsr;
		this.lzcbzjsr = lzcbzjsr;
		this.zcczsr = zcczsr;
		this.qtccxsr = qtccxsr;
		this.zyxsr = zyxsr;
		this.ddzssyfp = ddzssyfp;
		this.cjtsyfp = cjtsyfp;
		this.shjjbz = shjjbz;
		this.zcxscbt = zcxscbt;
		this.zcxshbt = zcxshbt;
		this.jyzz = jyzz;
		this.ylj = ylj;
		this.bfwwj = bfwwj;
		this.zyxqtsr = zyxqtsr;
		this.zqtsr = zqtsr;
		this.tpcd = tpcd;
		this.tpnd = tpnd;
		this.jxbfcs = jxbfcs;
		this.tpjh = tpjh;
		this.tpniand = tpniand;
		this.fqnd = fqnd;
		this.mtohomelist = mtohomelist;
		this.mwginfolist = mwginfolist;
		this.jd = jd;
		this.dwdz = dwdz;
		this.imagelist = imagelist;
		// The last six assignments fill the GW-related fields; as with the setters, none is
		// checked against the others.
		this.createDate = createDate;
		this.gwxq = gwxq;
		this.pxxq = pxxq;
		this.gwxqName = gwxqName;
		this.pxxqName = pxxqName;
		this.mgwxqlist = mgwxqlist;
		this.mpxxqlist = mpxxqlist;
	}
	
	/**
	 * Returns exactly the text that was stored, or null if it was never set.
	 */
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getBfrbh() {
		return bfrbh;
	}
	public void setBfrbh(String bfrbh) {
		this.bfrbh = bfrbh;
	}
	public String getXq() {
		return xq;
	}
	public void setXq(String xq) {
		this.xq = xq;
	}
	public String getXz() {
		return xz;
	}
	public void setXz(String xz) {
		this.xz = xz;
	}
	public String getCj() {
		return cj;
	}
	public void setCj(String cj) {
		this.cj = cj;
	}
	public String getBfqt() {
		return bfqt;
	}
	public void setBfqt(String bfqt) {
		this.bfqt = bfqt;
	}
	public String getHzxm() {
		return hzxm;
	}
	public void setHzxm(String hzxm) {
		this.hzxm = hzxm;
	}
	public String getSfzh() {
		return sfzh;
	}
	public void setSfzh(String sfzh) {
		this.sfzh = sfzh;
	}
	public String getJtrk() {
		return jtrk;
	}
	public void setJtrk(String jtrk) {
		this.jtrk = jtrk;
	}
	public String getLxfs() {
		return lxfs;
	}
	public void setLxfs(String lxfs) {
		this.lxfs = lxfs;
	}
	public String getPkhsx() {
		return pkhsx;
	}
	public void setPkhsx(String pkhsx) {
		this.pkhsx = pkhsx;
	}
	public String getZpyy() {
		return zpyy;
	}
	public void setZpyy(String zpyy) {
		this.zpyy = zpyy;
	}
	public String getBfxm() {
		return bfxm;
	}
	public void setBfxm(String bfxm) {
		this.bfxm = bfxm;
	}
	public String getBfdw() {
		return bfdw;
	}
	public void setBfdw(String bfdw) {
		this.bfdw = bfdw;
	}
	public String getBfzw() {
		return bfzw;
	}
	public void setBfzw(String bfzw) {
		this.bfzw = bfzw;
	}
	public String getBflxfs() {
		return bflxfs;
	}
	public void setBflxfs(String bflxfs) {
		this.bflxfs = bflxfs;
	}
	public String getFpxedk() {
		return fpxedk;
	}
	public void setFpxedk(String fpxedk) {
		this.fpxedk = fpxedk;
	}
	public String getCsgywz() {
		return csgywz;
	}
	public void setCsgywz(String csgywz) {
		this.csgywz = csgywz;
	}
	public String getJnyljtsr() {
		return jnyljtsr;
	}
	public void setJnyljtsr(String jnyljtsr) {
		this.jnyljtsr = jnyljtsr;
	}
	public String getJnylrjsr() {
		return jnylrjsr;
	}
	public void setJnylrjsr(String jnylrjsr) {
		this.jnylrjsr = jnylrjsr;
	}
	public String getYjqnjtsr() {
		return yjqnjtsr;
	}
	public void setYjqnjtsr(String yjqnjtsr) {
		this.yjqnjtsr = yjqnjtsr;
	}
	public String getYjqnrjsr() {
		return yjqnrjsr;
	}
	public void setYjqnrjsr(String yjqnrjsr) {
		this.yjqnrjsr = yjqnrjsr;
	}
	public String getJyxsr() {
		return jyxsr;
	}
	public void setJyxsr(String jyxsr) {
		this.jyxsr = jyxsr;
	}
	public String getSdm() {
		return sdm;
	}
	public void setSdm(String sdm) {
		this.sdm = sdm;
	}
	public String getSdy() {
		return sdy;
	}
	public void setSdy(String sdy) {
		this.sdy = sdy;
	}
	public String getXmm() {
		return xmm;
	}
	public void setXmm(String xmm) {
		this.xmm = xmm;
	}
	public String getXmy() {
		return xmy;
	}
	public void setXmy(String xmy) {
		this.xmy = xmy;
	}
	public String getYmm() {
		return ymm;
	}
	public void setYmm(String ymm) {
		this.ymm = ymm;
	}
	public String getYmy() {
		return ymy;
	}
	public void setYmy(String ymy) {
		this.ymy = ymy;
	}
	public String getQtm() {
		return qtm;
	}
	public void setQtm(String qtm) {
		this.qtm = qtm;
	}
	public String getQty() {
		return qty;
	}
	public void setQty(String qty) {
		this.qty = qty;
	}
	public String getJz() {
		return jz;
	}
	public void setJz(String jz) {
		this.jz = jz;
	}
	public String getJy() {
		return jy;
	}
	public void setJy(String jy) {
		this.jy = jy;
	}
	public String getZt() {
		return zt;
	}
	public void setZt(String zt) {
		this.zt = zt;
	}
	public String getZy() {
		return zy;
	}
	public void setZy(String zy) {
		this.zy = zy;
	}
	public String getYz() {
		return yz;
	}
	public void setYz(String yz) {
		this.yz = yz;
	}
	public String getYy() {
		return yy;
	}
	public void setYy(String yy) {
		this.yy = yy;
	}
	public String getQtz() {
		return qtz;
	}
	public void setQtz(String qtz) {
		this.qtz = qtz;
	}
	public String getQtzy() {
		return qtzy;
	}
	public void setQtzy(String qtzy) {
		this.qtzy = qtzy;
	}
	public String getZzyqtsr() {
		return zzyqtsr;
	}
	public void setZzyqtsr(String zzyqtsr) {
		this.zzyqtsr = zzyqtsr;
	}
	public String getGzxsr() {
		return gzxsr;
	}
	public void setGzxsr(String gzxsr) {
		this.gzxsr = gzxsr;
	}
	public String getWgqtsr() {
		return wgqtsr;
	}
	public void setWgqtsr(String wgqtsr) {
		this.wgqtsr = wgqtsr;
	}
	public String getCcxsr() {
		return ccxsr;
	}
	public void setCcxsr(String ccxsr) {
		this.ccxsr = ccxsr;
	}
	public String getLxsr() {
		return lxsr;
	}
	public void setLxsr(String lxsr) {
		this.lxsr = lxsr;
	}
	public String getHlsr() {
		return hlsr;
	}
	public void setHlsr(String hlsr) {
		this.hlsr = hlsr;
	}
	public String getLzcbzjsr() {
		return lzcbzjsr;
	}
	public void setLzcbzjsr(String lzcbzjsr) {
		this.lzcbzjsr = lzcbzjsr;
	}
	public String getZcczsr() {
		return zcczsr;
	}
	public void setZcczsr(String zcczsr) {
		this.zcczsr = zcczsr;
	}
	public String getQtccxsr() {
		return qtccxsr;
	}
	public void setQtccxsr(String qtccxsr) {
		this.qtccxsr = qtccxsr;
	}
	public String getZyxsr() {
		return zyxsr;
	}
	public void setZyxsr(String zyxsr) {
		this.zyxsr = zyxsr;
	}
	public String getDdzssyfp() {
		return ddzssyfp;
	}
	public void setDdzssyfp(String ddzssyfp) {
		this.ddzssyfp = ddzssyfp;
	}
	public String getCjtsyfp() {
		return cjtsyfp;
	}
	public void setCjtsyfp(String cjtsyfp) {
		this.cjtsyfp = cjtsyfp;
	}
	public String getShjjbz() {
		return shjjbz;
	}
	public void setShjjbz(String shjjbz) {
		this.shjjbz = shjjbz;
	}
	public String getZcxscbt() {
		return zcxscbt;
	}
	public void setZcxscbt(String zcxscbt) {
		this.zcxscbt = zcxscbt;
	}
	public String getZcxshbt() {
		return zcxshbt;
	}
	public void setZcxshbt(String zcxshbt) {
		this.zcxshbt = zcxshbt;
	}
	public String getJyzz() {
		return jyzz;
	}
	public void setJyzz(String jyzz) {
		this.jyzz = jyzz;
	}
	public String getYlj() {
		return ylj;
	}
	public void setYlj(String ylj) {
		this.ylj = ylj;
	}
	public String getBfwwj() {
		return bfwwj;
	}
	public void setBfwwj(String bfwwj) {
		this.bfwwj = bfwwj;
	}
	public String getZyxqtsr() {
		return zyxqtsr;
	}
	public void setZyxqtsr(String zyxqtsr) {
		this.zyxqtsr = zyxqtsr;
	}
	public String getZqtsr() {
		return zqtsr;
	}
	public void setZqtsr(String zqtsr) {
		this.zqtsr = zqtsr;
	}
	public String getTpcd() {
		return tpcd;
	}
	public void setTpcd(String tpcd) {
		this.tpcd = tpcd;
	}
	public String getTpnd() {
		return tpnd;
	}
	public void setTpnd(String tpnd) {
		this.tpnd = tpnd;
	}
	public String getJxbfcs() {
		return jxbfcs;
	}
	public void setJxbfcs(String jxbfcs) {
		this.jxbfcs = jxbfcs;
	}
	public String getTpjh() {
		return tpjh;
	}
	public void setTpjh(String tpjh) {
		this.tpjh = tpjh;
	}
	public String getTpniand() {
		return tpniand;
	}
	public void setTpniand(String tpniand) {
		this.tpniand = tpniand;
	}
	/**
	 * Returns the live family list; callers that only read should not modify it, because the
	 * change would persist in this record.
	 */
	public ArrayList<FamilyInfoBean> getMfamilylist() {
		return mfamilylist;
	}
	public void setMfamilylist(ArrayList<FamilyInfoBean> mfamilylist) {
		this.mfamilylist = mfamilylist;
	}
	/**
	 * Same sharing rule as the family list: the returned ToTheHomeBean list is the stored
	 * instance.
	 */
	public ArrayList<ToTheHomeBean> getMtohomelist() {
		return mtohomelist;
	}
	public void setMtohomelist(ArrayList<ToTheHomeBean> mtohomelist) {
		this.mtohomelist = mtohomelist;
	}
	/**
	 * Same sharing rule again for the WagesInfoBean list.
	 */
	public ArrayList<WagesInfoBean> getMwginfolist() {
		return mwginfolist;
	}
	public void setMwginfolist(ArrayList<WagesInfoBean> mwginfolist) {
		this.mwginfolist = mwginfolist;
	}
	
	/**
	 * Concatenates every field in declaration order. Null values print as "null", and lists expand
	 * through ArrayList.toString, which calls each element's toString, so output length grows with
	 * list sizes. For example, a bean from the no-argument constructor with only cbh set to "A1"
	 * yields text starting "RegisterInfoBean [cbh=A1, pkhbh=null, xq=null".
	 */
	@Override
	public String toString() {
		return "RegisterInfoBean [cbh=" + cbh + ", pkhbh=" + pkhbh + ", xq="
				+ xq + ", xz=" + xz + ", cj=" + cj + ", hzxm=" + hzxm
				+ ", sfzh=" + sfzh + ", jtrk=" + jtrk + ", lxfs=" + lxfs
				+ ", pkhsx=" + pkhsx + ", zpyy=" + zpyy + ", bz=" + bz
				+ ", mfamilylist=" + mfamilylist + ", bfrbh=" + bfrbh
				+ ", bfxm=" + bfxm + ", bfdw=" + bfdw + ", bfzw=" + bfzw
				+ ", bflxfs=" + bflxfs + ", fpxedk=" + fpxedk + ", csgywz="
				+ csgywz + ", bfqt=" + bfqt + ", jnyljtsr=" + jnyljtsr
				+ ", jnylrjsr=" + jnylrjsr + ", yjqnjtsr=" + yjqnjtsr
				+ ", yjqnrjsr=" + yjqnrjsr + ", jyxsr=" + jyxsr + ", sdm="
				+ sdm + ", sdy=" + sdy + ", xmm=" + xmm + ", xmy=" + xmy
				+ ", ymm=" + ymm + ", ymy=" + ymy + ", qtm=" + qtm + ", qty="
				+ qty + ", jz=" + jz + ", jy=" + jy + ", zt=" + zt + ", zy="
				+ zy + ", yz=" + yz + ", yy=" + yy + ", qtz=" + qtz
				+ ", qtzy=" + qtzy + ", zzyqtsr=" + zzyqtsr + ", gzxsr="
				+ gzxsr + ", wgqtsr=" + wgqtsr + ", ccxsr=" + ccxsr
				+ ", lxsr=" + lxsr + ", hlsr=" + hlsr + ", lzcbzjsr="
				+ lzcbzjsr + ", zcczsr=" + zcczsr + ", qtccxsr=" + qtccxsr
				+ ", zyxsr=" + zyxsr + ", ddzssyfp=" + ddzssyfp + ", cjtsyfp="
				+ cjtsyfp + ", shjjbz=" + shjjbz + ", zcxscbt=" + zcxscbt
				+ ", zcxshbt=" + zcxshbt + ", jyzz=" + jyzz + ", ylj=" + ylj
				+ ", bfwwj=" + bfwwj + ", zyxqtsr=" + zyxqtsr + ", zqtsr="
				+ zqtsr + ", tpcd=" + tpcd + ", tpnd=" + tpnd + ", jxbfcs="
				+ jxbfcs + ", tpjh=" + tpjh + ", tpniand=" + tpniand
				+ ", fqnd=" + fqnd + ", mtohomelist=" + mtohomelist
				+ ", mwginfolist=" + mwginfolist + ", jd=" + jd
				+ ", dwdz=" + dwdz + ", imagelist=" + imagelist
				+ ", createDate=" + createDate + ", gwxq=" + gwxq + ", pxxq="
				+ pxxq + ", gwxqName=" + gwxqName + ", pxxqName=" + pxxqName
				+ ", mgwxqlist=" + mgwxqlist + ", mpxxqlist=" + mpxxqlist
				+ "]";
	}
	
	
}
