/*
 * Shows a performance-appraisal screen with three tabs and ten expandable indicator rows. initView
 * inflates the layout, makes the system bars translucent through initState, binds the views, opens
 * the first tab with every row collapsed, and registers this activity as the click listener.
 * onClick then does all the work. A tab click changes the title, highlights one tab label, and
 * shows one of ll_ruhu, ll_rucun or tv_zwsj. A row click flips that row's boolean flag and swaps
 * its arrow icons and detail panel. The status-bar spacer height comes from a reflective resource
 * lookup that falls back to 0.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

import java.lang.reflect.Field;

/**
 *  绩效考核
 *
 */

public class PerformanceAppraisalActivity extends MyBaseActivity {
    /**
     * Arrow icons for the five rows of the first tab; each row has a down icon shown while
     * collapsed and an up icon shown while expanded.
     */
    private ImageView back,iv_down,iv_up,iv_down_two,iv_up_two,iv_down_three,iv_up_three,iv_down_fore,iv_up_fore,iv_down_five,iv_up_five;
    private ImageView cb_jb,cb_cj,cb_zh,cb_sy,cb_jb1,cb_cj1,cb_zh1,cb_sy1;
    private TextView title,tv_score_one,tv_score_two,tv_score_three,tv_score_fore,
            tv_score_five,tv_khdf,tv_ruhu,tv_rucun,tv_xm,tv_zwsj;
    /**
     * The first three are the tab headers; the rl_pople_* ones are the clickable row headers whose
     * detail panels are the matching ll_pople_* layouts.
     */
    private RelativeLayout rl_poorNote,rl_interview,rl_bill,rl_pople_one,rl_pople_two,rl_pople_three,rl_pople_fore,rl_pople_five;
    private LinearLayout ll_ruhu,ll_rucun,ll_pople_one,ll_pople_two,ll_pople_three,ll_pople_fore,ll_pople_five;
    private ImageView iv_down10,iv_up10,iv_up_two1,iv_down_two1,iv_up_three1,iv_down_three1,
            iv_up_fore1,iv_down_fore1,iv_up_five1,iv_down_five1;
    private RelativeLayout rl_pople_one1,rl_pople_two1,rl_pople_three1,rl_pople_fore1,rl_pople_five1;
    private LinearLayout ll_pople_one1,ll_pople_two1,ll_pople_three1,ll_pople_fore1,ll_pople_five1;
    private TextView tv_score_one1,tv_score_two1,tv_score_three1,tv_score_fore1,tv_score_five1,tv_khdf1;
    /**
     * One collapse flag per expandable row: isflase1 to isflase5 belong to rl_pople_one to
     * rl_pople_five, and isflase6 to isflase10 to rl_pople_one1 to rl_pople_five1. true means the
     * row is collapsed, so the next click expands it; they start true to match the collapsed state
     * set in initView.
     */
    private boolean isflase1=true,isflase2=true,isflase3=true,isflase4=true,isflase5=true,isflase6=true,
            isflase7=true,isflase8=true,isflase9=true,isflase10=true;

    @Override
    public void onClick(View v) {
        // Handles every listener registered in initView. Only the ids listed here react; any other
        // view id falls through the switch and does nothing.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            // First tab: its label is highlighted in #68B8E2, the other two labels are reset to
            // #333333, and only the ll_ruhu list is shown.
            case R.id.rl_poorNote:{
                title.setText("帮扶责任人绩效考核主要指标");
                tv_ruhu.setTextColor(Color.parseColor("#68B8E2"));
                tv_rucun.setTextColor(Color.parseColor("#333333"));
                tv_xm.setTextColor(Color.parseColor("#333333"));
                ll_ruhu.setVisibility(View.VISIBLE);
                ll_rucun.setVisibility(View.GONE);
                tv_zwsj.setVisibility(View.GONE);
                break;
            }

            // Second tab: the same colour swap, with only the ll_rucun list left visible.
            case R.id.rl_interview:{
                title.setText("经济薄弱村帮扶组绩效考核主要指标");
                tv_rucun.setTextColor(Color.parseColor("#68B8E2"));
                tv_ruhu.setTextColor(Color.parseColor("#333333"));
                tv_xm.setTextColor(Color.parseColor("#333333"));
                ll_ruhu.setVisibility(View.GONE);
                ll_rucun.setVisibility(View.VISIBLE);
                tv_zwsj.setVisibility(View.GONE);
                break;
            }

            // Third tab has no row list; both lists are hidden and only the tv_zwsj text is shown.
            // Switching tabs only hides containers, so rows keep their expanded state when the
            // user comes back.
            case R.id.rl_bill:{
                title.setText("项目绩效考核主要指标");
                tv_xm.setTextColor(Color.parseColor("#68B8E2"));
                tv_rucun.setTextColor(Color.parseColor("#333333"));
                tv_ruhu.setTextColor(Color.parseColor("#333333"));
                ll_ruhu.setVisibility(View.GONE);
                ll_rucun.setVisibility(View.GONE);
                tv_zwsj.setVisibility(View.VISIBLE);
                break;
            }
            //************帮扶责任人*****************
            case R.id.rl_pople_one:{
                // Toggle pattern used by all ten rows. With isflase1 true, the first click hides
                // the down arrow, shows the up arrow and the detail panel, and sets the flag
                // false. The second click restores all three views and sets it true again. The
                // flag and the visibilities must change together or the arrows go out of step with
                // the panel.
                if (isflase1) {
                    iv_down.setVisibility(View.GONE);
                    iv_up.setVisibility(View.VISIBLE);
                    ll_pople_one.setVisibility(View.VISIBLE);
                    isflase1 = false;
                }else{
                    iv_down.setVisibility(View.VISIBLE);
                    iv_up.setVisibility(View.GONE);
                    ll_pople_one.setVisibility(View.GONE);
                    isflase1 = true;
                }
                break;
            }

            case R.id.rl_pople_two:{
                // Same toggle for the second row, driven by isflase2.
                if (isflase2) {
                    iv_down_two.setVisibility(View.GONE);
                    iv_up_two.setVisibility(View.VISIBLE);
                    ll_pople_two.setVisibility(View.VISIBLE);
                    isflase2 = false;
                }else{
                    iv_down_two.setVisibility(View.VISIBLE);
                    iv_up_two.setVisibility(View.GONE);
                    ll_pople_two.setVisibility(View.GONE);
                    isflase2 = true;
                }
                break;
            }

            case R.id.rl_pople_three:{
                // Same toggle for the third row, driven by isflase3.
                if (isflase3) {
                    iv_down_three.setVisibility(View.GONE);
                    iv_up_three.setVisibility(View.VISIBLE);
                    ll_pople_three.setVisibility(View.VISIBLE);
                    isflase3 = false;
                }else{
                    iv_down_three.setVisibility(View.VISIBLE);
                    iv_up_three.setVisibility(View.GONE);
                    ll_pople_three.setVisibility(View.GONE);
                    isflase3 = true;
                }
                break;
            }


            case R.id.rl_pople_fore:{
                // Same toggle for the fourth row, driven by isflase4.
                if (isflase4) {
                    iv_down_fore.setVisibility(View.GONE);
                    iv_up_fore.setVisibility(View.VISIBLE);
                    ll_pople_fore.setVisibility(View.VISIBLE);
                    isflase4 = false;
                }else{
                    iv_down_fore.setVisibility(View.VISIBLE);
                    iv_up_fore.setVisibility(View.GONE);
                    ll_pople_fore.setVisibility(View.GONE);
                    isflase4 = true;
                }
                break;
            }

            case R.id.rl_pople_five:{
                // Same toggle for the fifth row, driven by isflase5.
                if (isflase5) {
                    iv_down_five.setVisibility(View.GONE);
                    iv_up_five.setVisibility(View.VISIBLE);
                    ll_pople_five.setVisibility(View.VISIBLE);
                    isflase5 = false;
                }else{
                    iv_down_five.setVisibility(View.VISIBLE);
                    iv_up_five.setVisibility(View.GONE);
                    ll_pople_five.setVisibility(View.GONE);
                    isflase5 = true;
                }
                break;
            }

                //*******帮扶组********
            case R.id.rl_pople_one1:{
                // Rows of the second tab use the same toggle with isflase6 to isflase10; the first
                // one uses iv_down10/iv_up10 instead of a _one1 suffix.
                if (isflase6) {
                    iv_down10.setVisibility(View.GONE);
                    iv_up10.setVisibility(View.VISIBLE);
                    ll_pople_one1.setVisibility(View.VISIBLE);
                    isflase6 = false;
                }else{
                    iv_down10.setVisibility(View.VISIBLE);
                    iv_up10.setVisibility(View.GONE);
                    ll_pople_one1.setVisibility(View.GONE);
                    isflase6 = true;
                }
                break;
            }

            case R.id.rl_pople_two1:{
                // Second row of the second tab, driven by isflase7.
                if (isflase7) {
                    iv_down_two1.setVisibility(View.GONE);
                    iv_up_two1.setVisibility(View.VISIBLE);
                    ll_pople_two1.setVisibility(View.VISIBLE);
                    isflase7 = false;
                }else{
                    iv_down_two1.setVisibility(View.VISIBLE);
                    iv_up_two1.setVisibility(View.GONE);
                    ll_pople_two1.setVisibility(View.GONE);
                    isflase7 = true;
                }
                break;
            }

            case R.id.rl_pople_three1:{
                // Third row of the second tab, driven by isflase8.
                if (isflase8) {
                    iv_down_three1.setVisibility(View.GONE);
                    iv_up_three1.setVisibility(View.VISIBLE);
                    ll_pople_three1.setVisibility(View.VISIBLE);
                    isflase8 = false;
                }else{
                    iv_down_three1.setVisibility(View.VISIBLE);
                    iv_up_three1.setVisibility(View.GONE);
                    ll_pople_three1.setVisibility(View.GONE);
                    isflase8 = true;
                }
                break;
            }


            case R.id.rl_pople_fore1:{
                // Fourth row of the second tab, driven by isflase9.
                if (isflase9) {
                    iv_down_fore1.setVisibility(View.GONE);
                    iv_up_fore1.setVisibility(View.VISIBLE);
                    ll_pople_fore1.setVisibility(View.VISIBLE);
                    isflase9 = false;
                }else{
                    iv_down_fore1.setVisibility(View.VISIBLE);
                    iv_up_fore1.setVisibility(View.GONE);
                    ll_pople_fore1.setVisibility(View.GONE);
                    isflase9 = true;
                }
                break;
            }

            case R.id.rl_pople_five1:{
                // Fifth row of the second tab, driven by isflase10.
                if (isflase10) {
                    iv_down_five1.setVisibility(View.GONE);
                    iv_up_five1.setVisibility(View.VISIBLE);
                    ll_pople_five1.setVisibility(View.VISIBLE);
                    isflase10 = false;
                }else{
                    iv_down_five1.setVisibility(View.VISIBLE);
                    iv_up_five1.setVisibility(View.GONE);
                    ll_pople_five1.setVisibility(View.GONE);
                    isflase10 = true;
                }
                break;
            }
        }
    }

    @Override
    protected void initView() {
        // Android only accepts a window feature request before any content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_performance);
        // Runs after setContentView because initState looks up ll_bar inside the inflated layout.
        initState();
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        rl_poorNote= (RelativeLayout) findViewById(R.id.rl_poorNote);
        rl_interview= (RelativeLayout) findViewById(R.id.rl_interview);
        rl_bill= (RelativeLayout) findViewById(R.id.rl_bill);
        tv_ruhu = (TextView) findViewById(R.id.tv_ruhu);
        tv_rucun = (TextView) findViewById(R.id.tv_rucun);
        tv_xm = (TextView) findViewById(R.id.tv_xm);

        // Together with tv_zwsj hidden, ll_ruhu shown and ll_rucun hidden below, this puts the
        // screen on the first tab at start-up, matching the rl_poorNote branch of onClick.
        title.setText("帮扶责任人绩效考核主要指标");

        // The activity itself is the listener, so every click is routed through the single switch
        // in onClick.
        back.setOnClickListener(this);
        rl_poorNote.setOnClickListener(this);
        rl_interview.setOnClickListener(this);
        rl_bill.setOnClickListener(this);

        tv_zwsj = (TextView) findViewById(R.id.tv_zwsj);
        tv_zwsj.setVisibility(View.GONE);
        ll_ruhu= (LinearLayout) findViewById(R.id.ll_ruhu);
        ll_ruhu.setVisibility(View.VISIBLE);
        //******帮扶责任人的控件**********
        iv_down = (ImageView) findViewById(R.id.iv_down);
        // Binds the arrow icons, row headers and detail panels of the first tab. onClick
        // dereferences them, so they must be bound before any click arrives.
        iv_up = (ImageView) findViewById(R.id.iv_up);
        iv_down_two = (ImageView) findViewById(R.id.iv_down_two);
        iv_up_two = (ImageView) findViewById(R.id.iv_up_two);
        iv_down_three = (ImageView) findViewById(R.id.iv_down_three);
        iv_up_three = (ImageView) findViewById(R.id.iv_up_three);
        iv_down_fore = (ImageView) findViewById(R.id.iv_down_fore);
        iv_up_fore = (ImageView) findViewById(R.id.iv_up_fore);
        iv_down_five = (ImageView) findViewById(R.id.iv_down_five);
        iv_up_five = (ImageView) findViewById(R.id.iv_up_five);
        rl_pople_one= (RelativeLayout) findViewById(R.id.rl_pople_one);
        rl_pople_two= (RelativeLayout) findViewById(R.id.rl_pople_two);
        rl_pople_three= (RelativeLayout) findViewById(R.id.rl_pople_three);
        rl_pople_fore= (RelativeLayout) findViewById(R.id.rl_pople_fore);
        rl_pople_five= (RelativeLayout) findViewById(R.id.rl_pople_five);
        ll_pople_one= (LinearLayout) findViewById(R.id.ll_pople_one);
        ll_pople_two= (LinearLayout) findViewById(R.id.ll_pople_two);
        ll_pople_three= (LinearLayout) findViewById(R.id.ll_pople_three);
        ll_pople_fore= (LinearLayout) findViewById(R.id.ll_pople_fore);
        ll_pople_five= (LinearLayout) findViewById(R.id.ll_pople_five);
        cb_jb = (ImageView) findViewById(R.id.cb_jb);
        cb_cj = (ImageView) findViewById(R.id.cb_cj);
        cb_zh = (ImageView) findViewById(R.id.cb_zh);
        cb_sy = (ImageView) findViewById(R.id.cb_sy);

        tv_score_one=(TextView) findViewById(R.id.tv_score_one);   //分数
        tv_score_two=(TextView) findViewById(R.id.tv_score_two);
        tv_score_three=(TextView) findViewById(R.id.tv_score_three);
        tv_score_fore=(TextView) findViewById(R.id.tv_score_fore);
        tv_score_five=(TextView) findViewById(R.id.tv_score_five);
        tv_khdf = (TextView) findViewById(R.id.tv_khdf); //考核得分

        //控件默认的不选中
        iv_down.setVisibility(View.VISIBLE);
        // The collapsed start state: down arrows visible, up arrows and panels gone. It has to
        // agree with isflase1 to isflase5 starting true, otherwise the first click would show the
        // opposite of what the user expects.
        iv_down_two.setVisibility(View.VISIBLE);
        iv_down_three.setVisibility(View.VISIBLE);
        iv_down_fore.setVisibility(View.VISIBLE);
        iv_down_five.setVisibility(View.VISIBLE);
        iv_up.setVisibility(View.GONE);
        iv_up_two.setVisibility(View.GONE);
        iv_up_three.setVisibility(View.GONE);
        iv_up_fore.setVisibility(View.GONE);
        iv_up_five.setVisibility(View.GONE);
        ll_pople_one.setVisibility(View.GONE);
        ll_pople_two.setVisibility(View.GONE);
        ll_pople_three.setVisibility(View.GONE);
        ll_pople_fore.setVisibility(View.GONE);
        ll_pople_five.setVisibility(View.GONE);

        // Only the row headers get listeners; the arrows and panels are changed by onClick, not
        // clicked directly.
        rl_pople_one.setOnClickListener(this);
        rl_pople_two.setOnClickListener(this);
        rl_pople_three.setOnClickListener(this);
        rl_pople_fore.setOnClickListener(this);
        rl_pople_five.setOnClickListener(this);

        //************经济组****************
        ll_rucun= (LinearLayout) findViewById(R.id.ll_rucun);
        // The second tab's list is hidden at start because the first tab is the one shown.
        ll_rucun.setVisibility(View.GONE);
        // Binds the second tab's rows in the same layout as the first tab, with a 1 suffix on each
        // id (iv_down10/iv_up10 for the first arrows).
        iv_down10 = (ImageView) findViewById(R.id.iv_down10);
        iv_up10 = (ImageView) findViewById(R.id.iv_up10);
        iv_down_two1 = (ImageView) findViewById(R.id.iv_down_two1);
        iv_up_two1 = (ImageView) findViewById(R.id.iv_up_two1);
        iv_down_three1 = (ImageView) findViewById(R.id.iv_down_three1);
        iv_up_three1 = (ImageView) findViewById(R.id.iv_up_three1);
        iv_down_fore1 = (ImageView) findViewById(R.id.iv_down_fore1);
        iv_up_fore1 = (ImageView) findViewById(R.id.iv_up_fore1);
        iv_down_five1 = (ImageView) findViewById(R.id.iv_down_five1);
        iv_up_five1 = (ImageView) findViewById(R.id.iv_up_five1);
        rl_pople_one1= (RelativeLayout) findViewById(R.id.rl_pople_one1);
        rl_pople_two1= (RelativeLayout) findViewById(R.id.rl_pople_two1);
        rl_pople_three1= (RelativeLayout) findViewById(R.id.rl_pople_three1);
        rl_pople_fore1= (RelativeLayout) findViewById(R.id.rl_pople_fore1);
        rl_pople_five1= (RelativeLayout) findViewById(R.id.rl_pople_five1);
        ll_pople_one1= (LinearLayout) findViewById(R.id.ll_pople_one1);
        ll_pople_two1= (LinearLayout) findViewById(R.id.ll_pople_two1);
        ll_pople_three1= (LinearLayout) findViewById(R.id.ll_pople_three1);
        ll_pople_fore1= (LinearLayout) findViewById(R.id.ll_pople_fore1);
        ll_pople_five1= (LinearLayout) findViewById(R.id.ll_pople_five1);
        cb_jb1 = (ImageView) findViewById(R.id.cb_jb1);
        cb_cj1 = (ImageView) findViewById(R.id.cb_cj1);
        cb_zh1 = (ImageView) findViewById(R.id.cb_zh1);
        cb_sy1 = (ImageView) findViewById(R.id.cb_sy1);

        tv_score_one1=(TextView) findViewById(R.id.tv_score_one1);   //分数
        tv_score_two1=(TextView) findViewById(R.id.tv_score_two1);
        tv_score_three1=(TextView) findViewById(R.id.tv_score_three1);
        tv_score_fore1=(TextView) findViewById(R.id.tv_score_fore1);
        tv_score_five1=(TextView) findViewById(R.id.tv_score_five1);
        tv_khdf1 = (TextView) findViewById(R.id.tv_khdf1); //考核得分

        //控件默认的不选中
        iv_down10.setVisibility(View.VISIBLE);
        // Collapsed start state for the second tab, which must agree with isflase6 to isflase10
        // starting true.
        iv_down_two1.setVisibility(View.VISIBLE);
        iv_down_three1.setVisibility(View.VISIBLE);
        iv_down_fore1.setVisibility(View.VISIBLE);
        iv_down_five1.setVisibility(View.VISIBLE);
        iv_up10.setVisibility(View.GONE);
        iv_up_two1.setVisibility(View.GONE);
        iv_up_three1.setVisibility(View.GONE);
        iv_up_fore1.setVisibility(View.GONE);
        iv_up_five1.setVisibility(View.GONE);
        ll_pople_one1.setVisibility(View.GONE);
        ll_pople_two1.setVisibility(View.GONE);
        ll_pople_three1.setVisibility(View.GONE);
        ll_pople_fore1.setVisibility(View.GONE);
        ll_pople_five1.setVisibility(View.GONE);

        // Registers the second tab's row headers so their clicks reach the toggle cases in
        // onClick.
        rl_pople_one1.setOnClickListener(this);
        rl_pople_two1.setOnClickListener(this);
        rl_pople_three1.setOnClickListener(this);
        rl_pople_fore1.setOnClickListener(this);
        rl_pople_five1.setOnClickListener(this);
    }

    /**
     * Nothing is loaded here; all view setup happens in initView.
     */
    @Override
    protected void initData() {
    }

    /**
     * Left empty because initView already registers every click listener.
     */
    @Override
    protected void initListener() {
    }


    /**
     * 沉浸式状态栏
     */
    @SuppressLint("InlinedApi")
    private void initState() {
        // Translucent bar flags exist from KITKAT (API 19) on. On older versions ll_bar keeps
        // whatever visibility and height the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With translucent status and navigation bars the content is drawn under them, so the
            // ll_bar spacer below is sized to push the layout clear of the status bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
            linear_bar.setVisibility(View.VISIBLE);
            int statusHeight = getStatusBarHeight();
            // The cast needs ll_bar's parent to be a LinearLayout; a different parent layout would
            // throw ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
            // If getStatusBarHeight fell back to 0, the spacer collapses and content starts
            // directly under the translucent status bar.
            params.height = statusHeight;
            linear_bar.setLayoutParams(params);
        }
    }

    /**
     * Finds the platform's status_bar_height dimension by reflection and returns it in pixels, or
     * 0 if any step fails.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            // Loads the platform's internal dimension resource class by name, since it is not part
            // of the public SDK.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            // getField only finds public fields. A missing field throws NoSuchFieldException,
            // which lands in the catch below and leaves the result at 0.
            Field field = c.getField("status_bar_height");
            // The field holds a resource id, not a size. It is read as an Object, converted to
            // text and parsed back to an int so it can be passed to getDimensionPixelSize.
            int x = Integer.parseInt(field.get(o).toString());
            // getDimensionPixelSize resolves the id against the current display metrics and rounds
            // to whole pixels.
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            // Every failure along the reflective path, including ClassNotFoundException,
            // IllegalAccessException and NumberFormatException, is logged here and not rethrown.
            e.printStackTrace();
        }
        return result;
    }
}
