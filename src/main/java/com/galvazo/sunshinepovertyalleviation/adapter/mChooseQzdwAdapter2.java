package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.NdInfoVo;

import java.util.ArrayList;

/**
 * The rows of the year dialog (ChooseNddialog), one row a year.
 */
public class mChooseQzdwAdapter2 extends ChooseRowAdapter<NdInfoVo> {

	public mChooseQzdwAdapter2(Context c, ArrayList<NdInfoVo> list) {
		super(c, list);
	}

	@Override
	protected String text(NdInfoVo item) {
		// The year is shown as received, with no formatting or sorting here.
		return item.getNd();
	}
}
