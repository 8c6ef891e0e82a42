/*
 * Shows a shared list of income-source records as editable cards, one per record, and copies each
 * field's edits straight back into that record. getView inflates a fresh card, fills it from the
 * record, then attaches one text watcher per field: it trims the text and stores it only when it
 * differs from the record. The two money fields also reject text that starts with a dot or holds a
 * second dot. The start and end date fields open a date dialog through mSearchDialog, which stores
 * the chosen date into the record. The delete icon removes the record from the static mlist and
 * posts message 2 to the activity's static handler.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.XmInfoVo;
import com.galvazo.sunshinepovertyalleviation.ui.activity.AddFloridablancaInfoActivity;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchSelectDialog2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/***
 * 收入来源编辑列表的适配器
 *
 */
public class InComeAddAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Static, so every adapter instance shares it and all row listeners edit this one list; each
     * constructor call replaces it, so the most recently built adapter decides which list is
     * shared.
     */
    public static ArrayList<XmInfoVo> mlist;
    private Context mContext;
    /**
     * Scratch holders for the trimmed text of the last edited field of each kind; they are shared
     * across all rows and overwritten on every change, so they carry no per-row state.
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
    private String lspj = "";
    /**
     * The most recently opened date dialog; its callbacks dismiss through this field, so they
     * always act on the latest dialog.
     */
    private SearchSelectDialog2 mDialog;

    public InComeAddAdapter(Context context, ArrayList<XmInfoVo> list) {
        super();
        this.mContext = context;
        // Only the reference is kept, so edits made through the cards show up in the caller's list
        // and changes by the caller show up here.
        this.mlist = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count follows the shared list, so a delete changes it at once, even before the
        // list view is refreshed.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift down by one for every row below a removed
        // record.
        return position;
    }

    /**
     * Each listener built here captures position as a final value, so it keeps addressing that
     * index in mlist until getView runs again for the row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every call, so no listeners bound to another position remain
        // on it, and the fields are filled from the item below.
        convertView = mInflater.inflate(R.layout.list_srly_item1, null);
        final EditText tv_bz = (EditText) convertView.findViewById(R.id.tv_bz);
        final TextView tv_xmmc = (TextView) convertView.findViewById(R.id.tv_xmmc);
        final EditText tv_xmdd = (EditText) convertView.findViewById(R.id.tv_xmdd);
        final EditText tv_sszt = (EditText) convertView.findViewById(R.id.tv_sszt);
        final EditText tv_zynr = (EditText) convertView.findViewById(R.id.tv_zynr);
        final TextView tv_qsj = (TextView) convertView.findViewById(R.id.tv_qsj);
        final TextView tv_zsj = (TextView) convertView.findViewById(R.id.tv_zsj);
        final EditText tv_xmjz = (EditText) convertView.findViewById(R.id.tv_xmjz);
        final EditText tv_mqsy = (EditText) convertView.findViewById(R.id.tv_mqsy);
        final EditText tv_yjnsy = (EditText) convertView.findViewById(R.id.tv_yjnsy);
        final EditText tv_syfp = (EditText) convertView.findViewById(R.id.tv_syfp);
        final EditText tv_jxpg = (EditText) convertView.findViewById(R.id.tv_jxpg);
        final TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        final ImageView iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
        final EditText et_kjpj = (EditText) convertView.findViewById(R.id.et_kjpj);
        // Fields are filled before any watcher is attached, so these setText calls do not trigger
        // a write back into the record.
        tv_bz.setText(mlist.get(position).getBz());
        tv_jxpg.setText(mlist.get(position).getJxpg());
        tv_mqsy.setText(mlist.get(position).getMqsy());
//起始时间
        tv_qsj.setText(mlist.get(position).getXmkssj());
        tv_sszt.setText(mlist.get(position).getXmsszt());
//收益分配
        tv_syfp.setText(mlist.get(position).getSyfp());
        tv_xmdd.setText(mlist.get(position).getXmdd());
        tv_xmjz.setText(mlist.get(position).getXmjz());
//项目名称
        tv_xmmc.setText(mlist.get(position).getXmmc());
        tv_yjnsy.setText(mlist.get(position).getYqnsy());
        tv_zsj.setText(mlist.get(position).getXmjssj());
        tv_zynr.setText(mlist.get(position).getXmzynr());

        et_kjpj.setText(mlist.get(position).getLspj());

        // The heading number is position plus one, so position 2 reads 收入来源3.
        tv_title.setText("收入来源" + (position + 1));
        // A tap on the start-time field opens the date dialog; code 0 sends the chosen date to the
        // start time of this record.
        tv_qsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchDialog(tv_qsj, position, 0);
            }
        });
        // Code 1 sends the chosen date to the end time of this record.
        tv_zsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchDialog(tv_zsj, position, 1);
            }

        });
        // Each watcher below works the same way: read the trimmed text, compare it with the
        // record, and store it only on a difference, so text that is unchanged after trimming
        // leaves the record as it is.
        et_kjpj.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                lspj = et_kjpj.getText().toString().trim();
                if (!lspj.equals(mlist.get(position).getLspj())) {
                    mlist.remove(mlist.get(position).getLspj());
                    mlist.get(position).setLspj(lspj);
                }
            }
        });
        // The project name is a TextView and is not typed into, but its watcher still fires when
        // its text is set, so any such change is copied into the record.
        tv_xmmc.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                xmmc = tv_xmmc.getText().toString().trim();
                if (!xmmc.equals(mlist.get(position).getXmmc())) {
                    mlist.remove(mlist.get(position).getXmmc());
                    mlist.get(position).setXmmc(xmmc);
                }
            }
        });
        tv_xmdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                xmdd = tv_xmdd.getText().toString().trim();
                if (!xmdd.equals(mlist.get(position).getXmdd())) {
                    mlist.remove(mlist.get(position).getXmdd());
                    mlist.get(position).setXmdd(xmdd);
                }
            }
        });

        tv_sszt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                xmsszt = tv_sszt.getText().toString().trim();
                if (!xmsszt.equals(mlist.get(position).getXmsszt())) {
                    mlist.remove(mlist.get(position).getXmsszt());
                    mlist.get(position).setXmsszt(xmsszt);
                }
            }
        });
        tv_zynr.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                xmzynr = tv_zynr.getText().toString().trim();
                if (!xmzynr.equals(mlist.get(position).getXmzynr())) {
                    mlist.remove(mlist.get(position).getXmzynr());
                    mlist.get(position).setXmzynr(xmzynr);
                }
            }
        });
        tv_xmjz.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                xmjz = tv_xmjz.getText().toString().trim();
                if (!xmjz.equals(mlist.get(position).getXmjz())) {
                    mlist.remove(mlist.get(position).getXmjz());
                    mlist.get(position).setXmjz(xmjz);
                }
            }
        });
        tv_mqsy.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不允许以小数点开头或出现多个小数点
                if (tv_mqsy.getText().toString().length() > 0
                        && !tv_mqsy.getText().toString().substring(0, 1).equals(".")) {
                    // Only text that is non-empty and does not start with a dot reaches the
                    // second-dot check below.
                    if (tv_mqsy.getText().toString().trim() != null && !tv_mqsy.getText().toString().trim().equals("")) {
                        if (tv_mqsy.getText().toString().indexOf(".") >= 0) {
                            // The search begins just past the first dot, so any result means a
                            // second dot: for 12.3. the dots are at 2 and 4, the search from 3
                            // returns 4, and the last character is dropped to give 12.3.
                            if (tv_mqsy.getText().toString().indexOf(".", tv_mqsy.getText().toString().indexOf(".") + 1) > 0) {
                                Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
                                // This setText fires the watcher again on the shortened text,
                                // which then passes the checks and is stored by that nested call.
                                tv_mqsy.setText(tv_mqsy.getText().toString().substring(0, tv_mqsy.getText().toString().length() - 1));
                                // Places the cursor at the end of the shortened text, so the user
                                // keeps typing where they left off.
                                tv_mqsy.setSelection(tv_mqsy.getText().toString().length());
                            }
                        }
                    }
                } else {
                    // Reached for empty text or text that starts with a dot; only the second case
                    // is cleared, so .5 becomes empty with a toast, while empty text passes on
                    // unchanged.
                    if (!tv_mqsy.getText().toString().equals("")) {
                        Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
                        tv_mqsy.setText("");
                    }
                }

                // Runs after validation, so the value stored is the corrected text; when the
                // nested call from setText has already stored it, the equality check makes this
                // pass do nothing.
                mqsy = tv_mqsy.getText().toString().trim();
                if (!mqsy.equals(mlist.get(position).getMqsy())) {
                    mlist.remove(mlist.get(position).getMqsy());
                    mlist.get(position).setMqsy(mqsy);
                }
            }
        });
        tv_yjnsy.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same dot rules as the current-income field above, applied to the expected annual
            // income: a leading dot clears the field and a second dot is cut off.
            @Override
            public void afterTextChanged(Editable s) {
                // 不允许以小数点开头或出现多个小数点
                if (tv_yjnsy.getText().toString().length() > 0
                        && !tv_yjnsy.getText().toString().substring(0, 1).equals(".")) {
                    if (tv_yjnsy.getText().toString().trim() != null && !tv_yjnsy.getText().toString().trim().equals("")) {
                        if (tv_yjnsy.getText().toString().indexOf(".") >= 0) {
                            if (tv_yjnsy.getText().toString().indexOf(".", tv_yjnsy.getText().toString().indexOf(".") + 1) > 0) {
                                Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
                                tv_yjnsy.setText(tv_yjnsy.getText().toString().substring(0, tv_yjnsy.getText().toString().length() - 1));
                                tv_yjnsy.setSelection(tv_yjnsy.getText().toString().length());
                            }
                        }
                    }
                } else {
                    if (!tv_yjnsy.getText().toString().equals("")) {
                        Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
                        tv_yjnsy.setText("");
                    }
                }

                // The corrected text is stored in the expected-income field of the record, and
                // again only when it differs.
                yqnsy = tv_yjnsy.getText().toString().trim();
                if (!yqnsy.equals(mlist.get(position).getYqnsy())) {
                    mlist.remove(mlist.get(position).getYqnsy());
                    mlist.get(position).setYqnsy(yqnsy);
                }
            }
        });

        tv_syfp.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The income-distribution text is stored as typed, after trimming, with no format
                // check.
                syfp = tv_syfp.getText().toString().trim();
                if (!syfp.equals(mlist.get(position).getSyfp())) {
                    mlist.remove(mlist.get(position).getSyfp());
                    mlist.get(position).setSyfp(syfp);
                }
            }
        });
        tv_jxpg.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jxpg = tv_jxpg.getText().toString().trim();
                if (!jxpg.equals(mlist.get(position).getJxpg())) {
                    mlist.remove(mlist.get(position).getJxpg());
                    mlist.get(position).setJxpg(jxpg);
                }
            }
        });
        tv_bz.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bz = tv_bz.getText().toString().trim();
                if (!bz.equals(mlist.get(position).getBz())) {
                    mlist.remove(mlist.get(position).getBz());
                    mlist.get(position).setBz(bz);
                }
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by index from the shared list; the other cards' listeners keep the
                // positions they captured until getView is called for them again.
                mlist.remove(position);
                // Message 2 goes to the activity's static handler; the adapter does not call
                // notifyDataSetChanged itself.
                AddFloridablancaInfoActivity.mhandler.sendEmptyMessage(2);
            }
        });
        return convertView;
    }

    /**
     * 时间选择
     */
    private void mSearchDialog(final TextView tv, final int index, final int code) {
        // 自定义的弹出框
        mDialog = new SearchSelectDialog2(mContext);
        // The dialog is shown first and its listener is set right after; index and code are
        // captured so the callback knows which record and which date field to update.
        mDialog.show();
        mDialog.setOnClickListener(new SearchSelectDialog2.SetClickListenerInterface() {

            // Cancel path: closes the dialog and leaves the text view and the record unchanged.
            @Override
            public void dosn2() {
                // 关闭
                mDialog.dismiss();
            }

            @Override
            @SuppressLint("SimpleDateFormat")
            public void dosn1(String data) {
                // The chosen string must parse as yyyy-MM-dd; on a ParseException the dialog stays
                // open, the field and the record keep their old values, and only a stack trace is
                // printed.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date d = null;
                try {
                    // The parsed Date is used only for the log line; the original string, not a
                    // reformatted one, is what gets shown and stored.
                    d = format.parse(data);
                    mDialog.dismiss();
                    tv.setText(data);
                    // Code 0 writes the start date; any other code, which the two callers above
                    // set to 1, writes the end date.
                    if (code == 0) {
                        mlist.remove(mlist.get(index).getXmkssj());
                        mlist.get(index).setXmkssj(data);
                    } else {
                        mlist.remove(mlist.get(index).getXmjssj());
                        mlist.get(index).setXmjssj(data);
                    }
                    // Logs the parsed date under the tag zxddata after the field and the record
                    // have been updated.
                    Log.i("zxddata", d.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
