/*
 * Groups fourteen String fields and a FamilyInfoBean list into one Serializable value with get/set
 * pairs, so an instance can be written whole with Java serialization. Nothing is validated,
 * derived or copied: each setter stores what it is given and each getter returns it, the list
 * included. The no-arg constructor leaves every field null.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing also writes mFamilylist, so it succeeds only when the list is null or every element
 * is itself Serializable; otherwise ObjectOutputStream throws NotSerializableException.
 */
public class NewFamilyBean implements Serializable {
    private String id;
    private String hbh;
    private String xq;
    private String xz;
    private String cj;
    /**
     * xq, xz and cj each have a matching code field. The two fields in each pair are set
     * separately, and nothing here keeps them consistent.
     */
    private String xqcode;
    private String xzcode;
    private String cjcode;
    private String hzxm;
    private String sfzh;
    private String jtrk;
    private String lxfs;
    private String pkhsx;
    private String zpyy;
    private ArrayList<FamilyInfoBean> mFamilylist;

    public NewFamilyBean() {
        super();
    }

    /**
     * Takes all fifteen values by position, in the same order as the field declarations. Because
     * the first fourteen are all String, swapping two arguments still compiles and silently stores
     * values in the wrong fields. The list is kept by reference, not copied.
     */
    public NewFamilyBean(String id, String hbh, String xq, String xz,
                         String cj, String xqcode, String xzcode, String cjcode,
                         String hzxm, String sfzh, String jtrk, String lxfs,
                         String pkhsx, String zpyy, ArrayList<FamilyInfoBean> mFamilylist) {
        super();
        this.id = id;
        this.hbh = hbh;
        this.xq = xq;
        this.xz = xz;
        this.cj = cj;
        this.xqcode = xqcode;
        this.xzcode = xzcode;
        this.cjcode = cjcode;
        this.hzxm = hzxm;
        this.sfzh = sfzh;
        this.jtrk = jtrk;
        this.lxfs = lxfs;
        this.pkhsx = pkhsx;
        this.zpyy = zpyy;
        this.mFamilylist = mFamilylist;
    }

    public String getXqcode() {
        return xqcode;
    }

    public void setXqcode(String xqcode) {
        this.xqcode = xqcode;
    }

    public String getXzcode() {
        return xzcode;
    }

    public void setXzcode(String xzcode) {
        this.xzcode = xzcode;
    }

    public String getCjcode() {
        return cjcode;
    }

    public void setCjcode(String cjcode) {
        this.cjcode = cjcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public ArrayList<FamilyInfoBean> getmFamilylist() {
        return mFamilylist;
    }

    public void setmFamilylist(ArrayList<FamilyInfoBean> mFamilylist) {
        this.mFamilylist = mFamilylist;
    }

    public String getHbh() {
        return hbh;
    }

    public void setHbh(String hbh) {
        this.hbh = hbh;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order. mFamilylist appears through ArrayList.toString,
        // which uses each FamilyInfoBean's toString, and prints as null when unset.
        return "NewFamilyBean [id=" + id + ", hbh=" + hbh + ", xq=" + xq + ", xz=" + xz + ", cj=" + cj + ", xqcode=" + xqcode
                + ", xzcode=" + xzcode + ", cjcode=" + cjcode + ", hzxm=" + hzxm + ", sfzh=" + sfzh + ", jtrk=" + jtrk + ", lxfs=" + lxfs
                + ", pkhsx=" + pkhsx + ", zpyy=" + zpyy + ", mFamilylist=" + mFamilylist + "]";
    }


}
