package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * A person of the public-notice lookup; only named as a list's type.
 */
public class NewPopleBean {
}
