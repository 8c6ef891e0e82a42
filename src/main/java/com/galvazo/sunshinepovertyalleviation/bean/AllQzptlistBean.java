/*
 * Groups two private lists, one of QzptPLListBean and one of QZDWBean items, with no constructor
 * or accessors.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

public class AllQzptlistBean {

	private ArrayList<QzptPLListBean> qzptlist;
	
	private ArrayList<QZDWBean> mQzdwlist;
}
