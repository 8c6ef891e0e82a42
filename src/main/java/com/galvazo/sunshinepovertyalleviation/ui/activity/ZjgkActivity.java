/*
 * Shows a fixed, three-level tree of poverty-relief fund categories in a ListView and opens a
 * detail screen when the user taps a bottom-level entry. initView sets up the window, fills mDatas
 * through initDatas, and wraps that list in a SimpleTreeAdapter whose node listener calls getZjsj.
 * Tapping the summary row opens ZjzbActivity instead. On API 19 and above, a spacer bar is
 * stretched to the status-bar height, which getStatusBarHeight reads by reflection.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.treeBaseadapter.SimpleTreeAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.Bean;
import com.galvazo.sunshinepovertyalleviation.bean.ZjylBean;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.treeBean.Node;
import com.galvazo.sunshinepovertyalleviation.util.treeBean.TreeListViewAdapter;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 扶贫资金情况
 */
public class ZjgkActivity extends MyBaseActivity {
	private ImageView back;
	private RelativeLayout rl_all;
	private TextView title,id_treenode_label;

	private SharedPreferences prefs;
	/**
	 * 提示loading
	 */
	private LoadingDialog mDialog;

	private TreeListViewAdapter mAdapter;
	/**
	 * Flat list of tree entries that initDatas fills. The adapter is given this list at
	 * construction, so it must be populated before then.
	 */
	private List<Bean> mDatas = new ArrayList<Bean>();
	private ArrayList<ZjylBean> mlist = new ArrayList<ZjylBean>();
	private ListView mTree;

	@Override
	public void onClick(View v) {
		// Dispatches taps from the back icon and the summary row; both views register this
		// activity as their listener in initView.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.rl_all:// 展示总计总数
			// Opens the totals screen with no extras.
			startActivity(new Intent(this, ZjzbActivity.class));
			break;	
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		// Must come before setContentView, because Android throws once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zjgk);
		// Runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		title = (TextView) findViewById(R.id.title);
		title.setText("省市县扶贫济困资金");
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);


		// Runs before the adapter is built so the tree sees every entry.
		initDatas();
		
		mTree= (ListView) findViewById(R.id.id_tree);
		rl_all = (RelativeLayout) findViewById(R.id.rl_all);
		id_treenode_label=(TextView) findViewById(R.id.id_treenode_label);
		id_treenode_label.setText("扶贫济困资金合计一览");
		rl_all.setOnClickListener(this);
		try
		{
			mAdapter = new SimpleTreeAdapter<Bean>(mTree, this, mDatas, 10);
			mAdapter
					.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener()
					{
						@Override
						public void onClick(Node node, int position)
						{
							// Only leaf taps navigate; this listener ignores taps on branch nodes.
							if (node.isLeaf()){
								// 获取叶子节点的数据
								getZjsj(node.getType(),node.getName());
							}
								
						}
					});
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		mTree.setAdapter(mAdapter);
	}

	/**
	 * The second value of each entry points at an earlier entry's first value: entries 1–3 carry
	 * 0, entries 4–11 carry 1–3, and entries 12–41 carry 4–11. For example, 阳光助医 (12) sits under
	 * 慈善总会 (4), which sits under 捐助资金 (1).
	 */
	private void initDatas()
	{
			
		mDatas.add(new Bean(1, 0, "捐助资金", ""));
		mDatas.add(new Bean(2, 0, "财政资金", ""));
		mDatas.add(new Bean(3, 0, "其他资金", ""));

		mDatas.add(new Bean(4, 1, "慈善总会", ""));
		mDatas.add(new Bean(5, 1, "红十字会", ""));
		
		mDatas.add(new Bean(6, 2, "市扶贫办", ""));
		mDatas.add(new Bean(7, 2, "民政局", ""));
		mDatas.add(new Bean(8, 2, "残联", ""));
		mDatas.add(new Bean(9, 2, "教育局", ""));
		mDatas.add(new Bean(10, 2, "农委", ""));
		
		mDatas.add(new Bean(11, 3, "工作队", ""));
		
		// Only entries 12–41 carry a non-empty fourth value, and no entry names them in its second
		// slot.
		mDatas.add(new Bean(12, 4, "阳光助医", "17"));
		mDatas.add(new Bean(13, 4, "儿童大病救助", "18"));
		mDatas.add(new Bean(14, 4, "扶贫助学", "19"));
		mDatas.add(new Bean(15, 4, "计生润家", "20"));
		mDatas.add(new Bean(16, 4, "关爱青少年", "21"));
		mDatas.add(new Bean(17, 4, "情暖江苏", "22"));
		mDatas.add(new Bean(18, 5, "人道万人捐救助", "23"));
		
		mDatas.add(new Bean(19, 6, "关键性工程", "3"));
		mDatas.add(new Bean(20, 6, "市扶贫专项", "4"));
		mDatas.add(new Bean(21, 6, "市定薄弱村", "5"));
		mDatas.add(new Bean(22, 6, "省定薄弱村", "6"));
		mDatas.add(new Bean(23, 6, "省级精准扶贫", "6a"));
		mDatas.add(new Bean(24, 6, "黄花塘革命老区", "6b"));
		
		mDatas.add(new Bean(25, 7, "农村救灾救助", "10"));
		mDatas.add(new Bean(26, 7, "农村尊老金", "11"));
		mDatas.add(new Bean(27, 7, "农村特困人员", "12"));
		mDatas.add(new Bean(28, 7, "孤儿监护人缺失", "13"));
		mDatas.add(new Bean(29, 7, "残疾人两项补贴", "14"));
		mDatas.add(new Bean(30, 7, "农村低保", "7"));
		mDatas.add(new Bean(31, 7, "农村医疗救助", "8"));
		mDatas.add(new Bean(32, 7, "农村临时救助", "9"));
		
		mDatas.add(new Bean(33, 8, "残联残疾学生", "27"));
		
		mDatas.add(new Bean(34, 9, "幼儿园助学金", "28"));
		mDatas.add(new Bean(35, 9, "义务教育助学", "29"));
		mDatas.add(new Bean(36, 9, "高中助学金", "30"));
		mDatas.add(new Bean(37, 9, "中职助学金", "31"));
		mDatas.add(new Bean(38, 9, "困难大学生助学金", "32"));

		mDatas.add(new Bean(39, 10, "农委农业保护补贴", "16"));
		
		mDatas.add(new Bean(40, 11, "省级帮扶单位", "41"));
		mDatas.add(new Bean(41, 11, "市级帮扶单位","42"));
	
	}
/**
 * 详细的扶贫资金一览
 * @param type	 叶子节点type
 * @param name	 节点name
 */
	private void getZjsj(String type, String name) {
		// Passes the leaf's type under the key "type" and its label under "title" to the detail
		// screen.
		Intent mIntent = new Intent(this,ZjylActivity.class);
		mIntent.putExtra("type", type);
		mIntent.putExtra("title", name);
		startActivity(mIntent);	
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {

	}

	@SuppressLint("InlinedApi")
	private void initState() {
		// API 19 is the first level that offers the translucent status and navigation flags.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			// The ll_bar spacer takes the status bar's height so the layout below it starts
			// beneath the translucent bar.
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			// 获取系统状态栏高度
			int statusBarHeight = getStatusBarHeight();
			LinearLayout.LayoutParams localObject = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			localObject.height = statusBarHeight;
			linear_bar.setLayoutParams(localObject);
		}
	}
	/**
	 * 获取状态栏高度
	 * 
	 * @return
	 */
	private int getStatusBarHeight() {
		// Looks up the platform's internal status_bar_height dimension by reflection. Any failure
		// is printed and 0 is returned, which collapses the spacer to no height.
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0;
		int statusBarHeight = 0;
		try {
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			// The static field holds an int resource id; it is parsed from its string form and
			// then resolved to pixels.
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusBarHeight;
	}
	/**
	 * 显示当前时间
	 * 
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate() {
		// 24小时制
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The pattern gives a 19-character 24-hour timestamp; a new formatter is built on each
		// call.
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String dateString = formatter.format(curDate);
		return dateString;
	}

}
