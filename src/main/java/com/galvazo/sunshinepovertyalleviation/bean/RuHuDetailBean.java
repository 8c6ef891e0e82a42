package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * A household's basic information: the household part of RegisterInfoBean, read by the same keys.
 */
public class RuHuDetailBean extends RegisterInfoBean {
}
