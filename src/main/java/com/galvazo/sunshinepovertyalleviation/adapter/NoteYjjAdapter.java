/*
 * Lists help requests, one row per NoteYJJListBean, showing the type, unit, details and time. The
 * code given to the constructor is fixed for the adapter's life: with 0, each row also shows a
 * confirmation status, and any other value hides that field.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.NoteYJJListBean;

import java.util.ArrayList;

public class NoteYjjAdapter extends BaseAdapter {
	/**
	 * 0 turns on the status field; it is read both when a row is inflated and on every bind.
	 */
	private int code = 0;
	private Context mContext;
	private ArrayList<NoteYJJListBean> mlist;
	private LayoutInflater mInflater;

	public NoteYjjAdapter(Context mContext, ArrayList<NoteYJJListBean> mlist,
			int code) {
		this.mContext = mContext;
		this.mlist = mlist;
		this.code = code;
		mInflater = LayoutInflater.from(mContext);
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
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_yjj_or_wjj_item, null);
			holder = new ViewHolder();
			holder.tv_qzlx = (TextView) convertView.findViewById(R.id.tv_qzlx);
			holder.tv_jj = (TextView) convertView.findViewById(R.id.tv_jj);
			holder.tv_qzdw = (TextView) convertView.findViewById(R.id.tv_qzdw);
			holder.tv_qzxq = (TextView) convertView.findViewById(R.id.tv_qzxq);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			// Visibility is set only at inflation, which is enough because code never changes
			// after construction.
			if (code == 0) {
				holder.tv_jj.setVisibility(View.VISIBLE);
			} else {
				holder.tv_jj.setVisibility(View.GONE);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_qzlx.setText(mlist.get(position).getWtlx());
		holder.tv_time.setText(mlist.get(position).getQzsj());
		// A null or empty unit falls back to the label 求助单位.
		if (mlist.get(position).getQzdw() == null
				|| mlist.get(position).getQzdw().equals("")) {
			holder.tv_qzdw.setText("求助单位");
		} else {
			holder.tv_qzdw.setText(mlist.get(position).getQzdw());
		}
		if (code == 0) {
			// Status "2" shows 未确认 in red, and every other value, unknown ones included, shows 已确认
			// in blue. Both branches set the text and the colour, so a recycled row doesn't keep
			// the old colour.
			if (mlist.get(position).getQzzt().equals("2")) {
				holder.tv_jj.setText("未确认");
				holder.tv_jj.setTextColor(Color.parseColor("#FF0000"));
			} else {
				holder.tv_jj.setText("已确认");
				holder.tv_jj.setTextColor(Color.parseColor("#1D82D0"));
			}
		}
		holder.tv_qzxq.setText(mlist.get(position).getQzxq());
		holder.tv_time.setText(mlist.get(position).getQzsj());
		return convertView;
	}

	class ViewHolder {
		TextView tv_qzlx;
		TextView tv_jj;
		TextView tv_qzdw;
		TextView tv_qzxq;
		TextView tv_time;
	}
}
