/*
 * Binds a list of XmInfoVo records to editable list rows, one per income source, and writes each
 * edit straight back into that row's record. getView fills every field from the record, then
 * attaches one text watcher per text field. Each watcher's afterTextChanged trims the text and
 * calls the record's setter only when the value differs from the stored one. The two date fields
 * cannot be typed into: a tap opens a SearchSelectDialog2, and mSearchDialog stores the picked
 * date only if it parses as yyyy-MM-dd. The records live in a static list that every instance
 * shares.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.XmInfoVo;
import com.galvazo.sunshinepovertyalleviation.ui.activity.AddFloridablancaInfoActivity;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchSelectDialog2;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InComeAdapter4 extends BaseAdapter
{

	private LayoutInflater mInflater;
	/**
	 * Static, so the whole class has a single list: each constructor call repoints it, and every
	 * instance and any outside reader sees the list handed in last.
	 */
	public static ArrayList<XmInfoVo> mlist = new ArrayList<XmInfoVo>();
	private SearchSelectDialog2 mDialog;
	private Context mContext;
	/**
	 * Scratch holders for the last trimmed text a watcher read. All rows' watchers share these
	 * fields, so a value here belongs to whichever row changed last, and each watcher reads its
	 * field fresh before comparing.
	 */
	private String xmmc = "";
	private String xmdd = "";
	private String xmsszt = "";
	private String xmzynr = "";
	private String xmkssj = "";
	private String xmjssj = "";
	private String xmjz = "";
	private String mqsy = "";
	private String yqnsy = "";
	private String syfp = "";
	private String jxpg = "";
	private String bz = "";
	public InComeAdapter4(Context mContext, ArrayList<XmInfoVo> mlist)
	{
		this.mContext = mContext;
		// Stores the caller's list itself through the static field, so the watchers' edits change
		// the caller's records.
		this.mlist = mlist;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount()
	{
		return mlist.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is just the index, so after a row is removed every later row's id shifts down by
		// one.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		// A recycled row keeps the listeners added on earlier calls. Its text watchers are removed
		// before the new values are set, so each field carries only the watcher for this position.
		if (null == convertView)
		{
			convertView = mInflater.inflate(R.layout.list_srly_item1, null);
		}
		final TextView tv_bz = (TextView) convertView.findViewById(R.id.tv_bz);
		final TextView tv_xmmc = (TextView) convertView
				.findViewById(R.id.tv_xmmc);
		final TextView tv_xmdd = (TextView) convertView
				.findViewById(R.id.tv_xmdd);
		final TextView tv_sszt = (TextView) convertView
				.findViewById(R.id.tv_sszt);
		final TextView tv_zynr = (TextView) convertView
				.findViewById(R.id.tv_zynr);
		final TextView tv_qsj = (TextView) convertView.findViewById(R.id.tv_qsj);
		final TextView tv_zsj = (TextView) convertView.findViewById(R.id.tv_zsj);
		final TextView tv_xmjz = (TextView) convertView
				.findViewById(R.id.tv_xmjz);
		final TextView tv_mqsy = (TextView) convertView
				.findViewById(R.id.tv_mqsy);
		final TextView tv_yjnsy = (TextView) convertView
				.findViewById(R.id.tv_yjnsy);
		final TextView tv_syfp = (TextView) convertView
				.findViewById(R.id.tv_syfp);
		final TextView tv_jxpg = (TextView) convertView
				.findViewById(R.id.tv_jxpg);
		final TextView tv_title = (TextView) convertView
				.findViewById(R.id.tv_title);

		final ImageView iv_delete = (ImageView) convertView
				.findViewById(R.id.iv_delete);
		// The delete icon is hidden on every bind, whether the row is new or recycled.
		iv_delete.setVisibility(View.GONE);

		// Watchers attached on earlier calls are removed first, so these setText calls fire none.
		getValue.removeWatchers(tv_xmmc, tv_xmdd, tv_sszt, tv_zynr, tv_xmjz, tv_mqsy, tv_yjnsy, tv_syfp,
				tv_jxpg, tv_bz);
		tv_bz.setText(mlist.get(position).getBz());
		tv_jxpg.setText(mlist.get(position).getJxpg());
		tv_mqsy.setText(mlist.get(position).getMqsy());
		tv_qsj.setText(mlist.get(position).getXmkssj());
		tv_sszt.setText(mlist.get(position).getXmsszt());
		tv_syfp.setText(mlist.get(position).getSyfp());
		tv_xmdd.setText(mlist.get(position).getXmdd());
		tv_xmjz.setText(mlist.get(position).getXmjz());
		tv_xmmc.setText(mlist.get(position).getXmmc());
		tv_yjnsy.setText(mlist.get(position).getYqnsy());
		tv_zsj.setText(mlist.get(position).getXmjssj());
		tv_zynr.setText(mlist.get(position).getXmzynr());
		// Titles are 1-based: position 0 shows suffix 1, position 2 shows suffix 3.
		tv_title.setText("收入来源" + (position + 1));
		// The date fields get click listeners instead of watchers, and the code argument picks the
		// date: 0 for the start date, 1 for the end date. Rebinding needs no removal step, since
		// setOnClickListener keeps only the last listener.
		tv_qsj.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				mSearchDialog(tv_qsj, position, 0);
			}
		});
		tv_zsj.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				mSearchDialog(tv_zsj, position, 1);
			}
		});

		// Each watcher captures this call's position, so it writes to the record bound here. Only
		// afterTextChanged does work. Because the text is trimmed, typing 'abc ' over a stored
		// 'abc' compares equal and stores nothing new.
		getValue.addWatcher(tv_xmmc, new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				xmmc = tv_xmmc.getText().toString().trim();
				// The trimmed text is compared with the raw stored value. So for a stored ' a' the
				// field shows ' a', which trims to 'a', and the record is rewritten to 'a' on the
				// first change event.
				if (!xmmc.equals(mlist.get(position).getXmmc()))
				{

					mlist.remove(mlist.get(position).getXmmc());
					mlist.get(position).setXmmc(xmmc);
				}
			}
		});

		getValue.addWatcher(tv_xmdd, new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				xmdd = tv_xmdd.getText().toString().trim();
				if (!xmdd.equals(mlist.get(position).getXmdd()))
				{
					mlist.remove(mlist.get(position).getXmdd());
					mlist.get(position).setXmdd(xmdd);
				}
			}
		});

		getValue.addWatcher(tv_sszt, new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				xmsszt = tv_sszt.getText().toString().trim();
				if (!xmsszt.equals(mlist.get(position).getXmsszt()))
				{
					mlist.remove(mlist.get(position).getXmsszt());
					mlist.get(position).setXmsszt(xmsszt);
				}
			}
		});

		getValue.addWatcher(tv_zynr, new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				xmzynr = tv_zynr.getText().toString().trim();
				if (!xmzynr.equals(mlist.get(position).getXmzynr()))
				{
					mlist.remove(mlist.get(position).getXmzynr());
					mlist.get(position).setXmzynr(xmzynr);
				}
			}
		});

		getValue.addWatcher(tv_xmjz, new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				xmjz = tv_xmjz.getText().toString().trim();
				if (!xmjz.equals(mlist.get(position).getXmjz()))
				{
					mlist.remove(mlist.get(position).getXmjz());
					mlist.get(position).setXmjz(xmjz);
				}
			}
		});

		getValue.addWatcher(tv_mqsy, new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				mqsy = tv_mqsy.getText().toString().trim();
				if (!mqsy.equals(mlist.get(position).getMqsy()))
				{
					mlist.remove(mlist.get(position).getMqsy());
					mlist.get(position).setMqsy(mqsy);
				}
			}
		});

		// The view id is tv_yjnsy, but it feeds the record's Yqnsy value.
		getValue.addWatcher(tv_yjnsy, new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				yqnsy = tv_yjnsy.getText().toString().trim();
				if (!yqnsy.equals(mlist.get(position).getYqnsy()))
				{
					mlist.remove(mlist.get(position).getYqnsy());
					mlist.get(position).setYqnsy(yqnsy);
				}
			}
		});

		getValue.addWatcher(tv_syfp, new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				syfp = tv_syfp.getText().toString().trim();
				if (!syfp.equals(mlist.get(position).getSyfp()))
				{
					mlist.remove(mlist.get(position).getSyfp());
					mlist.get(position).setSyfp(syfp);
				}
			}
		});

		getValue.addWatcher(tv_jxpg, new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				jxpg = tv_jxpg.getText().toString().trim();
				if (!jxpg.equals(mlist.get(position).getJxpg()))
				{
					mlist.remove(mlist.get(position).getJxpg());
					mlist.get(position).setJxpg(jxpg);
				}
			}
		});

		getValue.addWatcher(tv_bz, new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				bz = tv_bz.getText().toString().trim();
				if (!bz.equals(mlist.get(position).getBz()))
				{
					mlist.remove(mlist.get(position).getBz());
					mlist.get(position).setBz(bz);
				}
			}
		});
		// The int overload of remove drops the record at that index. Message code 2 then goes to
		// the activity's static handler. The position is the one captured at bind time, so it must
		// still match the record's index when the icon is clicked.
		iv_delete.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				mlist.remove(position);
				AddFloridablancaInfoActivity.mhandler.sendEmptyMessage(2);
			}
		});
		return convertView;
	}

	/**
	 * Opens a new date-select dialog for one date field. On a valid pick it shows the date and
	 * stores it in the row's record: code 0 writes the start date, and any other code writes the
	 * end date. The dialog is kept in mDialog so the callbacks can dismiss it.
	 */
	private void mSearchDialog(final TextView tv, final int position,
			final int code)
	{
		mDialog = new SearchSelectDialog2(mContext);
		mDialog.show();
		mDialog.setOnClickListener(new SearchSelectDialog2.SetClickListenerInterface()
		{

			@Override
			public void dosn2()
			{
				// Closes the dialog and leaves both the text and the record unchanged.
				mDialog.dismiss();
			}

			@Override
			@SuppressLint("SimpleDateFormat")
			public void dosn1(String data)
			{
				// The pattern decides what is accepted: '2021-03-05' parses, but 'abc' throws
				// ParseException. On a failure the dismiss, setText and store are all skipped, so
				// the dialog stays open. parse may stop before the end of the string, so trailing
				// extra characters can still pass.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date date;
				try
				{
					date = sdf.parse(data);
					mDialog.dismiss();
					// The text is set before the record is updated. Neither date view has a
					// watcher, so this setText causes no second write.
					tv.setText(data);
					if (code == 0)
					{
						mlist.remove(mlist.get(position).getXmkssj());
						mlist.get(position).setXmkssj(data);
					}
					else
					{
						mlist.remove(mlist.get(position).getXmjssj());
						mlist.get(position).setXmjssj(data);
					}

					// Logs the parsed Date in its default toString form, not the picked string.
					Log.i("zxddata", date.toString());
				}
				catch (ParseException e)
				{
					// On a parse failure only the stack trace is printed, and nothing is stored.
					e.printStackTrace();
				}
			}
		});
	}

}
