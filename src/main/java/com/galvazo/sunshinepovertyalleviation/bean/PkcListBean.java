package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One village of the helper's help objects: the same fields and JSON keys as CunListBean.
 */
public class PkcListBean extends CunListBean {
}
