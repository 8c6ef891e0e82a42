/*
 * Shows two tabs for the household passed in as the "noteBean" extra: a list of its existing
 * entries and a form that publishes a new help request for it. On start the list is fetched with
 * qzzt "0" and shown, or an empty-state label is shown instead. The first switch to the form tab
 * fetches the household's details and the option lists for the two pickers into mBean. Each
 * AsyncHttpClient callback reports back through mHandler message codes: 0/1 for household data,
 * 7/8 for the list, 2 to clear the form after a publish. Publishing checks the form fields in a
 * fixed order, serializes mBean plus the user's input into one JSON string, and posts it.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.NoteMyAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.NoteListBean;
import com.galvazo.sunshinepovertyalleviation.bean.NoteWyBean;
import com.galvazo.sunshinepovertyalleviation.bean.ReleaseHelpBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseQZDWialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseWTLXDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen logic for one household. The entry tab starts visible and the publish tab starts hidden.
 */
public class NoteClassActivity extends MyBaseActivity {

    private ImageView back;

    private TextView title, tv_fbqz, tv_wdbj, tv_add, tv_name, tv_num,
            tv_address, tv_wtlx, tv_qzdw, tv_fb, tv_wdbjzw;
    private EditText ed_ask, et_qzxq;
    private View view1, view2;
    private ListView lv_result_wdbj;
    private LinearLayout ll_wdbj;
    private FrameLayout fl_fbqz;

    private SharedPreferences prefs;
    private LoadingDialog mDialog;

    /**
     * True until the publish tab is first opened. It limits getData() to one call per screen
     * instance, unless that call fails on the network.
     */
    private boolean isFBQZFrist = true;

    private ChooseWTLXDialog mWTLXdialog;
    private ChooseQZDWialog mQzdwdialog;

    /**
     * Household identity from the launching Intent. Each of the three requests reads its pkhbh, so
     * the caller must supply a "noteBean" extra.
     */
    private NoteListBean mNoteBean = new NoteListBean();
    /**
     * Household details returned by the server. It is also the source of both picker option lists
     * and of the identity fields sent on publish. It becomes null when parsing the response fails.
     */
    private ReleaseHelpBean mBean = new ReleaseHelpBean();
    /**
     * Entries shown in the list tab. Each fetch assigns a new list instead of filling this one, so
     * any adapter built earlier still holds the old list.
     */
    private ArrayList<NoteWyBean> mWdbjlist = new ArrayList<>();

    /**
     * Codes of the chosen problem type and help unit. They are sent as qzlx and qzdw, and are
     * reset to "" after a successful publish.
     */
    private String mWtlx, mQzdw, code = "0";

    /**
     * Being static, this holds the handler of the most recently created instance of this screen.
     * Every network callback posts its result through it so the work runs on the main thread.
     */
    public static Handler mHandler;

    @Override
    protected void initView() {
        // Must run before setContentView; the framework rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_noteclass);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Runs after setContentView because it looks up ll_bar in the inflated layout.
        initState();

        mNoteBean = (NoteListBean) getIntent().getSerializableExtra("noteBean");

        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        tv_fbqz = (TextView) findViewById(R.id.tv_fbqz);
        tv_wdbj = (TextView) findViewById(R.id.tv_wdbj);
        tv_fbqz.setOnClickListener(this);
        tv_wdbj.setOnClickListener(this);

        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);

        ll_wdbj = (LinearLayout) findViewById(R.id.ll_wdbj);
        tv_add = (TextView) findViewById(R.id.tv_add);
        lv_result_wdbj = (ListView) findViewById(R.id.lv_result_wdbj);
        tv_wdbjzw = (TextView) findViewById(R.id.tv_wdbjzw);

        fl_fbqz = (FrameLayout) findViewById(R.id.fl_fbqz);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_address = (TextView) findViewById(R.id.tv_address);
        ed_ask = (EditText) findViewById(R.id.ed_ask);
        et_qzxq = (EditText) findViewById(R.id.et_qzxq);
        tv_wtlx = (TextView) findViewById(R.id.tv_wtlx);
        tv_qzdw = (TextView) findViewById(R.id.tv_qzdw);
        tv_fb = (TextView) findViewById(R.id.tv_fb);

        tv_fbqz.setTextColor(Color.parseColor("#666666"));
        tv_wdbj.setTextColor(Color.parseColor("#1D82D0"));
        view1.setBackgroundColor(Color.parseColor("#1D82D0"));
        view2.setBackgroundColor(Color.parseColor("#999999"));

        fl_fbqz.setVisibility(View.GONE);
        ll_wdbj.setVisibility(View.VISIBLE);
        tv_wdbjzw.setVisibility(View.GONE);

        back.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_wtlx.setOnClickListener(this);
        tv_qzdw.setOnClickListener(this);
        tv_fb.setOnClickListener(this);

        // A row's position indexes mWdbjlist directly. This holds because setWdbjData builds the
        // adapter from that same list.
        lv_result_wdbj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mit = new Intent(NoteClassActivity.this, NoteMyDetailActivity.class);
                mit.putExtra("Id", mWdbjlist.get(position).getId());
                startActivity(mit);
            }
        });

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                case 0:
                    mDialog.dismiss();
                    setData();
                    break;
                case 1:
                    mDialog.dismiss();
                    Toast.makeText(NoteClassActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    // The labels go back to the exact placeholder text that the publish check in
                    // onClick compares against, so a cleared form cannot be submitted without
                    // choosing again.
                    ed_ask.setText("");
                    tv_wtlx.setText("点击选择");
                    tv_qzdw.setText("点击选择");
                    et_qzxq.setText("");
                    mWtlx = "";
                    mQzdw = "";
                    break;
                case 6:
                    getWDBJlist1();
                    break;
                case 7:
                    mDialog.dismiss();
                    tv_wdbjzw.setVisibility(View.GONE);
                    lv_result_wdbj.setVisibility(View.VISIBLE);
                    setWdbjData();
                    break;
                case 8:
                    mDialog.dismiss();
                    tv_wdbjzw.setVisibility(View.VISIBLE);
                    lv_result_wdbj.setVisibility(View.GONE);
                    break;
                }
            }
        };
    }

    /**
     * Only the entry list loads at start; household data waits until the publish tab is first
     * opened.
     */
    @Override
    protected void initData() {
        getWDBJlist();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back:
            finish();
            break;
        case R.id.tv_fbqz:
            tv_fbqz.setTextColor(Color.parseColor("#1D82D0"));
            tv_wdbj.setTextColor(Color.parseColor("#666666"));
            view1.setBackgroundColor(Color.parseColor("#999999"));
            view2.setBackgroundColor(Color.parseColor("#1D82D0"));

            fl_fbqz.setVisibility(View.VISIBLE);
            ll_wdbj.setVisibility(View.GONE);

            // The household data is fetched on the first switch to this tab, or again after a
            // network failure. Later switches
            // reuse the cached mBean, so the server is not asked again.
            if (isFBQZFrist) {
                isFBQZFrist = false;
                getData();
            } else if (mBean != null) {
                setData();
            }
            break;
        case R.id.tv_wdbj:
            tv_fbqz.setTextColor(Color.parseColor("#666666"));
            tv_wdbj.setTextColor(Color.parseColor("#1D82D0"));
            view1.setBackgroundColor(Color.parseColor("#1D82D0"));
            view2.setBackgroundColor(Color.parseColor("#999999"));

            fl_fbqz.setVisibility(View.GONE);
            ll_wdbj.setVisibility(View.VISIBLE);

            // Uses the list already held, without asking the server again.
            if (mWdbjlist.size() > 0) {
                tv_wdbjzw.setVisibility(View.GONE);
                lv_result_wdbj.setVisibility(View.VISIBLE);
                setWdbjData();
            } else {
                tv_wdbjzw.setVisibility(View.VISIBLE);
                lv_result_wdbj.setVisibility(View.GONE);
            }
            break;
        case R.id.tv_add:
            Intent intent01 = new Intent(this, AddNoteMyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("noteBean", mNoteBean);
            intent01.putExtras(bundle);
            startActivity(intent01);
            break;
        // With no household data there are no options to offer, so the tap is ignored.
        case R.id.tv_wtlx:
            if (mBean == null) {
                break;
            }
            mWTLXdialog = new ChooseWTLXDialog(this, R.style.DialogTheme, mBean.getmWtlxlist());
            mWTLXdialog.show();
            mWTLXdialog.setonClickListener(new ChooseWTLXDialog.onItemOnClickListenerInterface() {
                @Override
                public void dosn(int position) {
                    // The chosen row is read back from the dialog's static mlist at the tapped
                    // position. The code goes to mWtlx and the visible text to the label.
                    mWtlx = ChooseWTLXDialog.mlist.get(position).getCode();
                    tv_wtlx.setText(ChooseWTLXDialog.mlist.get(position).getValue());
                    mWTLXdialog.dismiss();
                }
            });
            break;
        case R.id.tv_qzdw:
            mQzdwdialog = new ChooseQZDWialog(this, R.style.DialogTheme, mBean.getmQzdwlist());
            mQzdwdialog.show();
            mQzdwdialog.setonClickListener(new ChooseQZDWialog.OnItemOnClickListenerInterface() {
                @Override
                public void dosn(String volue, String code) {
                    mQzdw = code;
                    tv_qzdw.setText(volue);
                    mQzdwdialog.dismiss();
                }
            });
            break;
        case R.id.tv_fb:
            // Checks run in order: problem text, then problem type, then help unit, then details,
            // and only the first failure is shown. A picker counts as unset while its label still
            // reads the placeholder "点击选择".
            if (ed_ask.getText().toString().trim() != null && !ed_ask.getText().toString().trim().isEmpty()) {
                if (tv_wtlx.getText().toString().trim().equals("点击选择")) {
                    Toast.makeText(this, "请点击选择问题类型", Toast.LENGTH_SHORT).show();
                } else if (tv_qzdw.getText().toString().trim().equals("点击选择")) {
                    Toast.makeText(this, "请点击选择求助单位", Toast.LENGTH_SHORT).show();
                } else if (et_qzxq.getText().toString().trim() != null
                        && !et_qzxq.getText().toString().trim().isEmpty()) {
                    // The request is sent only when verifyClickTime() returns true.
                    if (verifyClickTime()) {
                        getJsonData();
                        sumbitNewTask();
                    }
                } else {
                    Toast.makeText(this, "求助详情不能为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "面临存在问题不能为空", Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Fetches the household record with qzzt "1". A code of 0 with a parsable result stores it in
     * mBean and posts 0; an unparsable result posts 1. Any other code shows the mapped server
     * message and closes the dialog.
     */
    private void getData() {
        mDialog = new LoadingDialog(this, "数据获取中...");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        RequestParams rp = new RequestParams();
        rp.add("token", prefs.getString("token", ""));
        rp.add("pkhbh", mNoteBean.getPkhbh());
        rp.add("qzzt", "1");

        AsyncHttpClient client = new AsyncHttpClient();
        client.post(Globle.GETBFBJADD, rp, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.i("response", response.toString());

                try {
                    int code = response.getInt("code");
                    if (code == 0) {
                        // This replaces mBean even when parsing yields null. In that case the
                        // picker tap is ignored and the tab switch skips setData.
                        mBean = ParseJson.getHelpBean(response.getJSONObject("result"));
                        if (mBean != null) {
                            mHandler.sendEmptyMessage(0);
                        } else {
                            mHandler.sendEmptyMessage(1);
                        }
                    } else {
                        showShort(getValue.toFormartHttp(response.getInt("code")));
                        mDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                Log.i("statusCode", statusCode + "");
                Log.i("headers", headers + "");
                Log.i("throwable", throwable + "");
                // Resetting the flag makes the next switch to the publish tab call getData again.
                isFBQZFrist = true;
                mHandler.sendEmptyMessage(1);
            }

        });
    }

    /**
     * Loads the entry list with qzzt "0" during initData. A non-empty list posts 7; an empty list
     * or a network failure posts 8, which closes the dialog and shows the empty label.
     */
    private void getWDBJlist() {
        mDialog = new LoadingDialog(this, "数据获取中...");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        RequestParams rp = new RequestParams();
        rp.add("token", prefs.getString("token", ""));
        rp.add("pkhbh", mNoteBean.getPkhbh());
        rp.add("qzzt", "0");

        AsyncHttpClient client = new AsyncHttpClient();
        client.post(Globle.GETBFBJLIST, rp, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.i("response", response.toString());

                try {
                    int code = response.getInt("code");
                    if (code == 0) {
                        // The parsed list replaces the field, which the row click and the tab
                        // switch both read.
                        mWdbjlist = ParseJson.getWdbjlist(response);
                        if (mWdbjlist.size() > 0) {
                            mHandler.sendEmptyMessage(7);
                        } else {
                            mHandler.sendEmptyMessage(8);
                        }
                    } else {
                        showShort(getValue.toFormartHttp(response.getInt("code")));
                        mDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                Log.i("statusCode", statusCode + "");
                Log.i("headers", headers + "");
                Log.i("throwable", throwable + "");
                mHandler.sendEmptyMessage(8);
            }

        });
    }

    /**
     * Same request as getWDBJlist, triggered by handler message 6 to reload the list. Here the
     * dialog is also dismissed in the callback before 7 or 8 is posted.
     */
    private void getWDBJlist1() {
        mDialog = new LoadingDialog(this, "数据获取中...");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        RequestParams rp = new RequestParams();
        rp.add("token", prefs.getString("token", ""));
        rp.add("pkhbh", mNoteBean.getPkhbh());
        rp.add("qzzt", "0");

        AsyncHttpClient client = new AsyncHttpClient();
        client.post(Globle.GETBFBJLIST, rp, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.i("response", response.toString());

                try {
                    int code = response.getInt("code");
                    if (code == 0) {
                        mWdbjlist = ParseJson.getWdbjlist(response);
                        if (mWdbjlist.size() > 0) {
                            mDialog.dismiss();
                            mHandler.sendEmptyMessage(7);
                        } else {
                            mDialog.dismiss();
                            mHandler.sendEmptyMessage(8);
                        }
                    } else {
                        showShort(getValue.toFormartHttp(response.getInt("code")));
                        mDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                Log.i("statusCode", statusCode + "");
                Log.i("headers", headers + "");
                Log.i("throwable", throwable + "");
                mHandler.sendEmptyMessage(8);
            }

        });
    }

    /**
     * Fills the form header from mBean. Callers reach it only after mBean was set from a code-0
     * response, or through the mBean != null check on the tab switch.
     */
    private void setData() {
        tv_name.setText(mBean.getXm());
        tv_num.setText(mBean.getJtrks());
        tv_address.setText(mBean.getDz());
    }

    /**
     * Builds a new adapter on every call, because each fetch replaces mWdbjlist with a new list
     * object that an older adapter would not see.
     */
    private void setWdbjData() {
        NoteMyAdapter adapter = new NoteMyAdapter(this, mWdbjlist);
        lv_result_wdbj.setAdapter(adapter);
        lv_result_wdbj.setFocusable(false);
        getValue.setListViewHeightBasedOnChildren(lv_result_wdbj, 0);
    }

    /**
     * Combines mBean's identity fields with the trimmed form input and fixed status "1" into one
     * JSON string. A JSONException is only printed, and the fields put before it are still
     * returned.
     */
    private String getJsonData() {//发布任务任务信息
        JSONObject obj = new JSONObject();
        try {
            obj.put("pkhbh", mBean.getPkhbh());//贫困户编号
            obj.put("xm", mBean.getXm());//户主姓名
            obj.put("dz", mBean.getDz());//户籍地址
            obj.put("jtrks", mBean.getJtrks());//家庭人口
            obj.put("czwt", ed_ask.getText().toString().trim());//面临存在问题
            obj.put("qzlx", mWtlx);//问题类型
            obj.put("qzdw", mQzdw);//求助单位
            obj.put("qzxq", et_qzxq.getText().toString().trim());//求助详情
            obj.put("qzzt", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = obj.toString();
        return result;
    }

    /**
     * Posts the token and the JSON from getJsonData. On code 0 it shows a confirmation and posts 2
     * to clear the form. On a server error code or a network failure it closes the dialog and
     * keeps the input, so the user can send again.
     */
    private void sumbitNewTask() {
        mDialog = new LoadingDialog(this, "正在发布...");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        RequestParams rp = new RequestParams();
        rp.add("token", prefs.getString("token", ""));
        rp.add("result", getJsonData());
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(Globle.EDITJJBRCDETAIL, rp, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.i("response", response.toString());

                try {
                    int code = response.getInt("code");
                    if (code == 0) {
                        Toast.makeText(NoteClassActivity.this, "已发布至求助平台", Toast.LENGTH_SHORT).show();
                        mDialog.dismiss();
                        mHandler.sendEmptyMessage(2);
                    } else {
                        showShort(getValue.toFormartHttp(response.getInt("code")));
                        mDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                Log.i("statusCode", statusCode + "");
                Log.i("headers", headers + "");
                Log.i("throwable", throwable + "");
                mDialog.dismiss();
                Toast.makeText(NoteClassActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
            }

        });
    }

    @SuppressLint("InlinedApi")
    private void initState() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
            linear_bar.setVisibility(View.VISIBLE);
            int statusHeight = getStatusBarHeight();
            // The cast assumes ll_bar sits inside a LinearLayout, whose layout params are
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) linear_bar
                    .getLayoutParams();
            params.height = statusHeight;
            linear_bar.setLayoutParams(params);
        }
    }

    /**
     * Reads the platform's internal status_bar_height resource id by reflection, then turns it
     * into pixels. Any exception leaves 0, which collapses the spacer set by initState.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object dimenInstance = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The reflected field holds an int resource id; it is read as a string and parsed back
            // into an int.
            int resourceId = Integer.parseInt(field.get(dimenInstance).toString());
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
