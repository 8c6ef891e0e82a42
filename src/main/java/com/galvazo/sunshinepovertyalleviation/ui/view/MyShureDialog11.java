/*
 * A two-choice confirm dialog with no title and no window background, sized to a fraction of the
 * screen. Taps on tv_ok call dosn and taps on tv_error call dosn1 on the listener set through
 * setOnClickListener.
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
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

public class MyShureDialog11 extends Dialog {


    private ClickListenerInterface3 inface;
    private Context context;
    /**
     * Title removal has to be requested here, before onCreate calls setContentView.
     */
    public MyShureDialog11(Context context, int theme) {
        super(context, theme);
       this.context=context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉Dialog标题
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void setOnClickListener(ClickListenerInterface3 inface) {
        this.inface = inface;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_shure11, null);
        TextView tv_ok1 = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_error = (TextView) view.findViewById(R.id.tv_error);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // On a 1080×1920 display this gives 648×345 pixels; the cast truncates 345.6.
        lp.width = (int) (d.widthPixels * 0.6); // 宽度
        lp.height = (int) (d.heightPixels * 0.18); // 高度
        dialogWindow.setAttributes(lp);
        // With the window's background drawable removed, only the inflated layout's own background
        // is drawn.
        dialogWindow.setBackgroundDrawable(null);

        // The taps only notify the listener; nothing here dismisses the dialog.
        tv_ok1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
     * dosn answers tv_ok and dosn1 answers tv_error; neither carries data.
     */
    public interface ClickListenerInterface3 {
        void dosn();
        void dosn1();
    }
}
