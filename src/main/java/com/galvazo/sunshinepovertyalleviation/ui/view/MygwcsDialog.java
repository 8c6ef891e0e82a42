/*
 * A filter dialog for GwcsActivity. tv_xq opens a picker over the GetKeys list from the
 * constructor and records the chosen key, and et_zpgz takes text. tv_ok writes the key and the
 * trimmed text into static fields of GwcsActivity, resets its index to "0", and then calls dosn.
 * tv_error calls dosn1 without writing anything.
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
import com.galvazo.sunshinepovertyalleviation.ui.activity.GwcsActivity;

import java.util.ArrayList;

public class MygwcsDialog extends Dialog {


    private onClickListenerInterface3 inface;
    private Context context;
    private ArrayList<GetKeys> mkeyslist;
    private ArrayList<GetKeys>mcflist;
    /**
     * xqcode holds the key of the latest pick and stays "" until one is made.
     */
    private  String xqcode="",xmlxcode="";
    /**
     * Only the picker list is taken; the title is dropped here because that must happen before any
     * content is set.
     */
    public MygwcsDialog(Context context, int theme, ArrayList<GetKeys> mkeyslist) {
        super(context, theme);
       this.context=context;
        this.mkeyslist=mkeyslist;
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
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_gwcs, null);
        TextView tv_ok1 = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_error = (TextView) view.findViewById(R.id.tv_error);
        final   TextView tv_xq= (TextView) view.findViewById(R.id.tv_xq);
        final EditText et_zpgz= (EditText) view.findViewById(R.id.et_zpgz);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // 0.6 by 0.3 of the display, giving 648×576 pixels on a 1080×1920 screen.
        lp.width = (int) (d.widthPixels * 0.6); // 宽度
        lp.height = (int) (d.heightPixels * 0.3); // 高度
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(true); // 外部点击取消

        tv_xq.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new picker is built on each tap; its callback shows the value, keeps the key
                // and closes the picker.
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


        tv_ok1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // index, xq and zpxq are all set before dosn, so the listener sees them together;
                // the key is written as stored and the text is trimmed.
                GwcsActivity.index="0";
                GwcsActivity.xq=xqcode;
                GwcsActivity. zpxq=et_zpgz.getText().toString().trim();

                inface.dosn();
            }
        });

        tv_error.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               // Cancels without touching GwcsActivity's fields.
               inface.dosn1();
            }
        });
    }

    /**
     * dosn follows tv_ok after the fields are written; dosn1 follows tv_error.
     */
    public interface onClickListenerInterface3 {
        void dosn();
        void dosn1();
    }
}
