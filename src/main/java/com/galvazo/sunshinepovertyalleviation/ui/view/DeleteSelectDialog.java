/*
 * A title-less dialog with two tappable text views. onCreate inflates the layout, sets the window
 * animation, background and offset, then sizes the window to a fraction of the screen. Taps are
 * forwarded to the listener given through setOnClickListener, so that listener has to be set
 * before the user can tap.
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

public class DeleteSelectDialog extends Dialog {


    private Window window = null;
    private String NumStar="0";
    private SetOnClickListenerInterface inface;
    private Context context;
    /**
     * Title removal is requested in the constructor because requestWindowFeature only takes effect
     * before content is set, and content is set later in onCreate.
     */
    public DeleteSelectDialog(Context context, int theme) {
        super(context, theme);
       this.context=context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉Dialog标题
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void setOnClickListener(SetOnClickListenerInterface inface) {
        this.inface = inface;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_photo_select, null);
        // windowDeploy puts the animation, background and a 0,0 offset on the window first; width
        // and height are written onto the window attributes afterwards.
        windowDeploy(0, 0);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        TextView tv_qd = (TextView) view.findViewById(R.id.tv_qd);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Both sides are fractions of the display, truncated by the int cast: a 1080×1920 screen
        // gives 594×307 pixels (1920 × 0.16 = 307.2).
        lp.width = (int) (d.widthPixels * 0.55); // 宽度
        lp.height = (int) (d.heightPixels * 0.16); // 高度
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(true); // 外部点击取消

        // tv_qx is wired to qxdosn and tv_qd to qddosn; nothing here dismisses the dialog, so
        // closing it is left to the listener.
        tv_qx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                inface.qxdosn();
            }
        });

        tv_qd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                inface.qddosn();
            }
        });
    }

    //    设置窗口显示
    private void windowDeploy(int x, int y) {
        // x and y are offsets from the gravity position, so 0,0 leaves the window where its
        // gravity places it.
        window = getWindow(); // 得到对话框
        window.setWindowAnimations(R.style.deletePhotodialogWindowAnim); // 设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.vifrification); // 设置对话框背景
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = x; // x小于0左移，大于0右移
        wl.y = y; // y小于0上移，大于0下移
        window.setAttributes(wl);
    }

    /**
     * Callback pair the owner implements; neither method receives data, so the owner alone decides
     * what each tap does.
     */
    public interface SetOnClickListenerInterface {
        void qddosn();

        void qxdosn();
    }
}
