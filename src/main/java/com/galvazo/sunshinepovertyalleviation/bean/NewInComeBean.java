/*
 * Holds one record of 48 text values plus a WagesInfoBean list, with one get/set pair per field,
 * so it can be filled field by field or in one constructor call and then read back. Every value
 * other than the list is a String stored exactly as given: nothing here parses numbers, checks
 * ranges, or computes one field from another. The no-arg constructor leaves all fields null, and
 * the only other way to set them is the 49-argument constructor. Getters and setters hand the list
 * reference through without copying, so the bean and its caller share one list.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

/**
 * 接口返回的json实体
 */
public class NewInComeBean {
    /**
     * 不重复id
     */
    private String id;
    /**
     * Declaration order here matches the constructor's parameter order and toString's print order.
     * The constructor assigns by name, so reordering fields alone changes nothing, but changing
     * the parameter order breaks every positional caller.
     */
    private String jnyljtsr;
    private String jnylrjsr;
    /**
     * jnyljtsr/jnylrjsr and yjqnjtsr/yjqnrjsr each differ by one letter and are set independently;
     * nothing here checks one against the other.
     */
    private String yjqnjtsr;
    private String yjqnrjsr;
    private String jyxsr;
    /**
     * sdm/sdy, xmm/xmy, ymm/ymy and qtm/qty are adjacent pairs with near-identical names, as are
     * jz/jy, zt/zy, yz/yy and qtz/qtzy below. Each is an independent field, so take care to match
     * each getter with its own setter and constructor slot.
     */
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
    /**
     * 月收入-工资性收入
     */
    private String gzxsr;
    /**
     * wgsr and wgqtsr are two independent fields; the class never derives one from the other.
     */
    private String wgsr;
    /**
     * 月收入-外工收入-其他
     */
    private String wgqtsr;
    /**
     * ccxsr through qtccxsr, and zyxsr with the fields after it, are separate strings with no sum
     * or cross-check here, so a caller that changes one value must set any other value it expects
     * to change.
     */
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
    /**
     * zcxscbt and zcxshbt differ by one letter and sit next to each other in the constructor, so
     * swapping them compiles silently.
     */
    private String zcxshbt;
    private String jyzz;
    /**
     * 养老金
     */
    private String ylj;
    private String bfwwj;
    private String zyxqtsr;
    /**
     * 转移性收入--其它
     */
    private String zqtsr;
    /**
     * tpcd, tpnd and jxbfcs are plain Strings like the rest. tpnd is a different field from
     * tpniand further down, each with its own getter and setter, and the two are never linked.
     */
    private String tpcd;
    private String tpnd;
    private String jxbfcs;
    /**
     * 脱贫计划
     */
    private String tpjh;
    /**
     * 脱贫年度
     */
    private String tpniand;
    /**
     * Left null by the no-arg constructor, so code that iterates getMwginfolist() on such an
     * instance must check for null first.
     */
    private ArrayList<WagesInfoBean> mwginfolist;

    public NewInComeBean() {
        super();
    }

    /**
     * Accepts 48 String values followed by the WagesInfoBean list, in field declaration order, and
     * assigns each to the field of the same name. Because every parameter but the last has the
     * same type, a call with two values out of place still compiles: passing the gzxsr value in
     * the wgsr position stores it under wgsr with no error. The list is kept by reference.
     */
    public NewInComeBean(String id, String jnyljtsr, String jnylrjsr,
                         String yjqnjtsr, String yjqnrjsr, String jyxsr, String sdm,
                         String sdy, String xmm, String xmy, String ymm, String ymy,
                         String qtm, String qty, String jz, String jy, String zt,
                         String zy, String yz, String yy, String qtz, String qtzy,
                         String zzyqtsr, String gzxsr, String wgsr, String wgqtsr,
                         String ccxsr, String lxsr, String hlsr, String lzcbzjsr,
                         String zcczsr, String qtccxsr, String zyxsr, String ddzssyfp,
                         String cjtsyfp, String shjjbz, String zcxscbt, String zcxshbt, String jyzz,
                         String ylj, String bfwwj, String zyxqtsr, String zqtsr, String tpcd, String tpnd, String jxbfcs
            , String tpjh, String tpniand, ArrayList<WagesInfoBean> mwginfolist) {
        super();
        this.id = id;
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
        this.wgsr = wgsr;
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
        this.mwginfolist = mwginfolist;
    }

    /**
     * The class does not check id for duplicates; any uniqueness comes from whoever sets it.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getWgsr() {
        return wgsr;
    }

    public void setWgsr(String wgsr) {
        this.wgsr = wgsr;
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
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * contents.
     */
    public ArrayList<WagesInfoBean> getMwginfolist() {
        return mwginfolist;
    }

    /**
     * Replaces the reference without copying and accepts null; later changes the caller makes to
     * the passed list are visible through this bean.
     */
    public void setMwginfolist(ArrayList<WagesInfoBean> mwginfolist) {
        this.mwginfolist = mwginfolist;
    }

    @Override
    public String toString() {
        // Builds one string of name=value pairs for all 49 fields in declaration order. Null
        // fields print as null, and the list prints through ArrayList.toString, which calls each
        // WagesInfoBean's toString. A default instance yields "NewInComeBean [id=null,
        // jnyljtsr=null, ... mwginfolist=null]".
        return "NewInComeBean [id=" + id + ", jnyljtsr=" + jnyljtsr
                + ", jnylrjsr=" + jnylrjsr + ", yjqnjtsr=" + yjqnjtsr
                + ", yjqnrjsr=" + yjqnrjsr + ", jyxsr=" + jyxsr + ", sdm=" + sdm
                + ", sdy=" + sdy + ", xmm=" + xmm + ", xmy=" + xmy + ", ymm="
                + ymm + ", ymy=" + ymy + ", qtm=" + qtm + ", qty=" + qty
                + ", jz=" + jz + ", jy=" + jy + ", zt=" + zt + ", zy=" + zy
                + ", yz=" + yz + ", yy=" + yy + ", qtz=" + qtz + ", qtzy="
                + qtzy + ", zzyqtsr=" + zzyqtsr + ", gzxsr=" + gzxsr + ", wgsr="
                + wgsr + ", wgqtsr=" + wgqtsr + ", ccxsr=" + ccxsr + ", lxsr="
                + lxsr + ", hlsr=" + hlsr + ", lzcbzjsr=" + lzcbzjsr
                + ", zcczsr=" + zcczsr + ", qtccxsr=" + qtccxsr + ", zyxsr="
                + zyxsr + ", ddzssyfp=" + ddzssyfp + ", cjtsyfp=" + cjtsyfp
                + ", shjjbz=" + shjjbz + ", zcxscbt=" + zcxscbt
                + ", zcxshbt=" + zcxshbt + ", jyzz=" + jyzz
                + ", ylj=" + ylj + ", bfwwj=" + bfwwj
                + ", zyxqtsr=" + zyxqtsr
                + ", zqtsr=" + zqtsr
                + ", tpcd=" + tpcd
                + ", tpnd=" + tpnd
                + ", jxbfcs=" + jxbfcs + ", tpjh=" + tpjh
                + ", tpniand=" + tpniand + ", mwginfolist=" + mwginfolist + "]";
    }


}
