package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One coordinated project of the helper's help objects: the id and xmmc of TcsyddzsxmListInfoVo.
 */
public class ObjectBean extends TcsyddzsxmListInfoVo {
}
