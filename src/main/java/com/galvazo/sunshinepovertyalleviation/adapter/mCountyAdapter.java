package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.Countybean;

import java.util.ArrayList;

/**
 * The rows of the county, town and village pickers, one row an area name.
 */
public class mCountyAdapter extends BaseAdapter {
	private ArrayList<Countybean> mlist;
	private LayoutInflater mInflater;

	public mCountyAdapter(Context c, ArrayList<Countybean> list) {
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
		((TextView) convertView.findViewById(R.id.tv_value)).setText(mlist.get(position).getValue());
		return convertView;
	}
}
