/*
 * A loading dialog with a fixed theme that shows the message passed to its constructor. The text
 * is only stored at construction and put on screen in onCreate, once the layout's views exist.
 */
package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

public class LoadingDialog extends Dialog {
    private TextView tv;
    private String tvstr;

    public LoadingDialog(Context context, String str) {
        super(context, R.style.loadingDialogStyle);
        this.tvstr = str;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_dialog);
        tv = (TextView) findViewById(R.id.tv);
        tv.setText(tvstr);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.LinearLayout);
        // Alpha 210 on the 0–255 scale leaves the layout background about 82% opaque.
        linearLayout.getBackground().setAlpha(210);
    }
}
