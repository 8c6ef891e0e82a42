/*
 * Shows the details of one request, identified by the "id" intent extra. When the "state" extra is
 * "2", it also lets the user submit an answer to it. initView loads the layout, binds views
 * according to the state and creates the Handler. initData posts the token and id, parses the
 * reply into mBean2 and signals the Handler, which hides the dialog and calls setData to fill the
 * views. The submit button checks the input and calls UpDataState, which posts the answer. On
 * success it sends message 5 to HelpPlatformActivity's static handler and finishes.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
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
import com.galvazo.sunshinepovertyalleviation.adapter.QzjdListAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.HelpWdqzDetailBean2;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.galvazo.sunshinepovertyalleviation.util.mListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpPlatWdjdDetailActivity extends MyBaseActivity{
	
	private ImageView back;
	private TextView title;
	private TextView tv_qzrlxfs,tv_hzxm,tv_pkhlxfs,tv_pkhdz;
	private TextView tv_zwjd,et_mlkn,et_qzxq;
	private LinearLayout ll_jdfa;
	private TextView tv_name,tv_num,tv_wtlx,tv_qzdw;
	private mListView lv_result;
	private LinearLayout ll_btn;
	private Button btn_tj;
	private TextView tv_wdjd;
	private View view_wdjd;
	private LinearLayout ll_wdjd;
	private EditText et_wdfa;
	
	private SharedPreferences prefs;
	private LoadingDialog mloadDialog;
	private Handler mHandler;
	
	/**
	 * Starts as an empty bean, but initData replaces it with the parser's result, which can be
	 * null. The submit handler checks for that null.
	 */
	private HelpWdqzDetailBean2 mBean2 = new HelpWdqzDetailBean2();
	
	/**
	 * Both ids are overwritten from the intent in initView, so the empty defaults last only until
	 * then.
	 */
	private String mId = "";
	private String mState = "";
	
	private LinearLayout main;
	@Override
	public void onClick(View v) {
		// Only the back arrow is routed here. The submit button has its own anonymous listener.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
		
	}

	@Override
	protected void initView() {
		// requestWindowFeature has to run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_helpplatform_detail);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		// Runs after setContentView because initState looks up ll_bar in the inflated layout.
		initState();

		mId = getIntent().getStringExtra("id");
		
		mState = getIntent().getStringExtra("state");
		
		main = (LinearLayout) findViewById(R.id.main);
		
		back = (ImageView)findViewById(R.id.back);
		title = (TextView)findViewById(R.id.title);
		title.setText("我的解答");
		back.setOnClickListener(this);
		
		tv_qzrlxfs = (TextView)findViewById(R.id.tv_qzrlxfs);
		tv_hzxm = (TextView)findViewById(R.id.tv_hzxm);
		tv_pkhlxfs = (TextView)findViewById(R.id.tv_pkhlxfs);
		tv_pkhdz = (TextView)findViewById(R.id.tv_pkhdz);
		
		// State "2" shows the answer list, the answer input and the submit button. State "3" binds
		// the same detail views but hides the answer section and the button, making the screen
		// read-only. setData uses tv_name and the other detail views, which are bound only in
		// these two branches.
		if(mState.equals("2")){
			tv_name = (TextView)findViewById(R.id.tv_name);
			tv_num = (TextView)findViewById(R.id.tv_num);
			tv_wtlx = (TextView)findViewById(R.id.tv_wtlx);
			tv_qzdw = (TextView)findViewById(R.id.tv_qzdw);
			et_mlkn = (TextView)findViewById(R.id.et_mlkn);
			et_qzxq = (TextView)findViewById(R.id.et_qzxq);
			et_mlkn.setVisibility(View.VISIBLE);
			et_qzxq.setVisibility(View.VISIBLE);
			
			
			ll_jdfa = (LinearLayout)findViewById(R.id.ll_jdfa);
			
			lv_result = (mListView)findViewById(R.id.lv_result);
			tv_zwjd = (TextView)findViewById(R.id.tv_zwjd);
			lv_result.setVisibility(View.VISIBLE);
			tv_zwjd.setVisibility(View.GONE);
			tv_wdjd = (TextView)findViewById(R.id.tv_wdjd);
			view_wdjd = (View)findViewById(R.id.view_wdjd);
			ll_wdjd = (LinearLayout)findViewById(R.id.ll_wdjd);
			et_wdfa = (EditText)findViewById(R.id.et_wdfa);
			
			tv_wdjd.setVisibility(View.VISIBLE);
			view_wdjd.setVisibility(View.VISIBLE);
			ll_wdjd.setVisibility(View.VISIBLE);

			//btn提交
			ll_btn = (LinearLayout)findViewById(R.id.ll_btn);
			ll_btn.setVisibility(View.VISIBLE);
			btn_tj = (Button)findViewById(R.id.btn_tj);
			btn_tj.setText("提交");
			btn_tj.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// When verifyClickTime returns false, the click is ignored and nothing is
					// sent.
					if(!verifyClickTime()){
						
					}else{
						// Input that is empty or only whitespace shows a prompt, and no request is
						// made.
						if(et_wdfa.getText().toString().trim().equals("") || et_wdfa.getText().toString().trim().isEmpty()){
							Toast.makeText(HelpPlatWdjdDetailActivity.this, "请输入解答方案", Toast.LENGTH_SHORT).show();
						}else if(mBean2 == null){
							Toast.makeText(HelpPlatWdjdDetailActivity.this, "获取数据失败,请稍后重试", Toast.LENGTH_SHORT).show();
						}else{
							
							UpDataState();
						}
					}
					
				}
			});
		}else if(mState.equals("3")){
			tv_name = (TextView)findViewById(R.id.tv_name);
			tv_num = (TextView)findViewById(R.id.tv_num);
			tv_wtlx = (TextView)findViewById(R.id.tv_wtlx);
			tv_qzdw = (TextView)findViewById(R.id.tv_qzdw);
			et_mlkn = (TextView)findViewById(R.id.et_mlkn);
			et_qzxq = (TextView)findViewById(R.id.et_qzxq);
			et_mlkn.setVisibility(View.VISIBLE);
			et_qzxq.setVisibility(View.VISIBLE);
			
			
			ll_jdfa = (LinearLayout)findViewById(R.id.ll_jdfa);
			
			lv_result = (mListView)findViewById(R.id.lv_result);
			tv_zwjd = (TextView)findViewById(R.id.tv_zwjd);
			lv_result.setVisibility(View.VISIBLE);
			tv_zwjd.setVisibility(View.GONE);
			tv_wdjd = (TextView)findViewById(R.id.tv_wdjd);
			view_wdjd = (View)findViewById(R.id.view_wdjd);
			ll_wdjd = (LinearLayout)findViewById(R.id.ll_wdjd);
			et_wdfa = (EditText)findViewById(R.id.et_wdfa);
			
			tv_wdjd.setVisibility(View.GONE);
			view_wdjd.setVisibility(View.GONE);
			ll_wdjd.setVisibility(View.GONE);

			//btn提交
			ll_btn = (LinearLayout)findViewById(R.id.ll_btn);
			
			btn_tj = (Button)findViewById(R.id.btn_tj);
			btn_tj.setText("提交");
			ll_btn.setVisibility(View.GONE);
		}
		
		// The no-argument Handler binds to the Looper of the thread running initView. Because of
		// that, handleMessage and its view updates run there, whatever thread posted the message.
		// Message 0 means a bean was parsed, and message 1 means the parser returned null.
		mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					mloadDialog.dismiss();
					setData();
					break;
				case 1:
					mloadDialog.dismiss();
					Toast.makeText(HelpPlatWdjdDetailActivity.this, "获取数据失败,请稍后重试", Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			}
		};
	}

	@Override
	protected void initData() {
		// The dialog cannot be dismissed by tapping outside. On a non-zero code or onFailure it is
		// closed in the callback, but a JSONException leaves it showing.
		mloadDialog = new LoadingDialog(this, "数据获取中...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();

		RequestParams rp = new RequestParams();
		// The token is read from the default preferences. If it was never stored, an empty string
		// is sent.
		rp.add("token", prefs.getString("token",""));
		rp.add("id", mId);
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETTRQZDETAIL, rp, new JsonHttpResponseHandler() {
			@SuppressWarnings("deprecation")
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());
				try {
					// Only code 0 counts as success. Any other code is turned into a message by
					// getValue.toFormartHttp and shown, and the dialog is closed here rather than
					// through the Handler.
					if (response.getInt("code") == 0) {
						//获取数据
						mBean2 = ParseJson.getWdqzBean2(response);
						// A null parse result goes through message 1, which closes the dialog and
						// shows the generic failure toast.
						if(mBean2 != null){
							mHandler.sendEmptyMessage(0);
						}else{
							mHandler.sendEmptyMessage(1);
						}
					} else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mloadDialog.dismiss();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mloadDialog.dismiss();
				Toast.makeText(HelpPlatWdjdDetailActivity.this, "获取数据失败,请稍后重试", Toast.LENGTH_SHORT).show();
			}
		});
	
	}
	
	/**
	 * Copies the bean's strings into the detail views.
	 */
	private void setData(){
		tv_name.setText(mBean2.getXm());
		tv_num.setText(mBean2.getQzsj());
		tv_wtlx.setText(mBean2.getQzlx());
		tv_qzdw.setText(mBean2.getQzdw());
		et_mlkn.setText(mBean2.getCzwt());
		et_qzxq.setText(mBean2.getQzxq());
		tv_qzrlxfs.setText(mBean2.getQzrlxdh());
		tv_hzxm.setText(mBean2.getHzxm());
		tv_pkhlxfs.setText(mBean2.getPkhlxfs());
		tv_pkhdz.setText(mBean2.getDz());
		
		// A bean with an empty answer list leaves lv_result without an adapter. When the list is
		// not empty, a new adapter is set and the list height is recalculated after it.
		if(mBean2.getmPLlist().size()>0){
			QzjdListAdapter madapter = new QzjdListAdapter(this,mBean2.getmPLlist());
			lv_result.setAdapter(madapter);
			getValue.setListViewHeightBasedOnChildren(lv_result);
		}
	}
	
	private void UpDataState(){
		// A new dialog replaces the reference held in mloadDialog, so later dismiss calls act only
		// on this submission dialog.
		mloadDialog = new LoadingDialog(this, "提交解答...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();

		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token",""));
		// The request sends the loaded bean's id as qzxxbh and the trimmed answer text as qzhdnr.
		// For example, input "  ok " is sent as "ok".
		rp.add("qzxxbh", mBean2.getId());
		rp.add("qzhdnr", et_wdfa.getText().toString().trim());
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETXZQZJD, rp, new JsonHttpResponseHandler() {
			@SuppressWarnings("deprecation")
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());

				try {
					if (response.getInt("code") == 0) {
						
						Toast.makeText(HelpPlatWdjdDetailActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
						
						
						// Notifies the list screen through its static Handler with what 5 before
						// this activity closes. The dialog is not dismissed on this path.
						HelpPlatformActivity.mHandler.sendEmptyMessage(5);
						
						finish();
					} else {
						// A non-zero code keeps the activity open so the user can retry. A
						// JSONException here leaves the submission dialog showing.
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mloadDialog.dismiss();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mloadDialog.dismiss();
				Toast.makeText(HelpPlatWdjdDetailActivity.this, "提交失败,请稍后重试", Toast.LENGTH_SHORT).show();
			}
		});
	
	}
	
	@Override
	protected void initListener() {
		
	}
	
	@SuppressLint("InlinedApi")
	@SuppressWarnings("ResourceType")
	private void initState(){
        // On API 19 and later, the status and navigation bars are made translucent, so the layout
        // draws under the status bar. ll_bar is then shown and given the status bar's height as a
        // spacer, which keeps the content below the bar.
        if (Build.VERSION.SDK_INT >= 19) {
        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  
        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);  
        	
        	LinearLayout linear_bar = (LinearLayout)findViewById(R.id.ll_bar);
        	linear_bar.setVisibility(View.VISIBLE);
        	int statusHeight = getStatusBarHeight();
        	LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
        	params.height = statusHeight;

        	linear_bar.setLayoutParams(params);
        }
	}
	
   /**
    * Reads status_bar_height from com.android.internal.R$dimen by reflection to get a resource id.
    * It then converts that id to pixels with getDimensionPixelSize. Any exception, such as a
    * missing class or field, gives 0, which makes the spacer zero height.
    */
   private int getStatusBarHeight() {
   	int result = 0;
   	try {
   		Class<?> c = Class.forName("com.android.internal.R$dimen");
   		Object obj = c.newInstance();
   		Field field = c.getField("status_bar_height");
   		// The field holds an int resource id. It is read through toString and parsed back into an
   		// int.
   		int x = Integer.parseInt(field.get(obj).toString());
   		result = getResources().getDimensionPixelSize(x);
   	} catch (Exception e) {
   		e.printStackTrace();
   		result = 0;
   	}
   	return result;
   	
   }
	
}
