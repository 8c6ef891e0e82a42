/*
 * A centered search dialog with two text fields and a confirm button. onCreate builds and sizes
 * the window. The button passes both field texts to the listener set through setonClickListener.
 * If both fields are empty, it only shows a toast asking for search input and passes nothing on.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.mChooseGwxqAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.GWBean;

import java.util.ArrayList;

public class MySearchDialog extends Dialog {


    private ListView lv_result;
    private setonItemOnClickListenerInterface inface;
    private Context context;
    /**
     * Static, so a single list is shared by every instance of this class and outlives any one
     * dialog.
     */
    public static ArrayList<GWBean> mlist=new ArrayList<>();
    private mChooseGwxqAdapter madapter;
    private String mtitle="";
    private TextView tv_getdata;
    private ProgressBar pBar;
    /**
     * The title feature is dropped here, before onCreate sets any content, because it cannot be
     * requested afterwards.
     */
    public MySearchDialog(Context context, int theme) {
        super(context, theme);
       this.context=context;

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
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_search_pyq, null);
        final EditText et_xm = (EditText) view.findViewById(R.id.et_xm);
        final EditText et_dw = (EditText) view.findViewById(R.id.et_dw);
        Button bt_ok = (Button) view.findViewById(R.id.bt_ok);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is centered and then sized: on a 1080×1920 display it is 756×480 pixels (0.7
        // and 0.25 of each side).
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = (int) (d.widthPixels * 0.7); // 宽度
        lp.height = (int) (d.heightPixels * 0.25); // 高度
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(true); // 外部点击取消

        bt_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The test uses the raw text, so a field holding only spaces counts as filled; one
                // non-empty field is enough to go on.
                if(et_xm.getText().toString().isEmpty()&&et_dw.getText().toString().isEmpty()){
                    Toast.makeText(context,"请输入搜索条件",Toast.LENGTH_SHORT).show();
                    return;
                }
                    // Both texts are passed untrimmed even when one is empty, so the listener gets
                    // "" for a blank field.
                    inface.dosn(et_xm.getText().toString(),et_dw.getText().toString());
            }
        });
    }



    /**
     * Receives the two field texts in layout order, et_xm first and et_dw second.
     */
    public interface setonItemOnClickListenerInterface {
        void dosn(String xm,String dw);
    }
}
