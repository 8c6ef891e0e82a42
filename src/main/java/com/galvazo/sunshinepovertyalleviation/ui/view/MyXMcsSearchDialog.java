/*
 * A centered filter dialog. Two text views open picker dialogs over the two GetKeys lists given to
 * the constructor, and three fields take typed text. Each pick shows its value and keeps its key
 * in xqcode or xmlxcode. tv_ss copies both keys and the trimmed field texts into static fields of
 * XmcsActivity, resets its index to "0", and only then calls dosn, so the listener can read the
 * new filter from there. tv_qx only calls dosn1.
 */
package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.mChooseGwxqAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.GWBean;
import com.galvazo.sunshinepovertyalleviation.bean.GetKeys;
import com.galvazo.sunshinepovertyalleviation.ui.activity.XmcsActivity;

import java.util.ArrayList;

public class MyXMcsSearchDialog extends Dialog {


    private ListView lv_result;
    private setonItemOnClickListenerInterface inface;
    private Context context;
    /**
     * Entries for the picker opened from tv_xq; the constructor keeps the caller's list reference.
     */
    private ArrayList<GetKeys> mkeyslist;
    private ArrayList<GetKeys> mcflist;
    /**
     * Static, so one list is shared across all instances of this dialog.
     */
    public static ArrayList<GWBean> mlist=new ArrayList<>();
    private mChooseGwxqAdapter madapter;
    private String mtitle="";
    private TextView tv_getdata;
    private ProgressBar pBar;
    /**
     * Keys of the latest picks. Each stays "" until its picker returns an item, and that is what
     * gets written if the user searches without picking.
     */
    private String xqcode="",xmlxcode="";
    /**
     * mkeyslist feeds the tv_xq picker and mcflist the tv_xmlx picker; the title is dropped before
     * any content is set.
     */
    public MyXMcsSearchDialog(Context context, int theme, ArrayList<GetKeys> mkeyslist, ArrayList<GetKeys> mcflist) {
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

    public void setonClickListener(setonItemOnClickListenerInterface inface) {
        this.inface = inface;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_search_xmcs, null);
final TextView tv_xq= (TextView) view.findViewById(R.id.tv_xq);
        final TextView tv_xmlx= (TextView) view.findViewById(R.id.tv_xmlx);
        TextView tv_qx= (TextView) view.findViewById(R.id.tv_qx);
        TextView tv_ss= (TextView) view.findViewById(R.id.tv_ss);
        final EditText et_xmmc= (EditText) view.findViewById(R.id.et_xmmc);
        final EditText et_lxr= (EditText) view.findViewById(R.id.et_lxr);
        final EditText et_lxfs= (EditText) view.findViewById(R.id.et_lxfs);

        setContentView(view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // 0.7 by 0.5 of the display, giving 756×960 pixels on a 1080×1920 screen.
        lp.width = (int) (d.widthPixels * 0.7); // 宽度
        lp.height = (int) (d.heightPixels * 0.5); // 高度
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(true); // 外部点击取消

        tv_xq.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new picker is built on every tap. Its callback hands back the key to store and
                // the value to display.
                final SearchXmcsDialog dialog=new SearchXmcsDialog(context,R.style.DialogTheme,mkeyslist,"选择县区");
                 dialog.show();
                dialog.setonClickListener(new SearchXmcsDialog.onItemOnClickListenerInterface() {
                    @Override
                    public void dosn(String key, String volue) {
                        // The value is shown while the key is kept for the search, and the picker
                        // is closed from inside its own callback.
                        tv_xq.setText(volue);
                        xqcode=key;
                        dialog.dismiss();

                    }
                });
            }
        });

        tv_xmlx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same pattern over mcflist, with the chosen key going into xmlxcode.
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
        tv_qx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancels without writing any static field.
                inface.dosn1();
            }
        });
        tv_ss.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // index is reset to "0" along with the new criteria, and all six static fields are
                // written before dosn, so the listener sees a complete set.
                XmcsActivity.index="0";
                XmcsActivity.xq=xqcode;
                XmcsActivity. xmlx=xmlxcode;
                // Only the typed fields are trimmed; the picker keys are written exactly as
                // stored.
                XmcsActivity. xmmc=et_xmmc.getText().toString().trim();
                XmcsActivity. xmlxr=et_lxr.getText().toString().trim();
                XmcsActivity. lxfs=et_lxfs.getText().toString().trim();
                 inface.dosn();
            }
        });
    }



    /**
     * dosn follows tv_ss once the static fields are set; dosn1 follows tv_qx with nothing written.
     */
    public interface setonItemOnClickListenerInterface {
        void dosn();
        void dosn1();
    }
}
