package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One household of the helper's help objects: the household fields of PopleBean, read by the same
 * keys.
 */
public class PkhListBean extends PopleBean {
}
