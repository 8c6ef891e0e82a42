/*
 * Binds a list of QzptListBean entries to rows of the list_qzpt_item layout. Inflated rows are
 * reused through a ViewHolder kept in each row's tag. Each row shows four text fields from its
 * bean and, depending on the mode given at construction, either a colored status label or no
 * label.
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

public class QzptListAdapter extends BaseAdapter {
	private ArrayList<QzptListBean> mlist = new ArrayList<QzptListBean>();
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Fixed at construction. A value of 0 shows the status label on every row, and any other value
	 * hides it on every row, so a recycled row never needs its visibility restored.
	 */
	private int stateMode = 0;

	public QzptListAdapter(Context c, ArrayList<QzptListBean> list,int stateMode) {
		mContext = c;
		// Holds the caller's list itself, so the field initialiser's empty list is discarded and
		// getCount follows the caller's edits.
		mlist = list;
		mInflater = LayoutInflater.from(mContext);
		this.stateMode = stateMode;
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
		ViewHolder holder;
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
		// The view named xm takes the bean's getWtlx value.
		holder.xm.setText(mlist.get(position).getWtlx());
		holder.time.setText(mlist.get(position).getSj());
		holder.qzdw.setText(mlist.get(position).getQzdw());
		holder.qznr.setText(mlist.get(position).getQznr());
		if (stateMode == 0) {
			// Status codes map to labels: "1" gives 未解答 (unanswered) in orange-red, "2" gives 已解答
			// (answered) and "3" gives 已确认 (confirmed) in blue, and any other value falls through
			// to 已评价 (rated), also in blue.
			if (mlist.get(position).getState().equals("1")) {
				holder.state.setText("未解答");
				holder.state.setTextColor(Color.parseColor("#EE4000"));
			} else if (mlist.get(position).getState().equals("2")) {
				holder.state.setText("已解答");
				holder.state.setTextColor(Color.parseColor("#1D82D0"));
			} else if (mlist.get(position).getState().equals("3")){
				holder.state.setText("已确认");
				holder.state.setTextColor(Color.parseColor("#1D82D0"));
			}else{
				holder.state.setText("已评价");
				holder.state.setTextColor(Color.parseColor("#1D82D0"));
			}
		} else {
			holder.state.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ViewHolder {
		TextView xm,time,qzdw,qznr,state;
	}
}
