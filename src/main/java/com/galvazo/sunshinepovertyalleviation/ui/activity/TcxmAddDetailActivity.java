/*
 * Lets the user review one pooled household project, looked up by the number xmbh from the
 * launching intent, and submit it with a few edited fields and four change flags. initView binds
 * the views, sets up two collapsible sections and four pairs of mutually exclusive checkboxes, and
 * creates a Handler. initData fetches the detail with the stored token, parses it into mTcsyBean
 * and posts message 0 so the handler reveals ll_all and setData fills the views. On submit,
 * getJsonData merges the bean's values with the editable text and checkbox flags, and
 * sumbitNewTask posts the result, signals the list screen and closes. mTcsyBean is the state
 * shared by fetch, display and submit, and it stays a freshly constructed bean until a load
 * succeeds.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.XmbfzInfoAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.TcsyddzsxmDetailInfoVo;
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
 * 项目台账---项目详情----项目编辑
 *
 */
public class TcxmAddDetailActivity extends MyBaseActivity {
    /**
     * The read-only TextViews only display bean values; on submit their fields are taken from
     * mTcsyBean, not from the text shown here.
     */
    private TextView title,release,et_xmmc,et_xmnr,et_xmzt,et_xmdd,et_lczt,et_xmkgsj,et_xmjgsj,et_nsy,et_sjje,
            et_shijje,et_ptje,et_fpnhs,et_qt,et_zc;
    /**
     * These EditTexts are the only views whose text getJsonData reads back, trimmed, into the
     * request.
     */
    private EditText et_xmjz,et_sjsy,et_sjfpnh,et_pgfx,et_qkpj ,et_yt,et_czwt;//统筹项目--到户可编辑项
    /**
     * Each s/f pair belongs to one field, and getJsonData reads only the s box of each pair; the f
     * box is checked by default in initView.
     */
    private CheckBox cb_xmmcs,cb_xmmcf,cb_zynrs,cb_zynrf ,cb_sszts,cb_ssztf,cb_ssdds, cb_ssddf;
    private TextView tv_xmmcs,tv_xmmcf,tv_zynrs,tv_zynrf ,tv_sszts,tv_ssztf,tv_ssdds, tv_ssddf;
    private RelativeLayout rl_basicInfo,rl_bfxmz;
    private ImageView back,iv_down,iv_up,iv_down_two,iv_up_two;
    /**
     * True means the section is collapsed; both start true to match the hidden views set in
     * initView.
     */
    private boolean isflase1 = true;
    private boolean isflase2 = true;
    private String xmbh="",xmid ="";
    private LoadingDialog mDialog;
    private SharedPreferences prefs;
    private LinearLayout ll_info,ll_all,ll_content;
    private TextView tv_result;
    private ListView lv_fplxr;

    /**
     * Created in initView, so handleMessage and setData run on the thread that ran initView.
     */
    private Handler mHandler;
    /**
     * Filled by initData's parse; until then its getters come from a freshly constructed bean,
     * which getJsonData would still send.
     */
    private TcsyddzsxmDetailInfoVo mTcsyBean = new TcsyddzsxmDetailInfoVo();

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_basicInfo:
                // Each header toggles its arrow pair and content block together and flips its
                // flag, so the flag always mirrors the current visibility.
                if(isflase1){
                    iv_down.setVisibility(View.GONE);
                    iv_up.setVisibility(View.VISIBLE);
                    ll_info.setVisibility(View.VISIBLE);
                    isflase1 = false;
                }else{
                    iv_down.setVisibility(View.VISIBLE);
                    iv_up.setVisibility(View.GONE);
                    ll_info.setVisibility(View.GONE);
                    isflase1 = true;
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.release:  //提交
                // Submission starts only when verifyClickTime() returns true.
                if(verifyClickTime()){
                    getJsonData();
                    sumbitNewTask();
                }
                break;
            case R.id.rl_bfxmz:
                if(isflase2){
                    iv_down_two.setVisibility(View.GONE);
                    iv_up_two.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.VISIBLE);
                    isflase2 = false;
                }else{
                    iv_down_two.setVisibility(View.VISIBLE);
                    iv_up_two.setVisibility(View.GONE);
                    ll_content.setVisibility(View.GONE);
                    isflase2 = true;
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // The title feature must be requested before setContentView, or Android rejects the
        // request once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tcxmdetail_add);
        prefs = PreferenceManager.getDefaultSharedPreferences(TcxmAddDetailActivity.this);
        // Must follow setContentView because initState looks up ll_bar in the inflated layout.
        initState();

        // The project number is the only key initData sends besides the token.
        xmbh = getIntent().getStringExtra("xmbh");

        back = ((ImageView) findViewById(R.id.back));
        title = (TextView) findViewById(R.id.title);
        release = (TextView) findViewById(R.id.release);
        release.setText("提交");
        release.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        title.setText("新增统筹到户项目");
        release.setOnClickListener(this);

        lv_fplxr = ((ListView) findViewById(R.id.lv_fplxr));
        iv_down = (ImageView) findViewById(R.id.iv_down);
        iv_up = (ImageView) findViewById(R.id.iv_up);
        iv_down_two = (ImageView) findViewById(R.id.iv_down_two);
        iv_up_two = (ImageView) findViewById(R.id.iv_up_two);
        ll_info = (LinearLayout) findViewById(R.id.ll_info);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        // Both sections start collapsed, which matches isflase1 and isflase2 starting true.
        iv_down.setVisibility(View.VISIBLE);
        iv_down_two.setVisibility(View.VISIBLE);
        iv_up.setVisibility(View.GONE);
        iv_up_two.setVisibility(View.GONE);
        ll_info.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);

        rl_basicInfo = (RelativeLayout) findViewById(R.id.rl_basicInfo);
        rl_bfxmz = (RelativeLayout) findViewById(R.id.rl_bfxmz);
        rl_basicInfo.setOnClickListener(this);
        rl_bfxmz.setOnClickListener(this);

        tv_result = (TextView) findViewById(R.id.tv_result);
        ll_all = (LinearLayout) findViewById(R.id.ll_all);
        // Kept hidden until the handler receives message 0 after a successful load.
        ll_all.setVisibility(View.GONE);

        et_xmmc = (TextView) findViewById(R.id.et_xmmc);
        et_xmnr = (TextView) findViewById(R.id.et_xmnr);
        et_xmzt = (TextView) findViewById(R.id.et_xmzt);
        et_xmdd = (TextView) findViewById(R.id.et_xmdd);
        et_lczt = (TextView) findViewById(R.id.et_lczt);
        et_xmkgsj= (TextView) findViewById(R.id.et_xmkgsj);
        et_xmjgsj = (TextView) findViewById(R.id.et_xmjgsj);
        et_nsy = (TextView) findViewById(R.id.et_nsy);
        et_sjje = (TextView) findViewById(R.id.et_sjje);
        et_shijje = (TextView) findViewById(R.id.et_shijje);
        et_ptje = (TextView) findViewById(R.id.et_ptje);
        et_fpnhs = (TextView) findViewById(R.id.et_fpnhs);
        et_qt = (TextView) findViewById(R.id.et_qt);
        et_zc = (TextView) findViewById(R.id.et_zc);

        et_xmjz = (EditText) findViewById(R.id.et_xmjz);
        et_sjsy = (EditText) findViewById(R.id.et_sjsy);
        et_sjfpnh = (EditText) findViewById(R.id.et_sjfpnh);
        et_pgfx = (EditText) findViewById(R.id.et_pgfx);
        et_qkpj = (EditText) findViewById(R.id.et_qkpj);
        et_yt  = (EditText) findViewById(R.id.et_yt);
        et_czwt  = (EditText) findViewById(R.id.et_czwt);


        //项目名称
        cb_xmmcs = ((CheckBox) findViewById(R.id.cb_xmmcs));
        cb_xmmcf = ((CheckBox) findViewById(R.id.cb_xmmcf));
        cb_zynrs = ((CheckBox) findViewById(R.id.cb_zynrs));
        cb_zynrf = ((CheckBox) findViewById(R.id.cb_zynrf));
        cb_sszts = ((CheckBox) findViewById(R.id.cb_sszts));
        cb_ssztf = ((CheckBox) findViewById(R.id.cb_ssztf));
        cb_ssdds = ((CheckBox) findViewById(R.id.cb_ssdds));
        cb_ssddf = ((CheckBox) findViewById(R.id.cb_ssddf));

        // With every f box checked, each change flag starts as "1" unless the user picks the s
        // box.
        cb_xmmcf.setChecked(true);
        cb_zynrf.setChecked(true);
        cb_ssztf.setChecked(true);
        cb_ssddf.setChecked(true);

        tv_xmmcs = ((TextView) findViewById(R.id.tv_xmmcs));
        tv_xmmcf = ((TextView) findViewById(R.id.tv_xmmcf));
        tv_zynrs= ((TextView) findViewById(R.id.tv_zynrs));
        tv_zynrf = ((TextView) findViewById(R.id.tv_zynrf));
        tv_sszts = ((TextView) findViewById(R.id.tv_sszts));
        tv_ssztf = ((TextView) findViewById(R.id.tv_ssztf));
        tv_ssdds = ((TextView) findViewById(R.id.tv_ssdds));
        tv_ssddf = ((TextView) findViewById(R.id.tv_ssddf));

        // The label of the checked box gets #1D82D0 and its partner #666666, matching the default
        // f selection.
        tv_xmmcs.setTextColor(Color.parseColor("#666666"));
        tv_xmmcf.setTextColor(Color.parseColor("#1D82D0"));
        tv_zynrs.setTextColor(Color.parseColor("#666666"));
        tv_zynrf.setTextColor(Color.parseColor("#1D82D0"));
        tv_sszts.setTextColor(Color.parseColor("#666666"));
        tv_ssztf.setTextColor(Color.parseColor("#1D82D0"));
        tv_ssdds.setTextColor(Color.parseColor("#666666"));
        tv_ssddf.setTextColor(Color.parseColor("#1D82D0"));


        // Acts only when its box becomes checked: it clears the partner, whose own listener then
        // sees an unchecked box and does nothing. Tapping an already checked box clears it without
        // checking the partner and leaves both label colours unchanged.
        cb_xmmcs.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb_xmmcs.isChecked()){
                    cb_xmmcf.setChecked(false);
                    tv_xmmcs.setTextColor(Color.parseColor("#1D82D0"));
                    tv_xmmcf.setTextColor(Color.parseColor("#666666"));
                }
            }
        });

        cb_xmmcf.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb_xmmcf.isChecked()){
                    cb_xmmcs.setChecked(false);
                    tv_xmmcs.setTextColor(Color.parseColor("#666666"));
                    tv_xmmcf.setTextColor(Color.parseColor("#1D82D0"));
                }
            }
        });

        cb_zynrs.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb_zynrs.isChecked()){
                    cb_zynrf.setChecked(false);
                    tv_zynrs.setTextColor(Color.parseColor("#1D82D0"));
                    tv_zynrf.setTextColor(Color.parseColor("#666666"));
                }
            }
        });

        cb_zynrf.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb_zynrf.isChecked()){
                    cb_zynrs.setChecked(false);
                    tv_zynrf.setTextColor(Color.parseColor("#1D82D0"));
                    tv_zynrs.setTextColor(Color.parseColor("#666666"));
                }
            }
        });

        cb_sszts.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb_sszts.isChecked()){
                    cb_ssztf.setChecked(false);
                    tv_sszts.setTextColor(Color.parseColor("#1D82D0"));
                    tv_ssztf.setTextColor(Color.parseColor("#666666"));
                }
            }
        });
        cb_ssztf.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb_ssztf.isChecked()){
                    cb_sszts.setChecked(false);
                    tv_sszts.setTextColor(Color.parseColor("#666666"));
                    tv_ssztf.setTextColor(Color.parseColor("#1D82D0"));
                }
            }
        });

        cb_ssdds.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb_ssdds.isChecked()){
                    cb_ssddf.setChecked(false);
                    tv_ssdds.setTextColor(Color.parseColor("#1D82D0"));
                    tv_ssddf.setTextColor(Color.parseColor("#666666"));
                }
            }
        });

        cb_ssddf.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb_ssddf.isChecked()){
                    cb_ssdds.setChecked(false);
                    tv_ssdds.setTextColor(Color.parseColor("#666666"));
                    tv_ssddf.setTextColor(Color.parseColor("#1D82D0"));
                }
            }
        });
        // Only message 0 is handled; it shows the detail block and copies mTcsyBean into the
        // views.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                case 0:
                    ll_all.setVisibility(View.VISIBLE);
                    setData();
                    break;
                default:
                    break;
                }
            }
        };
    }

    @Override
    protected void initData() {
        // The dialog cannot be dismissed by touching outside it, so it stays until a callback
        // dismisses it.
        mDialog = new LoadingDialog(TcxmAddDetailActivity.this, "获取数据中.....");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        RequestParams rp = new RequestParams();
        // The token comes from default SharedPreferences and falls back to an empty string if none
        // is stored; this needs prefs and xmbh from initView.
        rp.add("token",prefs.getString("token", ""));
        rp.add("xmbh",xmbh);

        AsyncHttpClient client2 = new AsyncHttpClient();
        client2.get(Globle.GETTCSYDDDETAIL, rp, new JsonHttpResponseHandler(){

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                    JSONObject response) {
                try {
                    // Only code 0 counts as success. Any other code shows tv_result and a message
                    // built from the code.
                    if(response.getInt("code")==0){

                        // The parsed bean replaces the shared field before the null check, so a
                        // null result also leaves mTcsyBean null.
                        mTcsyBean = ParseJson.getTcsyDetail(response);
                        // Loading only stops on a non-null bean. The dialog is dismissed on every
                        // branch, but not on a JSONException, where it stays
                        // showing.
                        if(mTcsyBean!=null){
                            mDialog.dismiss();
                            mHandler.sendEmptyMessage(0);
                        }else{
                            mDialog.dismiss();
                            Toast.makeText(TcxmAddDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        mDialog.dismiss();
                        tv_result.setVisibility(View.VISIBLE);
                        tv_result.setText("暂无数据");
                        ll_all.setVisibility(View.GONE);
                        // The server code is passed to getValue.toFormartHttp and the returned
                        // text is shown as a short message.
                        showShort(getValue.toFormartHttp(response.getInt("code")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                    String responseString, Throwable throwable) {
                Log.i("statusCode", statusCode+"");
                Log.i("headers", headers+"");
                Log.i("throwable", throwable+"");
                mDialog.dismiss();
                Toast.makeText(TcxmAddDetailActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }

                    // Failures that arrive with a JSON body are forwarded to the string overload
                    // with an empty body, so both failure paths log, dismiss and toast alike.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        onFailure(statusCode, headers, "", throwable);
                    }
        });
    }

    /**
     * Copies each bean getter into its view; the editable fields are filled too, so the user edits
     * the loaded values rather than blank boxes.
     */
    private void setData(){
        et_xmmc.setText(mTcsyBean.getXmmc());
        et_xmnr.setText(mTcsyBean.getZynr());
        et_xmzt.setText(mTcsyBean.getSszt());
        et_xmdd.setText(mTcsyBean.getSsdd());
        et_lczt.setText(mTcsyBean.getLczt());
        et_xmkgsj.setText(mTcsyBean.getKgsj());
        et_xmjgsj.setText(mTcsyBean.getJhjgsj());
        et_nsy.setText(mTcsyBean.getNsy());
        et_sjje.setText(mTcsyBean.getSjje());
        et_shijje.setText(mTcsyBean.getShijje());
        et_ptje.setText(mTcsyBean.getXqptje());
        et_fpnhs.setText(mTcsyBean.getFphs());
        et_qkpj.setText(mTcsyBean.getXmyxqkfx());
        et_qt.setText(mTcsyBean.getQtje());
        et_yt.setText(mTcsyBean.getYt());
        et_czwt.setText(mTcsyBean.getCzwt());
        et_xmjz.setText(mTcsyBean.getXmjz());
        et_sjsy.setText(mTcsyBean.getSjsy());
        et_sjfpnh.setText(mTcsyBean.getSjfpnh());
        et_pgfx.setText(mTcsyBean.getPgfx());
        et_qkpj.setText(mTcsyBean.getXmyxqkfx());
        et_czwt.setText(mTcsyBean.getCzwt());
        et_zc.setText(mTcsyBean.getZc());// 增减值

        // A null or empty xmbfz list leaves lv_fplxr without an adapter; otherwise the height
        // helper runs after the adapter is set so it sees the new rows.
        if(mTcsyBean.getXmbfz()!=null&&mTcsyBean.getXmbfz().size()>0){
            XmbfzInfoAdapter madapter = new XmbfzInfoAdapter(TcxmAddDetailActivity.this,mTcsyBean.getXmbfz());
            lv_fplxr.setAdapter(madapter);
            getValue.setListViewHeightBasedOnChildren(lv_fplxr,0);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Hold the last computed flags; only getJsonData writes them, and each call overwrites all
     * four.
     */
    private String xmmc,zynr,sszt,ssdd;
    /**
     * Builds the submit payload: project fields come from mTcsyBean, the seven editable fields
     * from the EditTexts, and the four change flags from the s checkboxes.
     */
    private String getJsonData(){
        JSONObject obj = new JSONObject();
        try {
            // id is always sent as an empty string.
            obj.put("id","");
            obj.put("xmbh", mTcsyBean.getXmbh());
            obj.put("xmmc",mTcsyBean.getXmmc());
            obj.put("xmlx",mTcsyBean.getXmlx());
            obj.put("zynr", mTcsyBean.getZynr());
            obj.put("sszt", mTcsyBean.getSszt());
            obj.put("ssdd", mTcsyBean.getSsdd());
            obj.put("kgsj", mTcsyBean.getKgsj());
            obj.put("jhjgsj", mTcsyBean.getJhjgsj());
            obj.put("lczt", mTcsyBean.getLczt());
            obj.put("nsy", mTcsyBean.getNsy());
            obj.put("fphs", mTcsyBean.getFphs());
            obj.put("sjje", mTcsyBean.getSjje());
            obj.put("shijje", mTcsyBean.getShijje());
            obj.put("xqptje", mTcsyBean.getXqptje());
            obj.put("qt", mTcsyBean.getQtje());
            obj.put("zc", mTcsyBean.getZc());

            // Text is trimmed, so input made only of spaces is sent as "".
            obj.put("xmjz", et_xmjz.getText().toString().trim());
            obj.put("sjsy", et_sjsy.getText().toString().trim());
            obj.put("sjfpnh", et_sjfpnh.getText().toString().trim());
            obj.put("xmyxqkfx", et_qkpj.getText().toString().trim());
            obj.put("pgfx", et_pgfx.getText().toString().trim());
            obj.put("yt", et_yt.getText().toString().trim());
            obj.put("czwt", et_czwt.getText().toString().trim());
            //状态变更判断

            if(cb_xmmcs.isChecked()){
                xmmc = "2";
            }else{
                xmmc = "1";
            }
            obj.put("xmmcbg", xmmc);

            if(cb_zynrs.isChecked()){
                zynr = "2";
            }else{
                zynr = "1";
            }
            obj.put("zynrbg", zynr);
            if(cb_sszts.isChecked()){
                sszt = "2";
            }else{
                sszt = "1";
            }
            obj.put("ssztbg", sszt);

            if(cb_ssdds.isChecked()){
                ssdd = "2";
            }else{
                ssdd = "1";
            }
            obj.put("ssddbg", ssdd);
            obj.put("xmycbh", mTcsyBean.getXmycbh());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Replaces mDialog with an upload dialog, so the dismiss calls below close this one.
     */
    private void sumbitNewTask(){
        mDialog = new LoadingDialog(TcxmAddDetailActivity.this, "数据上传中...");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        RequestParams rp = new RequestParams();
        rp.add("token",prefs.getString("token", ""));
        // The whole payload travels as one JSON string in the result form field next to the token.
        rp.add("result",getJsonData());

        AsyncHttpClient client2 = new AsyncHttpClient();
        client2.post(Globle.SAVETCSYDDDETAIL, rp, new JsonHttpResponseHandler(){

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                    JSONObject response) {
                Log.i("response", response.toString());
                try {
                    if(response.getInt("code")==0){
                        mDialog.dismiss();
                        Toast.makeText(TcxmAddDetailActivity.this, "信息上传成功", Toast.LENGTH_SHORT).show();
                        // Posts what=2 to the list screen's static handler before finishing, so
                        // that screen can react to the save; this requires that handler to exist.
                        TcddxmListActivity.mHandler.sendEmptyMessage(2);
                        finish();
                    }else{
                        // On a non-zero code the screen stays open with the user's edits intact,
                        // so the user can submit again.
                        showShort(getValue.toFormartHttp(response.getInt("code")));
                        mDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                    Throwable throwable, JSONObject errorResponse) {
                Log.i("statusCode", statusCode+"");
                Log.i("headers", headers+"");
                Log.i("throwable", throwable+"");
                mDialog.dismiss();
                Toast.makeText(TcxmAddDetailActivity.this, "信息上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

//手机状态栏
    @SuppressLint("InlinedApi")
    private void initState() {
        // The translucent status and navigation flags are only applied from KitKat on; older
        // devices keep ll_bar as the layout defines it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
            linear_bar.setVisibility(View.VISIBLE);
            // ll_bar is sized to the status bar height so the content starts below the translucent
            // bar instead of under it.
            int statusHeight = getStatusBarHeight();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
            params.height = statusHeight;
            linear_bar.setLayoutParams(params);
        }
    }
    //获取状态栏高度
    private int getStatusBarHeight() {
        int result = 0;
        try {
            // Reads the platform's internal status_bar_height resource id by reflection and
            // converts it to pixels with getDimensionPixelSize.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a resource id, not a size, which is why it goes through
            // getDimensionPixelSize.
            int x = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
