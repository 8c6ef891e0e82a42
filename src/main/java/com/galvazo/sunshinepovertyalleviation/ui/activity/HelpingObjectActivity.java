/*
 * Shows a single screen with three lists of help targets, all fetched in one POST request that
 * sends the stored login token. initView inflates the layout and hides the three sections and the
 * empty-data labels. It also installs the row click listeners and creates mHandler. initData uses
 * prefs and mHandler, so it needs initView to have run first. On code 0 the response is parsed
 * into mBean and handler message 0 calls setData; any failure sends message 1. Row clicks read
 * mBean by position and open a detail activity, passing an "id" extra.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.MyCunObjectlistAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.MyInfoObjectAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.TcsyddObjectListAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.HelpObjectBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帮扶对象一览
 */
public class HelpingObjectActivity extends MyBaseActivity {
    private ImageView back;// 返回
    private TextView title;// 标题

    private TextView tv_zwsj1;//暂无数据
    private TextView tv_zwsj2;//暂无数据
    private TextView tv_zwsj3;//暂无数据
    private ListView lv_ruhu;//入户
    private ListView lv_rucun;//入村
    private ListView lv_tcxm;//统筹项目

    /**
     * Created and shown in initData, then dismissed either by the handler or by one of the
     * response branches.
     */
    private LoadingDialog mDialog;
    private Handler mHandler;
    /**
     * Starts as an empty bean and is replaced by the parsed result. The click listeners index its
     * lists by row position, so the adapters must be built from these same lists.
     */
    private HelpObjectBean mBean = new HelpObjectBean();
    private SharedPreferences prefs;
    private RelativeLayout rl_basicInfo;
    private RelativeLayout rl_rucun;
    private RelativeLayout rl_xm;


    /**
     * Only the back button is registered with this listener, so every other id falls through with
     * no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initView() {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_helpingobject);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Runs after setContentView because it looks up ll_bar in the inflated layout.
        initState();
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);

        back.setOnClickListener(this);
        title.setText("帮扶对象一览");

        tv_zwsj1 = (TextView) findViewById(R.id.tv_zwsj1);
        tv_zwsj2 = (TextView) findViewById(R.id.tv_zwsj2);
        tv_zwsj3 = (TextView) findViewById(R.id.tv_zwsj3);

        lv_ruhu = (ListView) findViewById(R.id.lv_ruhu);
        lv_rucun = (ListView) findViewById(R.id.lv_rucun);
        lv_tcxm = (ListView) findViewById(R.id.lv_tcxm);

        // The labels and the three sections stay hidden until setData runs with a parsed response,
        // so nothing shows while loading.
        tv_zwsj1.setVisibility(View.GONE);
        tv_zwsj2.setVisibility(View.GONE);
        tv_zwsj3.setVisibility(View.GONE);

        rl_basicInfo = (RelativeLayout) findViewById(R.id.rl_basicInfo);
        rl_rucun = (RelativeLayout) findViewById(R.id.rl_rucun);
        rl_xm = (RelativeLayout) findViewById(R.id.rl_xm);

        rl_basicInfo.setVisibility(View.GONE);
        rl_rucun.setVisibility(View.GONE);
        rl_xm.setVisibility(View.GONE);

        lv_ruhu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent = new Intent(HelpingObjectActivity.this, RuHuDetailActivity.class);
                // The row position maps directly to an index in getPkhList, because setData builds
                // this list's adapter from that same list.
                intent.putExtra("id", mBean.getPkhList().get(position).getPkhbh());

                startActivity(intent);
            }
        });

        lv_rucun.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent = new Intent(HelpingObjectActivity.this, RuCunDetailActivity.class);
                // Same position-to-index mapping as above, using getPkcList and its pkcbh value.
                intent.putExtra("id", mBean.getPkcList().get(position).getPkcbh());

                startActivity(intent);
            }
        });

        lv_tcxm.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent = new Intent(HelpingObjectActivity.this, TcxmDetailActivity.class);
                // Same mapping, using getTcxmList and the entry's id.
                intent.putExtra("id", mBean.getTcxmList().get(position).getId());

                startActivity(intent);
            }
        });

        // Collects the outcomes of the HTTP callback as message 0 (parsed data ready) or message 1
        // (failure), so setData and the toast run here.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {

                    case 0:
                        mDialog.dismiss();
                        setData();
                        break;
                    // Dismisses the dialog and shows a retry toast; it then falls into default,
                    // which does nothing more.
                    case 1:
                        mDialog.dismiss();
                        Toast.makeText(HelpingObjectActivity.this, "获取数据失败,请稍后重试", Toast.LENGTH_SHORT).show();
                    default:
                        break;
                }
            }
        };

    }

    @Override
    protected void initData() {
        // The dialog cannot be dismissed by tapping outside it, so it stays up until a response
        // branch closes it.
        mDialog = new LoadingDialog(this, "数据获取中...");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        RequestParams rp = new RequestParams();
        // Sends an empty token if none has been saved.
        rp.add("token", prefs.getString("token", ""));
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(Globle.GETBFDXLIST, rp, new JsonHttpResponseHandler() {
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.i("response", response.toString());
                try {
                    // On code 0 the "result" object is parsed. A null bean is routed to message 1,
                    // so the user sees the same retry toast as on a network failure.
                    if (response.getInt("code") == 0) {
                        mBean = ParseJson.getObjectBean(response.getJSONObject("result"));
                        if (mBean != null) {
                            mHandler.sendEmptyMessage(0);
                        } else {
                            mHandler.sendEmptyMessage(1);
                        }

                    } else if (response.getInt("code") == 203) {
                        // On code 203 the screen dismisses the dialog and resets "isfrist" to 0.
                        // It then opens LoginActivity, sends message 8 to MainActivity.mhandler
                        // and finishes itself.
                        mDialog.dismiss();
                        Toast.makeText(HelpingObjectActivity.this, "登录信息已过期,请重新登录", Toast.LENGTH_SHORT).show();
                        prefs.edit().putInt("isfrist", 0).commit();
                        Intent intent = new Intent(HelpingObjectActivity.this, LoginActivity.class);
                        startActivity(intent);
                        MainActivity.mhandler
                                .sendEmptyMessage(8);
                        finish();
                    } else {
                        // For any other code, getValue.toFormartHttp turns the code into the text
                        // shown by showShort.
                        showShort(getValue.toFormartHttp(response.getInt("code")));
                        mDialog.dismiss();
                    }
                } catch (JSONException e) {
                    // A JSONException is only printed here, so no handler message is sent.
                    e.printStackTrace();
                }

            }

            // Runs on request or JSON failure. After logging, it takes the same message 1 path as
            // a null parse.
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                Log.i("statusCode", statusCode + "");
                Log.i("headers", headers + "");
                Log.i("throwable", throwable + "");
                mHandler.sendEmptyMessage(1);
            }
        });

    }

    @Override
    protected void initListener() {

    }

    /**
     * Called only from handler message 0, after mBean has been checked as non-null. Each section
     * either gets an adapter plus a height adjustment or shows its label. For example, an empty
     * getPkcList hides lv_rucun and shows tv_zwsj2, while the other two sections are unaffected.
     */
    private void setData() {
        rl_basicInfo.setVisibility(View.VISIBLE);
        rl_rucun.setVisibility(View.VISIBLE);
        rl_xm.setVisibility(View.VISIBLE);

        if (mBean.getPkhList().size() > 0) {
            lv_ruhu.setVisibility(View.VISIBLE);
            tv_zwsj1.setVisibility(View.GONE);
            MyInfoObjectAdapter mAdapter = new MyInfoObjectAdapter(this, mBean.getPkhList());
            lv_ruhu.setAdapter(mAdapter);
            getValue.setListViewHeightBasedOnChildren(lv_ruhu, 0);
        } else {
            lv_ruhu.setVisibility(View.GONE);
            tv_zwsj1.setVisibility(View.VISIBLE);

        }
        if (mBean.getPkcList().size() > 0) {
            lv_rucun.setVisibility(View.VISIBLE);
            tv_zwsj2.setVisibility(View.GONE);
            MyCunObjectlistAdapter mCunAdater = new MyCunObjectlistAdapter(this, mBean.getPkcList());
            lv_rucun.setAdapter(mCunAdater);
            getValue.setListViewHeightBasedOnChildren(lv_rucun, 0);
        } else {
            lv_rucun.setVisibility(View.GONE);
            tv_zwsj2.setVisibility(View.VISIBLE);

        }
        if (mBean.getTcxmList().size() > 0) {
            lv_tcxm.setVisibility(View.VISIBLE);
            tv_zwsj3.setVisibility(View.GONE);
            TcsyddObjectListAdapter mobAdater = new TcsyddObjectListAdapter(this, mBean.getTcxmList());
            lv_tcxm.setAdapter(mobAdater);
            getValue.setListViewHeightBasedOnChildren(lv_tcxm, 0);
        } else {
            lv_tcxm.setVisibility(View.GONE);
            tv_zwsj3.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("InlinedApi")
    private void initState() {
        // From API 19 (KITKAT) the status and navigation bars become translucent. ll_bar is then
        // shown and sized to the status bar height. On older versions ll_bar keeps whatever the
        // layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
            linear_bar.setVisibility(View.VISIBLE);
            int statusHeight = getStatusBarHeight();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
            params.height = statusHeight;
            linear_bar.setLayoutParams(params);
        }
    }

    /**
     * Reads the resource id status_bar_height by reflection from the internal dimen class and
     * converts it to pixels. Any exception leaves the result at 0, which gives ll_bar zero height.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
