/*
 * Binds TimeAxisBean entries to rows of list_time_axis_item, one row per entry, showing a year and
 * family text plus two optional blocks. Rows are reused through a ViewHolder kept in the tag. The
 * assistance-funds block and the income block are each shown only when their bean text is
 * non-empty. Every bind sets both visibilities, so a recycled row never keeps the previous entry's
 * state.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.TimeAxisBean;

import java.util.ArrayList;

public class TimeAxisAdapter extends BaseAdapter {
	private ArrayList<TimeAxisBean> mlist = new ArrayList<TimeAxisBean>();
	private Context mContext;
	private LayoutInflater mInflater;

	public TimeAxisAdapter(Context c, ArrayList<TimeAxisBean> list) {
		mContext = c;
		mlist = list;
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_time_axis_item, null);
			holder = new ViewHolder();
			holder.tv_nian = (TextView) convertView.findViewById(R.id.tv_nian);
			holder.tv_jtxx = (TextView) convertView.findViewById(R.id.tv_jtxx);
			holder.tv_bfzj = (TextView) convertView.findViewById(R.id.tv_bfzj);
			holder.tv_srzz = (TextView) convertView.findViewById(R.id.tv_srzz);
			holder.tv_bfrxx = (TextView) convertView.findViewById(R.id.tv_bfrxx);
			holder.ll_bfzj = (LinearLayout) convertView.findViewById(R.id.ll_bfzj);
			holder.ll_srzz = (LinearLayout) convertView.findViewById(R.id.ll_srzz);
			// A freshly inflated row starts with both optional blocks hidden, and the checks below
			// decide whether each one becomes visible.
			holder.ll_bfzj.setVisibility(View.GONE);
			holder.ll_srzz.setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_nian.setText(mlist.get(position).getYear());
		
		holder.tv_jtxx.setText(mlist.get(position).getJtxx());
		// The funds block appears when getBfxg is non-empty. Its text is the label 帮扶资金
		// (assistance funds), a line break, then the value, e.g. "帮扶资金:\n5000".
		if(mlist.get(position).getBfxg().toString()!=null&&!mlist.get(position).getBfxg().toString().equals("")){
			holder.ll_bfzj.setVisibility(View.VISIBLE);
			holder.tv_bfzj.setText("帮扶资金:"+"\n"+mlist.get(position).getBfxg());
		}else{
			holder.ll_bfzj.setVisibility(View.GONE);
		}
		// The income block needs both values to be non-empty. With getSrxg set but getHzbfr empty,
		// the whole block stays hidden, including the half that has text.
		if(mlist.get(position).getSrxg().toString()!=null&&!mlist.get(position).getSrxg().toString().equals("")&&mlist.get(position).getHzbfr().toString()!=null&&!mlist.get(position).getHzbfr().toString().equals("")){
			holder.ll_srzz.setVisibility(View.VISIBLE);
			holder.tv_srzz.setText("收入构成:"+"\n"+mlist.get(position).getSrxg());
			holder.tv_bfrxx.setText("帮扶信息:"+"\n"+mlist.get(position).getHzbfr());
		}else{
			holder.ll_srzz.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	class ViewHolder {
		TextView tv_nian,tv_jtxx,tv_bfzj,tv_srzz,tv_bfrxx;
		LinearLayout ll_bfzj,ll_srzz;
	}

}
