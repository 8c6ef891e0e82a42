/*
 * Holds four separate TimeBean lists, each with a get/set pair, so callers can fill or swap each
 * list and read it back unchanged. Getters return the stored list itself, so adding to a returned
 * list changes this bean. The no-arg constructor keeps the field initialisers, so each list starts
 * empty rather than null.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

/**
 * 网络返回出时间的数据
 */
public class ListTimeBean {
    /**
     * 一季度
     */
    private ArrayList<TimeBean> OneJdlist = new ArrayList<TimeBean>();
    /**
     * 二季度
     */
    private ArrayList<TimeBean> TwoJdlist = new ArrayList<TimeBean>();
    /**
     * 三季度
     */
    private ArrayList<TimeBean> ThreeJdlist = new ArrayList<TimeBean>();
    /**
     * 四季度
     */
    private ArrayList<TimeBean> ForeJdlist = new ArrayList<TimeBean>();

    public ListTimeBean() {
        super();
    }

    /**
     * Assigns the four caller lists by reference, with no copy or null check, replacing the empty
     * defaults. Passing null makes that getter return null, and later changes to a passed list
     * show through this bean.
     */
    public ListTimeBean(ArrayList<TimeBean> oneJdlist,
                        ArrayList<TimeBean> twoJdlist, ArrayList<TimeBean> threeJdlist,
                        ArrayList<TimeBean> foreJdlist) {
        super();
        OneJdlist = oneJdlist;
        TwoJdlist = twoJdlist;
        ThreeJdlist = threeJdlist;
        ForeJdlist = foreJdlist;
    }

    public ArrayList<TimeBean> getOneJdlist() {
        return OneJdlist;
    }

    public void setOneJdlist(ArrayList<TimeBean> oneJdlist) {
        OneJdlist = oneJdlist;
    }

    public ArrayList<TimeBean> getTwoJdlist() {
        return TwoJdlist;
    }

    public void setTwoJdlist(ArrayList<TimeBean> twoJdlist) {
        TwoJdlist = twoJdlist;
    }

    public ArrayList<TimeBean> getThreeJdlist() {
        return ThreeJdlist;
    }

    public void setThreeJdlist(ArrayList<TimeBean> threeJdlist) {
        ThreeJdlist = threeJdlist;
    }

    public ArrayList<TimeBean> getForeJdlist() {
        return ForeJdlist;
    }

    public void setForeJdlist(ArrayList<TimeBean> foreJdlist) {
        ForeJdlist = foreJdlist;
    }

    @Override
    public String toString() {
        return "ListTimeBean [OneJdlist=" + OneJdlist + ", TwoJdlist="
                + TwoJdlist + ", ThreeJdlist=" + ThreeJdlist + ", ForeJdlist="
                + ForeJdlist + "]";
    }


}
