/*
 * Carries one list entry as plain fields: six Strings, a boolean and three lists, each reached
 * through a get/set pair with no checks or derived values. The no-arg constructor leaves every
 * String and list null and dzflag false, so readers must handle null lists on such an instance.
 * Getters and setters pass list references through unchanged, so a list read from one place and
 * changed elsewhere changes this bean too.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

/**
 * 说说列表封装类
 */
public class MomentListBean {
    /**
     * 说说id
     */
    private String id;
    /**
     * 发表内容
     */
    private String fbnr;
    /**
     * 发表人
     */
    private String fbr;
    /**
     * 发表时间
     */
    private String fbsj;
    /**
     * 发表人头像
     */
    private String txurl;
    /**
     * 说说图片列表
     */
    private ArrayList<UrlBean> murl;
    /**
     * 回复列表
     */
    private ArrayList<Hfnrlistbean> mHflist;
    /**
     * 点赞列表
     */
    private ArrayList<UrlBean> dz;
    /**
     * 标记位
     */
    private String flag;
    /**
     * 判断自己是否点过赞标志位
     */
    private boolean dzflag;

    public MomentListBean() {
        super();
    }

    /**
     * Parameter order differs from field order: flag and dzflag come right after id, and the two
     * UrlBean lists murl and dz are split by mHflist, so same-typed arguments can be swapped
     * without a compile error. dzflag is taken as a Boolean and unboxed into the primitive field,
     * so passing null throws NullPointerException.
     */
    public MomentListBean(String id, String flag, Boolean dzflag, String fbnr, String fbr,
                          String fbsj, String txurl, ArrayList<UrlBean> murl,
                          ArrayList<Hfnrlistbean> mHflist, ArrayList<UrlBean> dz
    ) {
        super();
        this.id = id;
        this.fbnr = fbnr;
        this.fbr = fbr;
        this.fbsj = fbsj;
        this.txurl = txurl;
        this.murl = murl;
        this.mHflist = mHflist;
        this.dz = dz;
        this.flag = flag;
        this.dzflag = dzflag;
    }

    public boolean isDzflag() {
        return dzflag;
    }

    public void setDzflag(boolean dzflag) {
        this.dzflag = dzflag;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFbnr() {
        return fbnr;
    }

    public void setFbnr(String fbnr) {
        this.fbnr = fbnr;
    }

    public String getFbr() {
        return fbr;
    }

    public void setFbr(String fbr) {
        this.fbr = fbr;
    }

    public String getFbsj() {
        return fbsj;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }

    public String getTxurl() {
        return txurl;
    }

    public void setTxurl(String txurl) {
        this.txurl = txurl;
    }

    public ArrayList<UrlBean> getMurl() {
        return murl;
    }

    public void setMurl(ArrayList<UrlBean> murl) {
        this.murl = murl;
    }

    public ArrayList<Hfnrlistbean> getmHflist() {
        return mHflist;
    }

    public void setmHflist(ArrayList<Hfnrlistbean> mHflist) {
        this.mHflist = mHflist;
    }

    public ArrayList<UrlBean> getDz() {
        return dz;
    }

    public void setDz(ArrayList<UrlBean> dz) {
        this.dz = dz;
    }

    @Override
    public String toString() {
        // Lists are rendered through ArrayList.toString, which calls each element's toString; a
        // null list prints as null.
        return "MomentListBean [id=" + id + ", fbnr=" + fbnr + ", fbr=" + fbr
                + ", fbsj=" + fbsj + ", txurl=" + txurl + ", murl=" + murl
                + ", mHflist=" + mHflist + ", dz=" + dz + ", flag=" + flag + ", dzflag=" + dzflag + "]";
    }


}
