package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.GwcsBean;

import java.util.ArrayList;

/**
 * 岗位超市: one row a job, showing its 岗位需求. It keeps its own copy of the rows, since the screen
 * clears its list before a new search; onDateChange replaces them.
 */
public class GwcsAdapter extends BaseAdapter {
	private ArrayList<GwcsBean> mlist;
	private LayoutInflater mInflater;

	public GwcsAdapter(Context c, ArrayList<GwcsBean> list) {
		mlist = new ArrayList<GwcsBean>(list);
		mInflater = LayoutInflater.from(c);
	}

	public void onDateChange(ArrayList<GwcsBean> list) {
		mlist = new ArrayList<GwcsBean>(list);
		notifyDataSetChanged();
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
		((TextView) convertView.findViewById(R.id.tv_value)).setText(mlist.get(position).getZpxq());
		return convertView;
	}
}
