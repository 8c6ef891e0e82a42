/*
 * Binds a list of household-member records to the rows of a list view, one row per record. Each
 * row shows the name, ID number and contact, plus display text for coded fields such as sex,
 * relation, marriage, schooling and health. The constructor stores the given list in a public
 * static field shared by every instance, then fills six in-memory option lists of fixed labels.
 * After that the list view drives the work: getCount and getItem read the static list, and getView
 * fills one row for a position and records that position in a second static field.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.FamilyInfoBean;
import com.galvazo.sunshinepovertyalleviation.bean.Spinnerbean;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.util.ArrayList;

public class FamilyInfoAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Public and static, so the list from the most recently built adapter replaces any earlier one
     * for every instance. getCount, getItem and getView all read it.
     */
    public static ArrayList<FamilyInfoBean> mlist;
    /**
     * Each of the six option lists holds Spinnerbean entries whose user string is a fixed label,
     * kept in the order getData adds them, so an entry's index always maps to the same label.
     */
    private ArrayList<Spinnerbean> mSpinnerlist;
    private ArrayList<Spinnerbean> mSpgxlist;
    private ArrayList<Spinnerbean> mSpHylist;
    private ArrayList<Spinnerbean> mSpJklist;
    private ArrayList<Spinnerbean> mSpJxlist;
    private ArrayList<Spinnerbean> mSpJylist;
    /**
     * Set at the start of every getView call, so it holds the position bound last, which need not
     * be the row on screen that the user is looking at.
     */
    public static int mPosition;
    private String str;
    private String xm = "";
    private String xb = "";
    private String gx = "";
    private String hyzk = "";
    private String sfzh = "";
    private String jy = "";
    private String jk = "";
    private String lxfs = "";

    /**
     * The list is stored by reference, not copied, so later changes to it appear after
     * notifyDataSetChanged. It must not be null, because its toString is logged below and getCount
     * calls size on it.
     */
    public FamilyInfoAdapter(Context ctx, ArrayList<FamilyInfoBean> list) {
        mContext = ctx;
        mlist = list;
        mInflater = LayoutInflater.from(mContext);
        getData();
        Log.i("nlist1", list.toString());
    }

    /**
     * Rebuilds every option list with fresh instances, so calling it again discards earlier lists.
     * Sizes are fixed: 3 sex labels, 21 relation labels, 3 marriage labels, 4 health labels, 16
     * schooling labels and 4 labour labels.
     */
    private void getData() {
        mSpinnerlist = new ArrayList<>();
        Spinnerbean spbean1 = new Spinnerbean();
        spbean1.setUserString("男");
        Spinnerbean spbean2 = new Spinnerbean();
        spbean2.setUserString("女");
        Spinnerbean spbean3 = new Spinnerbean();
        spbean3.setUserString("未知");
        mSpinnerlist.add(spbean1);
        mSpinnerlist.add(spbean2);
        mSpinnerlist.add(spbean3);
        mSpgxlist = new ArrayList<>();
        Spinnerbean gxbean1 = new Spinnerbean();
        gxbean1.setUserString("本人");
        Spinnerbean gxbean2 = new Spinnerbean();
        gxbean2.setUserString("配偶");
        Spinnerbean gxbean3 = new Spinnerbean();
        gxbean3.setUserString("之子");
        Spinnerbean gxbean4 = new Spinnerbean();
        gxbean4.setUserString("之女");
        Spinnerbean gxbean5 = new Spinnerbean();
        gxbean5.setUserString("之儿媳");
        Spinnerbean gxbean6 = new Spinnerbean();
        gxbean6.setUserString("之女婿");
        Spinnerbean gxbean7 = new Spinnerbean();
        gxbean7.setUserString("之孙子");
        Spinnerbean gxbean8 = new Spinnerbean();
        gxbean8.setUserString("之孙女");
        Spinnerbean gxbean9 = new Spinnerbean();
        gxbean9.setUserString("之外孙子");
        Spinnerbean gxbean10 = new Spinnerbean();
        gxbean10.setUserString("之外孙女");
        Spinnerbean gxbean11 = new Spinnerbean();
        gxbean11.setUserString("之父");
        Spinnerbean gxbean12 = new Spinnerbean();
        gxbean12.setUserString("之母");
        Spinnerbean gxbean13 = new Spinnerbean();
        gxbean13.setUserString("之岳父");
        Spinnerbean gxbean14 = new Spinnerbean();
        gxbean14.setUserString("之岳母");
        Spinnerbean gxbean15 = new Spinnerbean();
        gxbean15.setUserString("之公公");
        Spinnerbean gxbean16 = new Spinnerbean();
        gxbean16.setUserString("之婆婆");
        Spinnerbean gxbean17 = new Spinnerbean();
        gxbean17.setUserString("之祖父");
        Spinnerbean gxbean18 = new Spinnerbean();
        gxbean18.setUserString("之祖母");
        Spinnerbean gxbean19 = new Spinnerbean();
        gxbean19.setUserString("之外祖父");
        Spinnerbean gxbean20 = new Spinnerbean();
        gxbean20.setUserString("之外祖母");
        Spinnerbean gxbean21 = new Spinnerbean();
        gxbean21.setUserString("其他");
        // Added in declaration order, so index 0 is 本人 and index 20 is 其他; reordering these lines
        // changes what each index means.
        mSpgxlist.add(gxbean1);
        mSpgxlist.add(gxbean2);
        mSpgxlist.add(gxbean3);
        mSpgxlist.add(gxbean4);
        mSpgxlist.add(gxbean5);
        mSpgxlist.add(gxbean6);
        mSpgxlist.add(gxbean7);
        mSpgxlist.add(gxbean8);
        mSpgxlist.add(gxbean9);
        mSpgxlist.add(gxbean10);
        mSpgxlist.add(gxbean11);
        mSpgxlist.add(gxbean12);
        mSpgxlist.add(gxbean13);
        mSpgxlist.add(gxbean14);
        mSpgxlist.add(gxbean15);
        mSpgxlist.add(gxbean16);
        mSpgxlist.add(gxbean17);
        mSpgxlist.add(gxbean18);
        mSpgxlist.add(gxbean19);
        mSpgxlist.add(gxbean20);
        mSpgxlist.add(gxbean21);
        mSpHylist = new ArrayList<>();
        Spinnerbean hybean1 = new Spinnerbean();
        hybean1.setUserString("已婚");
        Spinnerbean hybean2 = new Spinnerbean();
        hybean2.setUserString("未婚");
        Spinnerbean hybean3 = new Spinnerbean();
        hybean3.setUserString("未知");
        mSpHylist.add(hybean1);
        mSpHylist.add(hybean2);
        mSpHylist.add(hybean3);
        mSpJklist = new ArrayList<>();
        Spinnerbean jkbean1 = new Spinnerbean();
        jkbean1.setUserString("健康");
        Spinnerbean jkbean2 = new Spinnerbean();
        jkbean2.setUserString("长期慢性病");
        Spinnerbean jkbean3 = new Spinnerbean();
        jkbean3.setUserString("患有大病");
        Spinnerbean jkbean4 = new Spinnerbean();
        jkbean4.setUserString("残疾");
        mSpJklist.add(jkbean1);
        mSpJklist.add(jkbean2);
        mSpJklist.add(jkbean3);
        mSpJklist.add(jkbean4);
        // Schooling labels run from 非在校生 at index 0 through the grade levels to 大专及以上 at index 15.
        mSpJxlist = new ArrayList<Spinnerbean>();
        Spinnerbean jxbean1 = new Spinnerbean();
        jxbean1.setUserString("非在校生");
        Spinnerbean jxbean2 = new Spinnerbean();
        jxbean2.setUserString("学前教育");
        Spinnerbean jxbean3 = new Spinnerbean();
        jxbean3.setUserString("小学");
        Spinnerbean jxbean4 = new Spinnerbean();
        jxbean4.setUserString("七年级");
        Spinnerbean jxbean5 = new Spinnerbean();
        jxbean5.setUserString("八年级");
        Spinnerbean jxbean6 = new Spinnerbean();
        jxbean6.setUserString("九年级");
        Spinnerbean jxbean7 = new Spinnerbean();
        jxbean7.setUserString("高中一年级");
        Spinnerbean jxbean8 = new Spinnerbean();
        jxbean8.setUserString("高中二年级");
        Spinnerbean jxbean9 = new Spinnerbean();
        jxbean9.setUserString("高中三年级");
        Spinnerbean jxbean10 = new Spinnerbean();
        jxbean10.setUserString("中职一年级");
        Spinnerbean jxbean11 = new Spinnerbean();
        jxbean11.setUserString("中职二年级");
        Spinnerbean jxbean12 = new Spinnerbean();
        jxbean12.setUserString("中职三年级");
        Spinnerbean jxbean13 = new Spinnerbean();
        jxbean13.setUserString("高职一年级");
        Spinnerbean jxbean14 = new Spinnerbean();
        jxbean14.setUserString("高职二年级");
        Spinnerbean jxbean15 = new Spinnerbean();
        jxbean15.setUserString("高职三年级");
        Spinnerbean jxbean16 = new Spinnerbean();
        jxbean16.setUserString("大专及以上");
        mSpJxlist.add(jxbean1);
        mSpJxlist.add(jxbean2);
        mSpJxlist.add(jxbean3);
        mSpJxlist.add(jxbean4);
        mSpJxlist.add(jxbean5);
        mSpJxlist.add(jxbean6);
        mSpJxlist.add(jxbean7);
        mSpJxlist.add(jxbean8);
        mSpJxlist.add(jxbean9);
        mSpJxlist.add(jxbean10);
        mSpJxlist.add(jxbean11);
        mSpJxlist.add(jxbean12);
        mSpJxlist.add(jxbean13);
        mSpJxlist.add(jxbean14);
        mSpJxlist.add(jxbean15);
        mSpJxlist.add(jxbean16);
        // Labour labels, four entries, index 0 being 普通劳动力 and index 3 being 无劳动力.
        mSpJylist = new ArrayList<Spinnerbean>();
        Spinnerbean jybean1 = new Spinnerbean();
        jybean1.setUserString("普通劳动力");
        Spinnerbean jybean2 = new Spinnerbean();
        jybean2.setUserString("技能劳动力");
        Spinnerbean jybean3 = new Spinnerbean();
        jybean3.setUserString("丧失劳动力");
        Spinnerbean jybean4 = new Spinnerbean();
        jybean4.setUserString("无劳动力");
        mSpJylist.add(jybean1);
        mSpJylist.add(jybean2);
        mSpJylist.add(jybean3);
        mSpJylist.add(jybean4);
    }

    @Override
    public int getCount() {
        // Follows the static list, so the row count reflects whichever list the latest constructor
        // stored, not necessarily the one this instance was given.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside 0 to getCount() minus 1 makes ArrayList throw
        // IndexOutOfBoundsException.
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when records are inserted or removed;
        // hasStableIds keeps BaseAdapter's default of false.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Written before any work on the row, so even a bind that later throws leaves this
        // position recorded.
        mPosition = position;
        // A recycled row is reused as it is; every text field below is reset from the current
        // record, so no text from the row's previous record remains.
        if (convertView == null) {
            // Inflated with a null parent, so layout parameters on the item layout's root are not
            // resolved against a parent; the list view attaches the row itself.
            convertView = mInflater.inflate(R.layout.list_jtcy_item, null);
        }
        // Each child is looked up on every bind. The sp_ ids are cast to TextView, so those views
        // in the layout must be a TextView or a subclass, or the cast throws ClassCastException.
        TextView et_xm = (TextView) convertView.findViewById(R.id.et_xm);
        TextView et_xb = (TextView) convertView.findViewById(R.id.sp_xb);
        TextView et_gx = (TextView) convertView.findViewById(R.id.sp_gx);
        TextView sp_hyzk = (TextView) convertView.findViewById(R.id.sp_hyzk);
        TextView et_sfzh = (TextView) convertView.findViewById(R.id.et_sfzh);
        TextView sp_jx = (TextView) convertView.findViewById(R.id.sp_jx);
        TextView sp_jkzk = (TextView) convertView.findViewById(R.id.sp_jkzk);
        TextView et_lxfs = (TextView) convertView.findViewById(R.id.et_lxfs);
        // The delete icon is looked up here along with the text views; nothing in this method
        // attaches a listener to it.
        ImageView view = (ImageView) convertView
                .findViewById(R.id.iv_delete);
        TextView tv_id = (TextView) convertView.findViewById(R.id.tv_id);

        // Numbering is one-based: position 0 shows 家庭成员1 and position 2 shows 家庭成员3.
        tv_id.setText("家庭成员" + (position + 1));
        // Name, ID number and contact are set straight from the record; a null value shows as
        // empty text in a TextView.
        et_xm.setText(mlist.get(position).getXm());
        et_sfzh.setText(mlist.get(position).getSfzh());
        et_lxfs.setText(mlist.get(position).getLxfs());
        // Coded values are shown as their display text
        et_xb.setText(getValue.toFormartXb(mlist.get(position).getXb()));
        et_gx.setText(getValue.toFormartGx(mlist.get(position).getGx()));
        sp_hyzk.setText(getValue.toFormartHy(mlist.get(position).getHyzk()));
        sp_jx.setText(getValue.toFormartJx(mlist.get(position).getJyjxqk()));
        sp_jkzk.setText(getValue.toFormartJk(mlist.get(position).getJk()));
        // The filled row is returned so the list view can display it and later pass it back as
        // convertView for another position.
        return convertView;
    }

}
