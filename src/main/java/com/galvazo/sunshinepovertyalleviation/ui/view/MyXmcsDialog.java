/*
 * A filter dialog that puts its result into static fields of XmcsActivity. tv_xq and tv_xmlx open
 * pickers over the constructor's two GetKeys lists and record the chosen keys, and three fields
 * take text. tv_ok copies everything across before calling dosn on the listener; tv_error calls
 * dosn1 and writes nothing. Picked keys live in instance fields, so a new dialog starts with none.
 */
package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.GetKeys;
import com.galvazo.sunshinepovertyalleviation.ui.activity.XmcsActivity;

import java.util.ArrayList;

public class MyXmcsDialog extends Dialog {


    private onClickListenerInterface3 inface;
    private Context context;
    private ArrayList<GetKeys> mkeyslist;
    private ArrayList<GetKeys> mcflist;
    /**
     * Keys of the latest picks: a new pick replaces the old one, and an unpicked category stays
     * "".
     */
    private String xqcode="",xmlxcode="";
    /**
     * The first list feeds the tv_xq picker and the second the tv_xmlx picker; the title is
     * dropped before onCreate sets content.
     */
    public MyXmcsDialog(Context context, int theme, ArrayList<GetKeys> mkeyslist, ArrayList<GetKeys> mcflist) {
        super(context, theme);
       this.context=context;
        this.mkeyslist=mkeyslist;
        this.mcflist=mcflist;
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉Dialog标题
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void setOnClickListener(onClickListenerInterface3 inface) {
        this.inface = inface;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_xmcs, null);
        TextView tv_ok1 = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_error = (TextView) view.findViewById(R.id.tv_error);
        final TextView tv_xq= (TextView) view.findViewById(R.id.tv_xq);
        final TextView tv_xmlx= (TextView) view.findViewById(R.id.tv_xmlx);
      final  EditText et_xmmc= (EditText) view.findViewById(R.id.et_xmmc);
        final EditText et_lxr= (EditText) view.findViewById(R.id.et_lxr);
        final EditText et_lxfs= (EditText) view.findViewById(R.id.et_lxfs);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // 0.8 by 0.5 of the display, giving 864×960 pixels on a 1080×1920 screen; unlike the
        // centered search dialog, gravity is not set here.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度
        lp.height = (int) (d.heightPixels * 0.5); // 高度
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(true); // 外部点击取消

        tv_xq.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap builds a fresh picker over mkeyslist; its callback returns the key to
                // store and the value to show, then closes the picker.
                final SearchXmcsDialog dialog=new SearchXmcsDialog(context,R.style.DialogTheme,mkeyslist,"选择县区");
                 dialog.show();
                dialog.setonClickListener(new SearchXmcsDialog.onItemOnClickListenerInterface() {
                    @Override
                    public void dosn(String key, String volue) {
                        tv_xq.setText(volue);
                        xqcode=key;
                        dialog.dismiss();

                    }
                });
            }
        });

        tv_xmlx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same pattern over mcflist, storing the chosen key in xmlxcode.
                final SearchXmcsDialog2 dialog=new SearchXmcsDialog2(context,R.style.DialogTheme,mcflist,"选择项目类型");
                 dialog.show();
                dialog.setonClickListener(new SearchXmcsDialog2.setItemOnClickListenerInterface() {
                    @Override
                    public void dosn(String key, String volue) {
                        tv_xmlx.setText(volue);
                        xmlxcode=key;
                        dialog.dismiss();

                    }
                });
            }
        });
        tv_ok1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // index goes back to "0" together with the new criteria, and every static field is
                // written before dosn, so the listener reads them as one set.
                XmcsActivity.index="0";
                XmcsActivity.xq=xqcode;
                XmcsActivity.xmlx=xmlxcode;
                // Typed fields are trimmed, and a blank field is stored as ""; the picker keys go
                // in untrimmed.
                XmcsActivity.xmmc=et_xmmc.getText().toString().trim();
                XmcsActivity.xmlxr=et_lxr.getText().toString().trim();
                XmcsActivity.lxfs=et_lxfs.getText().toString().trim();
               inface.dosn();
            }
        });

        tv_error.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               inface.dosn1();
            }
        });
    }

    /**
     * dosn runs after tv_ok has written the filter; dosn1 runs after tv_error with nothing
     * written.
     */
    public interface onClickListenerInterface3 {
        void dosn();
        void dosn1();
    }
}
