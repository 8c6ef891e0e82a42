/*
 * Binds editable rows of list_zdxm_item to ToTheHomeBean entries and writes user edits back into
 * the beans, so the list itself carries the form's current values. On each bind, the row's fields
 * are filled from the bean. Then one TextWatcher per editable field copies the trimmed text into
 * the bean at that row's position. Before that copy, the decimal field is checked for a leading
 * dot or a second dot. The start-date field opens a calendar dialog, and a chosen date that parses
 * as yyyy-MM-dd is set into the field, so it reaches the bean through that field's watcher.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.ToTheHomeBean;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchSelectDialog2;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ToTheHomeAdapter extends BaseAdapter {
	/**
	 * Static and replaced by each constructor call, so code reading ToTheHomeAdapter.mlist sees
	 * the list of the most recently built adapter.
	 */
	public static ArrayList<ToTheHomeBean> mlist;
	private Context mContext;
	private LayoutInflater mInflater;
	private SearchSelectDialog2 mDialog;
	/**
	 * Scratch strings that the watchers overwrite just before each comparison. They are shared by
	 * every row, so their value only matters within a single afterTextChanged call.
	 */
	private String xmmc = "";
	private String xmlb = "";
	private String xmdd = "";
	private String qdsj = "";
	private String xmjz = "";
	private String xmjdxsy = "";
	private String cznd = "";

	public ToTheHomeAdapter(Context c, ArrayList<ToTheHomeBean> list) {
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
		// Inflated with no parent. No holder is kept, so every view is found again on each bind.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_zdxm_item, null);
		}
		final EditText et_czkn = (EditText) convertView.findViewById(R.id.et_czkn);
		final TextView et_xmmc = (TextView) convertView.findViewById(R.id.et_xmmc);
		final EditText et_xmlb = (EditText) convertView.findViewById(R.id.et_xmlb);
		final EditText et_xmdd = (EditText) convertView.findViewById(R.id.et_xmdd);
		final EditText et_xmjz = (EditText) convertView.findViewById(R.id.et_xmjz);
		final EditText et_jdxsy = (EditText) convertView.findViewById(R.id.et_jdxsy);
			final TextView et_qdsj = (TextView) convertView.findViewById(R.id.et_qdsj);
			TextView tv_id = (TextView) convertView.findViewById(R.id.tv_id);
			// Numbering is 1-based for display: position 0 shows 直接到户项目1 (direct-to-household
			// project 1).
			tv_id.setText("直接到户项目"+ (position + 1));
		// Watchers from an earlier bind are removed and setText runs before the watchers below are
		// added, so filling the row does not trigger write-back into any bean.
		getValue.removeWatchers(et_xmlb, et_xmdd, et_qdsj, et_xmjz, et_jdxsy, et_czkn);
		et_xmmc.setText(mlist.get(position).getXmmc());
		et_xmlb.setText(mlist.get(position).getXmlb());
		et_xmdd.setText(mlist.get(position).getXmdd());
		et_qdsj.setText(mlist.get(position).getQdsj());
		et_xmjz.setText(mlist.get(position).getXmjz());
		et_jdxsy.setText(mlist.get(position).getXmjdxsy());
		et_czkn.setText(mlist.get(position).getCznd());
		// Tapping the date opens the calendar. The result is applied through setText, so the qdsj
		// watcher below stores it in the bean.
		et_qdsj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mSearchDialog(et_qdsj);
			}
		});

		// Each bind keeps its watcher in the view's tag so the next bind of a recycled view can
		// remove it.
		getValue.addWatcher(et_xmlb, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
					xmlb = et_xmlb.getText().toString().trim();
				if (!xmlb.equals(mlist.get(position).getXmlb())) {
					mlist.remove(mlist.get(position).getXmlb());
					mlist.get(position).setXmlb(xmlb);
				}
			}
		});
		getValue.addWatcher(et_xmdd, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
					xmdd = et_xmdd.getText().toString().trim();
				if (!xmdd.equals(mlist.get(position).getXmdd())) {
					mlist.remove(mlist.get(position).getXmdd());
					mlist.get(position).setXmdd(xmdd);
				}
			}
		});
		getValue.addWatcher(et_qdsj, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
					qdsj = et_qdsj.getText().toString().trim();
				if (!qdsj.equals(mlist.get(position).getQdsj())) {
					mlist.remove(mlist.get(position).getQdsj());
					mlist.get(position).setQdsj(qdsj);
				}
			}
		});
		getValue.addWatcher(et_xmjz, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
					xmjz = et_xmjz.getText().toString().trim();
				if (!xmjz.equals(mlist.get(position).getXmjz())) {
					mlist.remove(mlist.get(position).getXmjz());
					mlist.get(position).setXmjz(xmjz);
				}
			}
		});
		getValue.addWatcher(et_jdxsy, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
					// Non-empty text that does not start with a dot is checked for a second dot by
					// searching from just past the first one. A hit drops the last character and
					// moves the cursor to the end. That setText re-enters this watcher, which
					// repeats the trim until one dot is left, e.g. pasted "1.2.3" becomes "1.2."
					// and then "1.2".
					if (et_jdxsy.getText().toString().length() > 0
							&& !et_jdxsy.getText().toString().substring(0, 1).equals(".")) {

						if (et_jdxsy.getText().toString().trim() != null && !et_jdxsy.getText().toString().trim().equals("")
								&& et_jdxsy.getText().toString().indexOf(".") >= 0
								&& et_jdxsy.getText().toString().indexOf(".", et_jdxsy.getText().toString().indexOf(".") + 1) > 0) {
							Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
							et_jdxsy.setText(et_jdxsy.getText().toString().substring(0, et_jdxsy.getText().toString().length() - 1));
							et_jdxsy.setSelection(et_jdxsy.getText().toString().length());
						}
					} else {
						// Reached for empty text or text starting with a dot. A leading dot, as in
						// ".5", clears the field and shows the invalid-input toast, while empty
						// text passes through unchanged.
						if (!et_jdxsy.getText().toString().equals("")) {
							Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
							et_jdxsy.setText("");
						}
					}
					// The bean receives whatever text survived validation. Any re-entrant calls
					// have already stored that same value.
					xmjdxsy = et_jdxsy.getText().toString().trim();
				if (!xmjdxsy.equals(mlist.get(position).getXmjdxsy())) {
					mlist.remove(mlist.get(position).getXmjdxsy());
					mlist.get(position).setXmjdxsy(xmjdxsy);
				}
			}
		});
		getValue.addWatcher(et_czkn, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
					cznd = et_czkn.getText().toString().trim();
				if (!cznd.equals(mlist.get(position).getCznd())) {
					mlist.remove(mlist.get(position).getCznd());
					mlist.get(position).setCznd(cznd);
				}
			}
		});

		return convertView;
	}

	/**
	 * 加载日历
	 */
	private void mSearchDialog(final TextView tv) {

		// A new dialog is built for every tap and replaces the one held in mDialog, which is the
		// one the callbacks below dismiss.
		mDialog = new SearchSelectDialog2(mContext);
		mDialog.show();

		mDialog.setOnClickListener(new SearchSelectDialog2.SetClickListenerInterface() {

			@Override
			@SuppressLint("SimpleDateFormat")
			public void dosn1(String data) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date date;
				try {
					// Only a string that parses as yyyy-MM-dd closes the dialog and fills the
					// field. On ParseException the dialog stays open and the field keeps its old
					// text.
					date = sdf.parse(data);
					mDialog.dismiss();
					tv.setText(data);
					Log.i("zxddata", date.toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void dosn2() {
				mDialog.dismiss();
			}
		});

	}
}
