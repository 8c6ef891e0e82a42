/*
 * Signs a user in and opens the main screen, skipping the form when an earlier login set the
 * stored "isfrist" flag to 1. onCreate builds the layout, fills the fields with the saved account
 * and password, and wires the login button. A click trims and checks the input, saves it to
 * default preferences, applies a two-second click throttle, shows a loading dialog and sends a GET
 * request with the account and password. A success response fills the shared Globle fields and
 * preferences, then posts LOGIN_OK to mHandler, which opens MainActivity and closes this screen.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity implements View.OnClickListener {
    private static final int LOGIN_OK = 0;// 登录成功
    private Button btn_login;// 登录
    private EditText eT_userName;// 用户名
    private EditText eT_passWord;// 密码

    private String userName = "";
    private String passWord = "";

    private TextView title;// 标题
    private ImageView back;// 返回

    private SharedPreferences prefs;
    /**
     * Holds the stored "isfrist" value; the success callback writes 1, so later launches go
     * straight to MainActivity.
     */
    private int mIsfrist = 0;
    /**
     * Created anew for each accepted login attempt; the handler and network callbacks dismiss it.
     */
    private LoadingDialog mDialog;
    private TextView tv_zc;
    private TextView tv_title;


    public Handler mHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化控件
     */
    @SuppressLint("HandlerLeak")
    protected void initView() {

        // The framework requires window features to be requested before setContentView, or it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        mIsfrist = prefs.getInt("isfrist", 0);

        // finish() only schedules closing, so the rest of initView still runs on this instance.
        if (mIsfrist == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        // Runs after setContentView because it looks up the ll_bar view from the inflated layout.
        initState();
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ziti.ttf");
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_zc = (TextView) findViewById(R.id.tv_zc);
        TextPaint tp = tv_zc.getPaint();
        tp.setFakeBoldText(true);
        tv_title.setTypeface(tf);

        eT_userName = (EditText) findViewById(R.id.eT_userName);
        eT_passWord = (EditText) findViewById(R.id.eT_passWord);
        btn_login = (Button) findViewById(R.id.btn_login);

        btn_login.setOnClickListener(this);
        // Built during onCreate on the main thread, so its messages are handled on that thread and
        // may touch views.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case LOGIN_OK:
                        startActivity(new Intent(
                                LoginActivity.this,
                                MainActivity.class));
                        mDialog.dismiss();
                        finish();
                        break;
                    // Closes this screen without opening MainActivity.
                    case 1:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        };
        isRemenberPwd();
    }

    /**
     * 填入保存的用户名和密码
     */
    private void isRemenberPwd() {
        eT_userName.setText(prefs.getString("address", ""));
        eT_passWord.setText(prefs.getString("password", ""));
    }

    /**
     * 登录
     */
    private void login() {

        userName = eT_userName.getText().toString().trim();
        passWord = eT_passWord.getText().toString().trim();
        // Input is trimmed first, so a field holding only spaces counts as empty.
        if (userName.isEmpty() || passWord.isEmpty()) {
            Toast.makeText(this, "用户名或密码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!userName.isEmpty() && !passWord.isEmpty()) {
            // Credentials are saved before the throttle check, so a rejected double click still
            // stores them.
            prefs.edit().putString("address", userName).commit();
            prefs.edit().putString("password", passWord).commit();
            // A second click within two seconds of the last accepted one shows no dialog and sends
            // no request.
            if (verifyClickTime()) {
                mDialog = new LoadingDialog(LoginActivity.this, "正在登录.....");
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.show();
                Thread();
            }
        }
    }

    private void Thread() {
        RequestParams rp = new RequestParams();
        rp.add("account", userName);
        rp.add("password", passWord);
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(Globle.LOGIN, rp, new JsonHttpResponseHandler() {
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {


                try {
                    // getInt and getJSONObject throw when "code" or "user" is missing; the catch
                    // below then only prints the trace. Codes other than 0, -1 and 201 take no
                    // branch.
                    if (response.getInt("code") == 0) {
                        Globle.xm = response.getJSONObject("user").optString("xm");
                        Globle.zw = response.getJSONObject("user").optString("zw");
                        Globle.dwmc = response.getJSONObject("user").optString("dwmc");
                        Globle.lxfs = response.getJSONObject("user").optString("lxdh");
                        Globle.id = response.getJSONObject("user").optString("id");
                        // The user id is kept both in Globle.id and in preferences under "userId".
                        prefs.edit().putString("userId", response.getJSONObject("user").optString("id")).commit();
                        prefs.edit().putInt("isfrist", 1).commit();
                        // If "access_token" is absent, getString throws before LOGIN_OK is sent,
                        // so the navigation does not happen.
                        prefs.edit().putString("token", response.getString("access_token")).commit();
                        mHandler.sendEmptyMessage(LOGIN_OK);

                    } else if (response.getInt("code") == -1) {
                        mDialog.dismiss();
                        Toast.makeText(LoginActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                    } else if (response.getInt("code") == 201) {
                        mDialog.dismiss();
                        Toast.makeText(LoginActivity.this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                Log.i("statusCode", statusCode + "");
                Log.i("headers", headers + "");
                Log.i("throwable", throwable + "");
                mDialog.dismiss();
                Toast.makeText(LoginActivity.this, "登录失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            // Used when the failure body parses as JSON; it passes an empty string and reuses the
            // text overload above.
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                onFailure(statusCode, headers, "", throwable);
            }
        });
    }


    @SuppressLint("InlinedApi")
    private void initState() {
        // Translucent status and navigation bars appear from KitKat on, so only there is the
        // ll_bar spacer shown and sized to the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
            linear_bar.setVisibility(View.VISIBLE);
            int statusHeight = getStatusBarHeight();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
            params.height = statusHeight;
            linear_bar.setLayoutParams(params);
        }
    }

    /**
     * Reads the internal status_bar_height resource id through reflection, then converts that
     * dimension to pixels. For example, 24dp on a screen with density 2.0 gives 48. Any exception
     * returns 0, which makes the spacer zero height.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Static, so the throttle is shared across all instances of this activity; it starts at 0, so
     * the first click always passes.
     */
    public static long lastClickTime;
    public final static int CLICK_TIME = 2000;

    /**
     * Returns false when the gap since the last accepted click is 2000 ms or less, and leaves
     * lastClickTime unchanged. Example: last at 10000 and a click at 11500 gives 1500, so it is
     * rejected; a click at 12001 gives 2001, which passes and becomes the new lastClickTime.
     */
    public static boolean verifyClickTime() {
        if ((System.currentTimeMillis() - lastClickTime) <= CLICK_TIME) {
            return false;
        } else {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
    }


    @Override
    public void onClick(View v) {
        // Only the login button registers this listener, so only its id is handled.
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
        }
    }

}
