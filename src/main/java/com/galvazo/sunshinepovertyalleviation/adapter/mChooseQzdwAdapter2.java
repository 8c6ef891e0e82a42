package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.NdInfoVo;

import java.util.ArrayList;

/**
 * The rows of the year dialog (ChooseNddialog), one row a year.
 */
public class mChooseQzdwAdapter2 extends BaseAdapter {
	private ArrayList<NdInfoVo> mlist;
	private LayoutInflater mInflater;

	public mChooseQzdwAdapter2(Context c, ArrayList<NdInfoVo> list) {
		mlist = list;
		mInflater = LayoutInflater.from(c);
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_choose, null);
		}
		((TextView) convertView.findViewById(R.id.tv_value)).setText(mlist.get(position).getNd());
		return convertView;
	}
}
