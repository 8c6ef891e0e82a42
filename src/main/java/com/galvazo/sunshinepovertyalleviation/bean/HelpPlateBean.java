package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * A help strategy; only named as a list's type.
 */
public class HelpPlateBean {
}
