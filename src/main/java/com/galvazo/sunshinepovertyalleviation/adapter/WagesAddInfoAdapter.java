/*
 * Binds WagesInfoBean entries to editable rows of list_gwsr_item and keeps each bean in step with
 * what the user types. Fields are filled first, then per-field watchers registered through
 * getValue copy the trimmed text into the bean at the row's position. Name and income edits also
 * post message 4 to AddRegisterInfoDetailActivity's static mHandler. The delete icon removes its
 * row's bean and posts message 2 to the same handler.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.WagesInfoBean;
import com.galvazo.sunshinepovertyalleviation.ui.activity.AddRegisterInfoDetailActivity;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.util.ArrayList;

public class WagesAddInfoAdapter extends BaseAdapter {
	/**
	 * Static and reassigned by the constructor, so the initial empty list is only seen before any
	 * adapter is built. Outside code reading this field gets the latest adapter's list.
	 */
	public static ArrayList<WagesInfoBean> mlist = new ArrayList<>();
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Shared scratch strings, each overwritten by its matching watcher just before that watcher
	 * compares with the bean.
	 */
	private String xm = "";
	private String gz = "";
	private String gzdd = "";
	private String sr = "";

	public WagesAddInfoAdapter(Context c, ArrayList<WagesInfoBean> list) {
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
		if (convertView == null) {
			// No holder is used, so views are looked up on every bind; each field's previous
			// watcher is removed before the view is bound again.
			convertView = mInflater.inflate(R.layout.list_gwsr_item, null);
		}
		final EditText et_gz = (EditText) convertView.findViewById(R.id.et_gz);
		final EditText et_xm = (EditText) convertView.findViewById(R.id.et_xm);
		final EditText et_gzdw = (EditText) convertView.findViewById(R.id.et_gzdw);
		final EditText et_sr = (EditText) convertView.findViewById(R.id.et_sr);
		final TextView tv_id = (TextView) convertView.findViewById(R.id.tv_id);
		ImageView iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
		// Done before filling, so the four setText calls below neither write back into a bean nor
		// post message 4 through the name or income watcher.
		getValue.removeWatchers(et_xm, et_gz, et_gzdw, et_sr);
		et_xm.setText(mlist.get(position).getXm());
		et_gz.setText(mlist.get(position).getGz());
		et_gzdw.setText(mlist.get(position).getGzdd());
		et_sr.setText(mlist.get(position).getSr());
		// Row titles count from 1: position 2 shows 务工收入人员3 (migrant-work income person 3).
		tv_id.setText("务工收入人员" + (position + 1));
		getValue.addWatcher(et_xm, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Message 4 goes to the activity's static handler on each name change.
				AddRegisterInfoDetailActivity.mHandler.sendEmptyMessage(4);
				// The message is sent on every name edit, even when the trimmed text equals the
				// stored name and the bean is left alone.
				xm = et_xm.getText().toString().trim();
				if (!xm.equals(mlist.get(position).getXm())) {
					mlist.remove(mlist.get(position).getXm());
					mlist.get(position).setXm(xm);
				}
			}
		});
		getValue.addWatcher(et_gz, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				gz = et_gz.getText().toString().trim();
				if (!gz.equals(mlist.get(position).getGz())) {
					mlist.remove(mlist.get(position).getGz());
					mlist.get(position).setGz(gz);
				}
			}
		});
		getValue.addWatcher(et_gzdw, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				gzdd = et_gzdw.getText().toString().trim();
				if (!gzdd.equals(mlist.get(position).getGzdd())) {
					mlist.remove(mlist.get(position).getGzdd());
					mlist.get(position).setGzdd(gzdd);
				}
			}
		});
		getValue.addWatcher(et_sr, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Same decimal rule as in ToTheHomeAdapter: a leading dot clears the field, and a
				// second dot trims the last character. The corrective setText re-enters this
				// watcher until at most one dot remains, e.g. "3.5.0" becomes "3.5." and then
				// "3.5".
				if (et_sr.getText().toString().length() > 0 && !et_sr.getText().toString().substring(0, 1).equals(".")) {

					if (et_sr.getText().toString().trim() != null && !et_sr.getText().toString().trim().equals("")
							&& et_sr.getText().toString().indexOf(".") >= 0
							&& et_sr.getText().toString().indexOf(".", et_sr.getText().toString().indexOf(".") + 1) > 0) {
						Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
						et_sr.setText(et_sr.getText().toString().substring(0, et_sr.getText().toString().length() - 1));
						et_sr.setSelection(et_sr.getText().toString().length());
					}
				} else {
					if (!et_sr.getText().toString().equals("")) {
						Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
						et_sr.setText("");
					}
				}
				// Sent after validation, so each re-entrant call from a corrective setText also
				// posts message 4 once more.
				AddRegisterInfoDetailActivity.mHandler.sendEmptyMessage(4);
				sr = et_sr.getText().toString().trim();
				if (!sr.equals(mlist.get(position).getSr())) {
					mlist.remove(mlist.get(position).getSr());
					mlist.get(position).setSr(sr);
				}
			}
		});
		iv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Removes by index, which shifts every later bean down by one. Rows bound earlier
				// keep their old captured positions until they are bound again.
				mlist.remove(position);
				AddRegisterInfoDetailActivity.mHandler.sendEmptyMessage(2);
			}
		});
		return convertView;
	}
}
