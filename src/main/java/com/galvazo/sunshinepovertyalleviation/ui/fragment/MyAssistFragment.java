/*
 * Builds the "my assistance" home tab: an endlessly cycling image banner, two scrolling headline
 * tickers, four bold rate labels, and two paged icon grids whose tiles open other activities.
 * onCreateView reads preferences, starts an asynchronous request for the task-centre bean, then
 * runs initView and initData in that order, because initData uses views that initView finds. Three
 * main-thread handlers drive the timers: handler advances the banner every five seconds, and a
 * background thread posts to myhandler and myhandler1 every four seconds to rotate the tickers.
 * Public static fields such as mBean and status are shared with other classes rather than held per
 * instance.
 */
package com.galvazo.sunshinepovertyalleviation.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.RwzxBean;
import com.galvazo.sunshinepovertyalleviation.bean.mManBean;
import com.galvazo.sunshinepovertyalleviation.bean.mbean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.activity.GwcsActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.HelpPlatformActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.HelpingObjectActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.JyjlActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.MainActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.MomentsActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.NoteActiviity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.PolicyActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.ProjectDetailActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.RwzxActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.SSfbActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.ServiceActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.UserInterviewListActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.XmcsActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.YggsActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.ZFTBListActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.ZjgkActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.ZthdActivity;
import com.galvazo.sunshinepovertyalleviation.ui.view.AutoVerticalScrollTextView;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的帮扶
 */
public class MyAssistFragment extends Fragment implements View.OnClickListener {
    private View view;
    private RelativeLayout rl_rwzx;
    /**
     * Public static fields live for the whole process, not per fragment, so a value written here
     * stays visible to any class after this fragment is destroyed.
     */
    public static String time = "";
    public static String level = "";
    /**
     * Reset to false just before HelpingObjectActivity is opened from the first grid tile; nothing
     * else in this class sets it.
     */
    public static boolean status = false;
    public static ArrayList<mManBean> list = new ArrayList<mManBean>();
    private SharedPreferences prefs;
    /**
     * Replaced only by a successful getRwzxData response whose result_code is 0, so it keeps its
     * previous value on failure or a parse error.
     */
    public static RwzxBean mBean = new RwzxBean();

    /**
     * Banner sources in display order; the page count, dot count and modulo arithmetic in initData
     * and MyPageAdapter all follow this array's length of four.
     */
    private final int[] images = new int[] {R.drawable.a, R.drawable.b, R.drawable.c1, R.drawable.d};
    private ViewPager viewPager;

    private LinearLayout point_group;
    private TextView image_desc;
    private ArrayList<ImageView> imageList;
    /**
     * Indexed by position % images.length, so only indices 0 to 3 are ever read.
     */
    private final String[] imageDescriptions = {"天空", "花朵", "小猫", "小婵", "小鸟"};
    /**
     * Index of the banner dot that is currently highlighted; starts at 0 to match the first image,
     * whose dot initData enables.
     */
    protected int lastPosition = 0;
    private TextView tv_ruhu;
    private TextView tv_qd;
    private TextView tv_tp;
    private TextView tv_jh;
    private ViewPager vp;
    private LinearLayout point_view1;
    private ViewPager vp1;
    private LinearLayout point_view2;
    /**
     * These four rate strings start empty and are read only by setdata, which prefixes each with
     * its Chinese label.
     */
    private String rhzfl = "";
    private String rczfl = "";
    private String qdl = "";
    private String tpscl = "";
    private String tpjhlrl = "";
    /**
     * Created in onCreateView; calls setdata when it receives a message whose what is 0.
     */
    private Handler mHandler;
    private boolean isfirst = false;
    private List<Integer> mDatas = new ArrayList<Integer>(Arrays.asList(R.drawable.mpyq, R.drawable.app4,
        R.drawable.app5, R.drawable.app6, R.drawable.app7, R.drawable.app8, R.drawable.app9, R.drawable.app9));
    private List<String> mtest = new ArrayList<String>(Arrays.asList("朋友圈", "帮扶对象", "帮扶笔记", "求助平台",
        "入户走访", "入村走访", "项目走访", "党建扶贫"));
    private List<Integer> mDatas1 = new ArrayList<Integer>(Arrays.asList(R.drawable.app10, R.drawable.app11,
        R.drawable.app12, R.drawable.app13, R.drawable.app14, R.drawable.app18, R.drawable.app15, R.drawable.wode,
        R.drawable.app16, R.drawable.app17));
    private List<String> mtest1 = new ArrayList<String>(Arrays.asList("政策公开", "申报指南", "培训菜单", "项目超市",
        "岗位超市", "资金公开", "经验交流", "消息发布", "专题活动", "阳光公示"));
    /**
     * Gates rescheduling in the banner handler: while true, each handled message queues the next
     * one.
     */
    private boolean isRunning = true;
    private LinearLayout ll_1;
    /**
     * Banner auto-advance loop: every message moves the pager one page forward and, while
     * isRunning holds, queues another message 5000 ms later, so the first message from initData
     * starts an endless cycle.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // The adapter count is Integer.MAX_VALUE, so adding one always reaches a valid
            // position and wraps the image index through the modulo in MyPageAdapter.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            if (isRunning) {
                handler.sendEmptyMessageDelayed(0, 5000);
            }
        }
    };
    /**
     * Tick counter for the upper ticker; each tick increments it and uses it modulo the headline
     * count.
     */
    private int number = 0;
    private AutoVerticalScrollTextView verticalScrollTV;
    private AutoVerticalScrollTextView verticalScrollTV1;
    private int number1 = 0;
    /**
     * Loop condition of headlineThread; onDestroy clears it so the thread exits after its current
     * sleep.
     */
    private boolean ismRunning = true;
    /**
     * Checked for null so one fragment instance starts at most one ticker thread, even if its view
     * is created again.
     */
    private Thread headlineThread;
    private String strings[] = {"2017年阳光扶贫项目开展进度", "如果你无法简洁的表达你的想法，那只说明你好不够了解他。"};
    private String strings1[] = {"2017-05-22", "2017-06-21"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from XML are not applied
        // against the container.
        view = inflater.inflate(R.layout.fragment_myassist3, null);
        // Must be assigned before getRwzxData, which reads the token and user id from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Asynchronous: it returns at once, and mBean is filled later by the response callback.
        getRwzxData();
        // initView has to run before initData, because initData uses viewPager, point_group and
        // image_desc, which initView looks up.
        initView();
        initData();
        // Bound to the main thread's Looper, so setdata can touch the labels safely when a message
        // with what 0 arrives.
        mHandler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        setdata();
                        break;
                    default:
                        break;
                }
            }
        };
        return view;
    }


    /**
     * Finds the banner, label and ticker views, bolds the four rate labels, wires the two
     * clickable areas to onClick, shows the first headline of each ticker and starts the ticker
     * thread.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        point_group = (LinearLayout) view.findViewById(R.id.point_group);
        image_desc = (TextView) view.findViewById(R.id.image_desc);
        image_desc.setText(imageDescriptions[0]);
        tv_ruhu = (TextView) view.findViewById(R.id.tv_ruhu);
        tv_qd = (TextView) view.findViewById(R.id.tv_qd);
        tv_tp = (TextView) view.findViewById(R.id.tv_tp);
        tv_jh = (TextView) view.findViewById(R.id.tv_jh);
        // Fake bold makes the paint thicken the strokes, so the labels look bold without a bold
        // typeface.
        TextPaint tpRecord = tv_ruhu.getPaint();
        tpRecord.setFakeBoldText(true); // 设置字体加粗
        TextPaint tpContent = tv_qd.getPaint();
        tpContent.setFakeBoldText(true); // 设置字体加粗
        TextPaint tpRank = tv_tp.getPaint();
        tpRank.setFakeBoldText(true); // 设置字体加粗
        TextPaint tpJh = tv_jh.getPaint();
        tpJh.setFakeBoldText(true); // 设置字体加粗
        /**
         * 跑马灯特效
         */
        ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
        ll_1.setOnClickListener(this);
        rl_rwzx = (RelativeLayout) view.findViewById(R.id.rl_rwzx);
        rl_rwzx.setOnClickListener(this);
        verticalScrollTV1 = (AutoVerticalScrollTextView) view.findViewById(R.id.textview_auto_roll1);
        // Each ticker shows the first entry of its MainActivity array straight away, and an empty
        // string when the array is null.
        if (MainActivity.strs != null) {
            verticalScrollTV1.setText(MainActivity.strs[0]);
        } else {
            verticalScrollTV1.setText("");
        }
        verticalScrollTV = (AutoVerticalScrollTextView) view.findViewById(R.id.textview_auto_roll);

        if (MainActivity.strxxs != null) {
            verticalScrollTV.setText(MainActivity.strxxs[0]);
            // msstitle records the headline now on screen, so a tap on ll_1 in onClick passes
            // exactly that text to SSfbActivity.
            msstitle = MainActivity.strxxs[0];
        } else {
            verticalScrollTV.setText("");
        }
        // The null check depends on this field surviving view re-creation: onCreateView can run
        // again on the same instance, and without the check a second thread would double the
        // ticker speed.
        if (headlineThread == null) {
        headlineThread = new Thread() {
            public void run() {
                while (ismRunning) {
                    // Runs off the main thread, so the sleep never blocks the UI; the views are
                    // updated only through the two handlers.
                    SystemClock.sleep(4000);
                    // myhandler and myhandler1 are field initialisers, so they already exist
                    // before this thread is started from onCreateView.
                    myhandler.sendEmptyMessage(199);
                    myhandler1.sendEmptyMessage(200);
                }
            }

            ;
        };
        headlineThread.start();
        }

    }

    ;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the thread here, rather than in onDestroyView, keeps it alive across view
        // re-creation, which matches the one-thread-per-instance guard in initView.
        ismRunning = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes only pending banner messages (what 0) so the loop cannot advance a pager whose
        // view is gone; the ticker thread keeps posting.
        handler.removeMessages(0);
    }

    /**
     * Builds the banner's ImageViews and dots, starts the banner in the middle of its huge range,
     * tracks the selected dot, starts auto-advance, then finds the grid pagers and fills them
     * through getDataView1.
     */
    private void initData() {
        imageList = new ArrayList<ImageView>();
        for (int i : images) {
            // 准备数据源
            ImageView imageView = new ImageView(getActivity());
            imageView.setBackgroundResource(i);
            imageList.add(imageView);

            // 准备指示点
            ImageView point = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 10;
            params.bottomMargin = 10;
            point.setLayoutParams(params);
            point.setBackgroundResource(R.drawable.dot_normal);
            // Only the dot for the first image starts enabled with the selected drawable, matching
            // lastPosition = 0 and the starting page chosen below.
            if (i == R.drawable.a) {
                point.setBackgroundResource(R.drawable.dot_selector);
                point.setEnabled(true);
            } else {
                point.setEnabled(false);
            }
            point_group.addView(point);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    for (int j = 0; j < images.length; j++) {
                        int i = images[j];
                    }
                }
            });
        }

        viewPager.setAdapter(new MyPageAdapter());
        // Starts near the middle of the Integer.MAX_VALUE range on a multiple of the image count,
        // so the user can swipe left for a long way and the first page shows image 0; for example
        // 1073741823 % 4 = 3, which gives position 1073741820, and 1073741820 % 4 = 0.
        viewPager.setCurrentItem(1073741823
            - 1073741823
            % imageList.size());

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            /**
             * 某个页面被选中
             */
            @Override
            public void onPageSelected(int position) {
                // Maps the huge pager position back to an image index, for example position
                // 1073741821 gives 1073741821 % 4 = 1, the second image.
                int i = position % imageList.size();
                image_desc.setText(imageDescriptions[i]); // 更换文本
                point_group.getChildAt(i).setEnabled(true);
                point_group.getChildAt(i).setBackgroundResource(R.drawable.dot_selector);
                // Turns off the previously highlighted dot, then lastPosition is updated so the
                // next selection knows which dot to clear.
                point_group.getChildAt(lastPosition).setEnabled(false);
                point_group.getChildAt(lastPosition).setBackgroundResource(R.drawable.dot_normal);
                lastPosition = i;
            }

            /**
             * 页面被滚动的时候回调这个方法
             */
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            /**
             * 页面的滚动状态发生变化的时候回调这个方法
             */
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 开始轮询
        handler.sendEmptyMessageDelayed(0, 3000);
        //九宫格
        vp = (ViewPager) view.findViewById(R.id.vp);
        point_view1 = (LinearLayout) view.findViewById(R.id.point_view1);
        vp1 = (ViewPager) view.findViewById(R.id.vp1);
        point_view2 = (LinearLayout) view.findViewById(R.id.point_view2);
        // Must come after the four lookups above, because getDataView1 writes dots into
        // point_view1 and point_view2 and sets adapters on vp and vp1.
        getDataView1();
    }

    private boolean isAlphaZero = false;
    /**
     * Builds both icon grids: it creates labelled beans, inflates one tile per bean, works out how
     * many tiles fit across the screen, adds one dot per page, wires each tile's click by its
     * index, and then sets adapters and page listeners on vp and vp1.
     */
    private void getDataView1() {
        // The lists are instance fields that outlive a destroyed view, so clearing them stops a
        // rebuilt view from doubling every tile.
        mlist.clear();
        mlist1.clear();
        viewlist.clear();
        viewlist1.clear();
        mbean m = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m.setIv(getResources().getDrawable(R.drawable.app4));
        m.setStr("帮扶对象");
        mbean m1 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m1.setIv(getResources().getDrawable(R.drawable.app7));
        m1.setStr("入户走访");
        mbean m2 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m2.setIv(getResources().getDrawable(R.drawable.app8));
        m2.setStr("入村走访");
        mbean m3 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m3.setIv(getResources().getDrawable(R.drawable.app9));
        m3.setStr("项目走访");
        mbean m4 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m4.setIv(getResources().getDrawable(R.drawable.app6));
        m4.setStr("求助平台");
        mbean m5 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m5.setIv(getResources().getDrawable(R.drawable.app5));
        m5.setStr("帮扶笔记");
        mbean m6 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m6.setIv(getResources().getDrawable(R.drawable.mpyq));
        m6.setStr("朋友圈");
        // The order of these adds sets each tile's index in viewlist; the click listeners below
        // are bound by index, so reordering here requires renumbering them.
        mlist.add(m);
        mlist.add(m1);
        mlist.add(m2);
        mlist.add(m3);
        mlist.add(m4);
        mlist.add(m5);
        mlist.add(m6);

        mbean m7 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m7.setIv(getResources().getDrawable(R.drawable.app18));
        m7.setStr("资金公开");
        mbean m12 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m12.setIv(getResources().getDrawable(R.drawable.app10));
        m12.setStr("政策公开");
        mbean m13 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m13.setIv(getResources().getDrawable(R.drawable.app11));
        m13.setStr("申报指南");
        mbean m8 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m8.setIv(getResources().getDrawable(R.drawable.app12));
        m8.setStr("培训菜单");
        mbean m9 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m9.setIv(getResources().getDrawable(R.drawable.app13));
        m9.setStr("项目超市");
        mbean m10 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m10.setIv(getResources().getDrawable(R.drawable.app14));
        m10.setStr("岗位超市");
        mbean m11 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m11.setIv(getResources().getDrawable(R.drawable.app15));
        m11.setStr("经验交流");
        mbean m14 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m14.setIv(getResources().getDrawable(R.drawable.wode));
        m14.setStr("消息发布");
        mbean m15 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m15.setIv(getResources().getDrawable(R.drawable.app16));
        m15.setStr("专题活动");
        mbean m161 = new com.galvazo.sunshinepovertyalleviation.bean.mbean();
        m161.setIv(getResources().getDrawable(R.drawable.app17));
        m161.setStr("阳光公示");

        // The same index rule holds for this second grid: viewlist1.get(n) below refers to the nth
        // bean added here.
        mlist1.add(m7);
        mlist1.add(m12);
        mlist1.add(m13);
        mlist1.add(m8);
        mlist1.add(m9);
        mlist1.add(m10);
        mlist1.add(m11);
        mlist1.add(m14);
        mlist1.add(m15);
        mlist1.add(m161);

        // Each tile is inflated without a parent; the pager adapters later place it into a page
        // row.
        for (com.galvazo.sunshinepovertyalleviation.bean.mbean mbean1 : mlist) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.my_list_item, null);
            ImageView iv = (ImageView) v.findViewById(R.id.id_index_gallery_item_image);
            iv.setImageDrawable(mbean1.getIv());
            TextView tv = (TextView) v.findViewById(R.id.id_index_gallery_item_text);
            tv.setText(mbean1.getStr());
            viewlist.add(v);
        }
        for (com.galvazo.sunshinepovertyalleviation.bean.mbean mbean1 : mlist1) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.my_list_item, null);
            ImageView iv = (ImageView) v.findViewById(R.id.id_index_gallery_item_image);
            iv.setImageDrawable(mbean1.getIv());
            TextView tv = (TextView) v.findViewById(R.id.id_index_gallery_item_text);
            tv.setText(mbean1.getStr());
            viewlist1.add(v);
        }

        // The first grid is built only when it has tiles, and the second grid is built inside this
        // branch, so it also depends on the first being non-empty.
        if (viewlist.size() != 0) {
            // Tiles per page is the screen width divided by the measured natural width of the
            // first tile, so every tile is assumed to be as wide as the first.
            int oneWN = displayWidth() / viewWidth(viewlist.get(0));// 取得每组的视图数目
            // Ceiling division: with 5 tiles per page, the 7 tiles here give 7 % 5 = 2, so 7 / 5 +
            // 1 = 2 pages, and the 10 tiles of the second grid give 10 / 5 = 2 pages exactly.
            int pageNo = viewlist.size() % oneWN == 0 ? viewlist.size() / oneWN
                : viewlist.size() / oneWN + 1;//取得实际的页码
            for (int i = 0; i < pageNo; i++) {

                ImageView point1 = new ImageView(getActivity());
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.rightMargin = 10;
                params1.bottomMargin = 10;
                point1.setLayoutParams(params1);
                point1.setBackgroundResource(R.drawable.new_dot_normal);
                point_view1.addView(point1);
            }
            // Only the first page's dot starts selected and enabled; viewPosition1 starts at 0 to
            // match.
            for (int i = 0; i < pageNo; i++) {
                if (i == 0) {
                    point_view1.getChildAt(0).setBackgroundResource(R.drawable.new_dot_selector);
                    point_view1.getChildAt(0).setEnabled(true);
                } else {
                    point_view1.getChildAt(i).setEnabled(false);
                }
            }
            viewlist.get(0).setOnClickListener(new View.OnClickListener() { // 帮扶对象
                @Override
                public void onClick(View view) {
                    status = false;
                    Intent intent1 = new Intent(getActivity(), HelpingObjectActivity.class);
                    startActivity(intent1);
                }
            });
            viewlist.get(1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The home-visit and village-visit tiles open the same list activity and are
                    // told apart only by the iszf extra, "0" here and "1" for the next tile.
                    Intent it = new Intent(getActivity(), UserInterviewListActivity.class);
                    it.putExtra("iszf", "0");
                    startActivity(it);
                }
            });
            viewlist.get(2).setOnClickListener(new View.OnClickListener() {   //入村走访
                @Override
                public void onClick(View view) {
                    Intent it = new Intent(getActivity(), UserInterviewListActivity.class);
                    it.putExtra("iszf", "1");
                    startActivity(it);
                }
            });
            viewlist.get(3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//项目走访
                    Intent intent1 = new Intent(getActivity(), ProjectDetailActivity
                            .class);
                    startActivity(intent1);
                }
            });
            viewlist.get(4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(getActivity(), HelpPlatformActivity.class);
                    intent1.putExtra("iszf", "0");
                    startActivity(intent1);
                }
            });
            viewlist.get(5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(getActivity(), NoteActiviity.class);
                    intent1.putExtra("iszf", "1");
                    startActivity(intent1);
                }
            });
            viewlist.get(6).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(getActivity(), MomentsActivity.class);
                    startActivity(intent1);
                }
            });
            // Uses the same width measurement and ceiling arithmetic as the first grid, but with
            // its own tile list and dot container.
            if (viewlist1.size() != 0) {
                int oneWN1 = displayWidth() / viewWidth(viewlist1.get(0));// 取得每组的视图数目
                int pageNo1 = viewlist1.size() % (oneWN1) == 0 ? viewlist1.size() / oneWN1
                    : viewlist1.size()
                    / oneWN1 + 1;//取得实际的页码

                for (int i = 0; i < pageNo1; i++) {
                    ImageView point1 = new ImageView(getActivity());
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                    params1.rightMargin = 10;
                    params1.bottomMargin = 10;
                    point1.setLayoutParams(params1);
                    point1.setBackgroundResource(R.drawable.new_dot_normal);
                    point_view2.addView(point1);
                }
                for (int i = 0; i < pageNo1; i++) {
                    if (i == 0) {
                        point_view2.getChildAt(0).setBackgroundResource(R.drawable.new_dot_selector);
                        point_view2.getChildAt(0).setEnabled(true);
                    } else {
                        point_view2.getChildAt(i).setEnabled(false);
                    }
                }
                viewlist1.get(1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(getActivity(), PolicyActivity.class);
                        startActivity(intent1);
                    }
                });
                viewlist1.get(2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(getActivity(), ServiceActivity.class);
                        startActivity(intent1);
                    }
                });
                viewlist1.get(3).setOnClickListener(new View.OnClickListener() {//精准培训
                    @Override
                    public void onClick(View view) {
                    }
                });
                viewlist1.get(4).setOnClickListener(new View.OnClickListener() {//项目超市
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(getActivity(), XmcsActivity.class);
                        startActivity(intent1);
                    }
                });
                viewlist1.get(5).setOnClickListener(new View.OnClickListener() {//岗位超市
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(getActivity(), GwcsActivity.class);
                        startActivity(intent1);
                    }
                });
                viewlist1.get(0).setOnClickListener(new View.OnClickListener() {//资金公开
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(getActivity(), ZjgkActivity.class);
                        startActivity(intent1);
                    }
                });
                viewlist1.get(6).setOnClickListener(new View.OnClickListener() {//经验交流
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(getActivity(), JyjlActivity.class);
                        startActivity(intent1);
                    }
                });
                viewlist1.get(7).setOnClickListener(new View.OnClickListener() {//消息发布
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(getActivity(), ZFTBListActivity.class);
                        startActivity(intent1);
                    }
                });
                viewlist1.get(8).setOnClickListener(new View.OnClickListener() {//专题活动
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(getActivity(), ZthdActivity.class);
                        startActivity(intent1);
                    }
                });
                viewlist1.get(9).setOnClickListener(new View.OnClickListener() {//阳光公示
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(getActivity(), YggsActivity.class);
                        startActivity(intent1);
                    }
                });

                // Takes oneWN and pageNo from the first grid, so the dots already added to
                // point_view1 match the pages this adapter builds.
                ViewPagerAdapter adapter = new ViewPagerAdapter(oneWN, pageNo);
                vp.setAdapter(adapter);
                vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Here i is a real page index, not a wrapped one, because this adapter's
                        // count equals pageNo; the old dot is cleared through viewPosition1.
                        point_view1.getChildAt(i).setEnabled(true);
                        point_view1.getChildAt(i).setBackgroundResource(R.drawable
                            .new_dot_selector);
                        point_view1.getChildAt(viewPosition1).setEnabled(false);
                        point_view1.getChildAt(viewPosition1).setBackgroundResource(R.drawable
                            .new_dot_normal);
                        viewPosition1 = i;
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                ViewPagerAdapter1 adapter1 = new ViewPagerAdapter1(oneWN1, pageNo1);
                vp1.setAdapter(adapter1);
                vp1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Same dot swap as the first grid, but tracked through viewPosition2 in
                        // point_view2.
                        point_view2.getChildAt(i).setEnabled(true);
                        point_view2.getChildAt(i).setBackgroundResource(R.drawable
                            .new_dot_selector);
                        point_view2.getChildAt(viewPosition2).setEnabled(false);
                        point_view2.getChildAt(viewPosition2).setBackgroundResource(R.drawable
                            .new_dot_normal);
                        viewPosition2 = i;
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        }
    }

    /**
     * Pager adapter for the second grid: every page is built at construction as a horizontal row
     * of oneWN1 equal-width slots filled from viewlist1, and instantiateItem and destroyItem only
     * attach or detach these cached rows.
     */
    private class ViewPagerAdapter1 extends PagerAdapter {
        List<View> viewes = new ArrayList<View>();

        public ViewPagerAdapter1(int oneWN1, int pageNo1) {
            for (int i = 0; i < pageNo1; i++) {
                LinearLayout ll = new LinearLayout(getActivity());
                ll.setOrientation(LinearLayout.HORIZONTAL);
                // 添加布局参数
                for (int j = 0; j < oneWN1; j++) {
                    View view;
                    // Slot j of page i holds tile i * oneWN1 + j; for example with 5 per page,
                    // page 1 slot 2 is tile 7.
                    if (viewlist1.size() > (i * (oneWN1)) + j) {
                        view = viewlist1.get((i * (oneWN1)) + j);
                    } else {
                        // A blank View fills slots past the last tile, so the last page's tiles
                        // keep the same width as on full pages.
                        view = new View(getActivity());
                    }
                    // Width 0 with weight 1 shares the row equally among the oneWN1 slots.
                    view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    if (view != null) {
                        // A view may have only one parent, so a tile still attached to an earlier
                        // row, for example from a rebuilt adapter, is detached before it is added
                        // again.
                        ViewGroup parent = (ViewGroup) view.getParent();
                        if (parent != null) {
                            parent.removeView(view);
                        }
                    }
                    ll.addView(view);
                }
                viewes.add(ll);
            }
        }

        @Override
        public int getCount() { // 取得页面总数
            return viewes.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object arg2) {
            view.removeView(viewes.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Returns the page view itself as the key, which is what isViewFromObject's identity
            // check expects.
            view.addView(viewes.get(position));
            return viewes.get(position);
        }


    }

    /**
     * Index of the highlighted dot in point_view1, updated by vp's page listener.
     */
    protected int viewPosition1 = 0;

    /**
     * Same construction as ViewPagerAdapter1, but it fills pages from viewlist using oneWN tiles
     * per row for the first grid.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        List<View> viewes = new ArrayList<View>();

        public ViewPagerAdapter(int oneWN, int pageNo) {
            for (int i = 0; i < pageNo; i++) {
                LinearLayout ll = new LinearLayout(getActivity());
                ll.setOrientation(LinearLayout.HORIZONTAL);
                // 添加布局参数
                for (int j = 0; j < oneWN; j++) {
                    View view;
                    // Slot j of page i takes tile i * oneWN + j, and a blank placeholder is used
                    // once the list runs out.
                    if (viewlist.size() > (i * oneWN) + j) {
                        view = viewlist.get((i * oneWN) + j);
                    } else {
                        view = new View(getActivity());
                    }
                    view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    if (view != null) {
                        ViewGroup parent = (ViewGroup) view.getParent();
                        if (parent != null) {
                            parent.removeView(view);
                        }
                    }
                    ll.addView(view);
                }
                viewes.add(ll);
            }
        }

        @Override
        public int getCount() { // 取得页面总数
            return viewes.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object arg2) {
            view.removeView(viewes.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            view.addView(viewes.get(position));

            return viewes.get(position);
        }

    }

    /**
     * Index of the highlighted dot in point_view2, updated by vp1's page listener.
     */
    protected int viewPosition2 = 0;

    /**
     * Endless banner adapter: every position maps to imageList.get(position % size), so the same
     * few ImageView objects are reused for all positions.
     */
    private class MyPageAdapter extends PagerAdapter {

        @Override
        public int getCount() { // 取得页面总数
            // A count this large lets the pager behave as unbounded in both directions from the
            // middle start position set in initData.
            return Integer.MAX_VALUE; // 无限大
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reusing views this way works only while the pager keeps fewer pages alive than there
            // are images; otherwise it would try to add a view that already has a parent.
            container.addView(imageList.get(position % imageList.size()));
            return imageList.get(position % imageList.size());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the given object, which is the same ImageView that instantiateItem returned
            // for this position.
            container.removeView((View) object);
        }
    }

    /**
     * Sends a GET with the stored token and user id as bfrId to Globle.getRwyj; on a result_code
     * of 0 it replaces the static mBean with the bean that ParseJson builds from the whole
     * response.
     */
    private void getRwzxData() {
        RequestParams rp = new RequestParams();
        // Missing preference keys fall back to empty strings, so the request is still sent without
        // credentials.
        rp.add("token", prefs.getString("token", ""));
        rp.add("bfrId", prefs.getString("userId", ""));
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(Globle.getRwyj, rp,
            new JsonHttpResponseHandler() {
                public void onSuccess(int statusCode, org.apache.http.Header[] headers, org.json
                    .JSONObject response) {
                    try {
                        // The status code sits inside a nested result object, and a missing key
                        // throws JSONException, which leaves mBean unchanged.
                        JSONObject result = response.getJSONObject("result");
                        int paramInt = result.getInt("result_code");
                        // Any non-zero code is ignored silently; the earlier mBean stays in place.
                        if (paramInt == 0) {
                            mBean = ParseJson.getRwzxBean(response);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, org.apache.http.Header[] headers, String responseString, Throwable throwable) {
                    // Failures are only logged; there is no retry and no message to the user.
                    Log.i("statusCode", statusCode + "");
                    Log.i("headers", headers + "");
                    Log.i("throwable", throwable + "");
                }
            });
    }

    ;

    /**
     * Copies the four rate fields into the bold labels, each behind its Chinese caption; while the
     * fields are empty only the captions appear.
     */
    private void setdata() {
        tv_ruhu.setText("入户走访率：" + rhzfl);
        tv_qd.setText("签到率：" + qdl);
        tv_tp.setText("图片上传率：" + tpscl);
        tv_jh.setText("脱贫计划录入率：" + tpjhlrl);
    }

    ;

    /**
     * Data and inflated tiles for the second grid; the two lists run in parallel by index, and
     * both adapters and click bindings depend on that.
     */
    private List<mbean> mlist1 = new ArrayList<mbean>();
    private List<View> viewlist1 = new ArrayList<View>();

    /**
     * Data and inflated tiles for the first grid, kept in parallel by index just like the second
     * grid's lists.
     */
    private List<mbean> mlist = new ArrayList<mbean>();
    private List<View> viewlist = new ArrayList<View>();

    /**
     * Width in pixels of the activity's default display, used as the page width when tiles are
     * divided into pages.
     */
    public int displayWidth() {
        DisplayMetrics metric = new DisplayMetrics();
        // Needs the fragment to be attached, because getActivity() is dereferenced directly.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）

        return width;
    }

    /**
     * Gives a tile's natural width before it has been laid out, by measuring with no size limit.
     */
    public int viewWidth(View v) {
        // UNSPECIFIED with size 0 lets the view choose its own size, so the result is its content
        // width plus padding, not a width imposed by a parent.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        return v.getMeasuredWidth();
    }

    @Override
    public void onClick(View v) {
        // Handles the task-centre block and the headline strip, the two views initView registers
        // with this listener.
        switch (v.getId()) {
            case R.id.rl_rwzx:
                Intent intent = new Intent(getActivity(), RwzxActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_1:
                Intent it = new Intent(getActivity(), SSfbActivity.class);
                // Passes the headline that myhandler last showed, so the opened screen matches
                // what the user tapped.
                it.putExtra("tv", msstitle);
                startActivity(it);
                break;
        }
    }

    /**
     * Runs on the main thread, where the fragment's field initialisers run, so it can update the
     * ticker view that the background thread cannot touch.
     */
    @SuppressLint("HandlerLeak")
    private Handler myhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Only what 199, posted by headlineThread every four seconds, advances the lower
            // ticker.
            if (msg.what == 199) {
                verticalScrollTV.next();
                number++;
                if (MainActivity.strxxs != null && MainActivity.strxxs.length > 0) {
                    // Cycles through the headlines with the tick counter: with three entries,
                    // number values 1, 2, 3 pick indices 1, 2, 0.
                    verticalScrollTV.setText(MainActivity.strxxs[number % MainActivity.strxxs.length]);
                    // Kept in step with the text shown so that onClick always forwards the current
                    // headline.
                    msstitle = MainActivity.strxxs[number % MainActivity.strxxs.length];
                }
            }
        }
    };

    /**
     * Twin of myhandler for the upper ticker: it answers what 200 and cycles MainActivity.strs
     * with its own counter number1.
     */
    @SuppressLint("HandlerLeak")
    private Handler myhandler1 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 200) {
                verticalScrollTV1.next();
                number1++;
                // Null and length checks skip the text update, though next() has already run, when
                // no headlines are loaded.
                if (MainActivity.strs != null && MainActivity.strs.length > 0) {
                    verticalScrollTV1.setText(MainActivity.strs[number1 % MainActivity.strs.length]);
                }
            }
        }
    };

    /**
     * Starts empty and is set by initView and myhandler, so a tap before any headline has loaded
     * sends an empty title.
     */
    private String msstitle = "";
}
