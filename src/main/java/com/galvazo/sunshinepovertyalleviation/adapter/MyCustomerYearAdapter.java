package com.galvazo.sunshinepovertyalleviation.adapter;

/**
 * The year list of the funds screens' unused year spinner: only named as a field type, never made.
 */
public class MyCustomerYearAdapter {
}
