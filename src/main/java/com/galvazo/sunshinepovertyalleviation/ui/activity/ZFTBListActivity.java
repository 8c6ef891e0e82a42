/*
 * Lists each string in MainActivity.strxxs beside the matching entry of MainActivity.strs as its
 * date. A tap opens SSfbActivity with the tapped message text in the tv extra. The rows are built
 * once in initData from these static arrays, so later changes to them are not shown.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息发布: the published messages of the version reply (MainActivity.strxxs) with their dates
 * (MainActivity.strs); a tap opens the message.
 */
public class ZFTBListActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title;
	private ListView lv_result;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zftblist);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		lv_result = (ListView) findViewById(R.id.lv_result);
		back.setOnClickListener(this);
		title.setText("消息发布");
	}

	@Override
	protected void initData() {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		if (MainActivity.strxxs != null) {
			// Row i pairs strxxs[i] with strs[i]. When strs is null or shorter, the date is empty;
			// for example, three messages and two dates leave the third row without one. A null
			// strxxs gives an empty list.
			for (int i = 0; i < MainActivity.strxxs.length; i++) {
				Map<String, String> row = new HashMap<String, String>();
				row.put("fbxx", MainActivity.strxxs[i]);
				row.put("fbsj", MainActivity.strs != null && i < MainActivity.strs.length
						? MainActivity.strs[i] : "");
				rows.add(row);
			}
		}
		// Maps fbxx to tv_name and fbsj to tv_address of the item_rwzx layout.
		lv_result.setAdapter(new SimpleAdapter(this, rows, R.layout.item_rwzx,
				new String[] { "fbxx", "fbsj" }, new int[] { R.id.tv_name, R.id.tv_address }));
	}

	@Override
	protected void initListener() {
		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ZFTBListActivity.this, SSfbActivity.class);
				// position indexes strxxs directly, because initData built exactly one row per
				// array entry, in order.
				intent.putExtra("tv", MainActivity.strxxs[position]);
				startActivity(intent);
			}
		});
	}
}
