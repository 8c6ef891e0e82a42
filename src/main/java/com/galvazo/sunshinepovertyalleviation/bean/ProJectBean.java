package com.galvazo.sunshinepovertyalleviation.bean;

import java.io.Serializable;

/**
 * A project handed on in an Intent under "bean".
 */
public class ProJectBean implements Serializable {
}
