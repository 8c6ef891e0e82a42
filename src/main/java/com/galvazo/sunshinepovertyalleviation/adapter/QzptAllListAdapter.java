/*
 * Lists help requests, showing the type, time, unit, content and a status label for each.
 * onDateChange swaps in a new list and redraws the rows.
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
import com.galvazo.sunshinepovertyalleviation.bean.QzptListBean;

import java.util.ArrayList;

public class QzptAllListAdapter extends BaseAdapter {
	/**
	 * Replaced by the constructor's list, which is held by reference rather than copied.
	 */
	private ArrayList<QzptListBean> mlist = new ArrayList<QzptListBean>();
	private Context mContext;
	private LayoutInflater mInflater;
	private int ii = 0;

	public QzptAllListAdapter(Context mContext, ArrayList<QzptListBean> mlist) {
		this.mContext = mContext;
		this.mlist = mlist;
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
			convertView = mInflater.inflate(R.layout.list_qzpt_item, null);
			holder = new ViewHolder();
			holder.xm = (TextView) convertView.findViewById(R.id.xm);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.qzdw = (TextView) convertView.findViewById(R.id.qzdw);
			holder.qznr = (TextView) convertView.findViewById(R.id.qznr);
			holder.state = (TextView) convertView.findViewById(R.id.state);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.xm.setText(mlist.get(position).getWtlx());
		holder.time.setText(mlist.get(position).getSj());
		holder.qzdw.setText(mlist.get(position).getQzdw());
		holder.qznr.setText(mlist.get(position).getQznr());
		// State "1" shows 未解答 in orange-red, while "2" shows 已解答 and "3" shows 已确认 in blue. Any
		// other value, unexpected ones included, shows 已评价. Every branch sets both the text and
		// the colour, so a recycled row keeps nothing from before.
		if (mlist.get(position).getState().equals("1")) {
			holder.state.setText("未解答");
			holder.state.setTextColor(Color.parseColor("#EE4000"));
		} else if (mlist.get(position).getState().equals("2")) {
			holder.state.setText("已解答");
			holder.state.setTextColor(Color.parseColor("#1D82D0"));
		} else if (mlist.get(position).getState().equals("3")) {
			holder.state.setText("已确认");
			holder.state.setTextColor(Color.parseColor("#1D82D0"));
		} else {
			holder.state.setText("已评价");
			holder.state.setTextColor(Color.parseColor("#1D82D0"));
		}
		return convertView;
	}

	/**
	 * Swaps the list reference and asks the ListView to rebind; later edits to the passed list
	 * show up on the next redraw.
	 */
	public void onDateChange(ArrayList<QzptListBean> listSpecialCarRoot) {
		this.mlist = listSpecialCarRoot;
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView xm;
		TextView time;
		TextView qzdw;
		TextView qznr;
		TextView state;

	}
}
