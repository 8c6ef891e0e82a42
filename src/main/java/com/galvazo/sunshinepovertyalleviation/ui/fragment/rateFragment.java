/*
 * Shows a per-quarter list of records fetched from the server, with four tabs that switch which of
 * the fetched bean's four lists is displayed, and lets the user open, add or delete entries.
 * onCreateView inflates the layout, initView wires the tabs and picks the starting tab, and
 * initData requests the lists asynchronously. The reply is stored in mBean and turned into a
 * handler message, and the handler then calls setData to fill the ListView or show the empty view.
 * The static wdjd field holds the tab on screen, and the click, item-click and long-click handlers
 * all read it to choose which list to index. A confirmed delete posts to the server and reloads
 * the whole list on success.
 */
package com.galvazo.sunshinepovertyalleviation.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.RegisterTImeAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.ListTimeBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.activity.AddrateDetailActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.RateDetailActivity;
import com.galvazo.sunshinepovertyalleviation.ui.view.DeletePkhItemDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for tab and add clicks, and for short and long presses on list items.
 */
public class rateFragment extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	/**
	 * view is the inflated root; view1 to view4 are the bars under the four tabs and are
	 * recoloured together with the tab texts.
	 */
	private View view, view1, view2, view3, view4;
	private TextView tv_add, tv_jd_one, tv_jd_two, tv_jd_three, tv_jd_fore,
			tv_zwsj;
	private ListView lv_result;
	/**
	 * wdjd is the tab currently displayed and drives setData and the item handlers, while wdcrjd
	 * is only set to the starting tab in this class.
	 */
	public static int wdjd = 0, wdcrjd = 0;
	/**
	 * mjd is computed once in initView and only used there to pick the starting tab.
	 */
	private int mjd = 0;
	/**
	 * wodejd keeps the starting tab, and tab clicks do not change it, so the add check always
	 * looks at that tab's list.
	 */
	private int wodejd = 0;
	/**
	 * Static, so it holds whichever handler was assigned last; message 0 shows the fetched data, 1
	 * shows the empty view, and 2 triggers a new fetch.
	 */
	public static Handler mHandler;
	private SharedPreferences prefs;
	/**
	 * Created only by deleteItem, so it stays null until the first delete.
	 */
	private LoadingDialog mDialog;
	/**
	 * Starts as a fresh bean and is replaced only when a fetch returns a non-null parsed bean.
	 */
	private ListTimeBean mBean = new ListTimeBean();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The root must exist before initView, because every findViewById call there goes through
		// this field.
		view = inflater.inflate(R.layout.fragment_rate, null);
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		initView();
		initData();
		// This assignment replaces the handler built in initView, and it does so before the async
		// reply from initData can arrive, so that reply is handled here; this version does not
		// dismiss mDialog.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					setData();
					break;
				case 1:
					tv_zwsj.setVisibility(View.VISIBLE);
					lv_result.setVisibility(View.GONE);
					break;
				case 2:
					initData();
					break;
				default:
					break;
				}
			}
		};

		return view;
	}

	private void initView() {
		// Parses the two characters at index 5 and 6 of the current date string as an integer and
		// passes the result to getQuarterByMonth.
		mjd = getValue.getQuarterByMonth(Integer.parseInt(getValue.getStringDate().substring(5,
				7)));
		tv_zwsj = (TextView) view.findViewById(R.id.tv_zwsj);
		tv_jd_one = (TextView) view.findViewById(R.id.tv_jd_one);
		tv_jd_two = (TextView) view.findViewById(R.id.tv_jd_two);
		tv_jd_three = (TextView) view.findViewById(R.id.tv_jd_three);
		tv_jd_fore = (TextView) view.findViewById(R.id.tv_jd_fore);
		view1 = (View) view.findViewById(R.id.view1);
		view2 = (View) view.findViewById(R.id.view2);
		view3 = (View) view.findViewById(R.id.view3);
		view4 = (View) view.findViewById(R.id.view4);
		tv_add = (TextView) view.findViewById(R.id.tv_add);
		lv_result = (ListView) view.findViewById(R.id.lv_result);

		// The list starts visible and the empty view hidden until setData or a message 1 decides
		// otherwise.
		lv_result.setVisibility(View.VISIBLE);
		tv_zwsj.setVisibility(View.GONE);
		tv_add.setOnClickListener(this);
		tv_jd_one.setOnClickListener(this);
		tv_jd_two.setOnClickListener(this);
		tv_jd_three.setOnClickListener(this);
		tv_jd_fore.setOnClickListener(this);

		// mjd values 0 to 2 select tab one, 3 to 5 tab two, and 6 to 8 tab three; any other value,
		// including negatives, falls to tab four. Each branch sets wdjd, wdcrjd and wodejd to the
		// same tab number.
		if (mjd == 0 || mjd == 1 || mjd == 2) {
			tv_jd_one.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#1D82D0"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 1;
			wdcrjd = 1;
			wodejd = 1;
		} else if (mjd == 3 || mjd == 4 || mjd == 5) {
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#1D82D0"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 2;
			wdcrjd = 2;
			wodejd = 2;
		} else if (mjd == 6 || mjd == 7 || mjd == 8) {
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#1D82D0"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 3;
			wdcrjd = 3;
			wodejd = 3;
		} else {
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#1D82D0"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#1D82D0"));
			wdjd = 4;
			wdcrjd = 4;
			wodejd = 4;
		}
		lv_result.setOnItemClickListener(this);
		lv_result.setOnItemLongClickListener(this);

		// This handler variant dismisses mDialog on messages 0 and 1, so it must only run after
		// deleteItem has created that dialog.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					mDialog.dismiss();
					setData();
					break;
				case 1:
					mDialog.dismiss();
					lv_result.setVisibility(View.GONE);
					tv_zwsj.setVisibility(View.VISIBLE);
					break;
				case 2:
					initData();
					break;
				default:
					break;
				}
			}
		};
	}

	/**
	 * Sends the saved token, or an empty string if none is stored, and fetches all four quarter
	 * lists in one request.
	 */
	private void initData() {
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETQTXMZFLIST, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				try {
					int result = response.getInt("code");
					// Only code 0 is acted on; any other code, or a failure, leaves mBean and the
					// screen unchanged.
					if (result == 0) {
						ListTimeBean bean = ParseJson.getlistTimeBean(response
								.getJSONObject("result"));
						// A null parse result is shown as no data via message 1 instead of
						// replacing mBean.
						if (bean != null) {
							mBean = bean;
							// The view is updated through the handler, not directly in this
							// callback, so setData reads mBean after it has been assigned.
							mHandler.sendEmptyMessage(0);
						} else {
							mHandler.sendEmptyMessage(1);
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				// Failures are only logged; no message is sent, so the previous screen state
				// remains.
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_add:
			// The check uses wodejd, not wdjd, so adding is refused whenever the starting tab's
			// list has any entry, whichever tab is being viewed. For example, if the start tab is
			// 2 and getTwoJdlist has one item, the toast shows even while tab 1 is open.
			if (wodejd == 1 && mBean.getOneJdlist().size() > 0) {
				Toast.makeText(getActivity(), "本季度信息采集完毕！",
						Toast.LENGTH_SHORT).show();
			} else if (wodejd == 2 && mBean.getTwoJdlist().size() > 0) {
				Toast.makeText(getActivity(), "本季度信息采集完毕！",
						Toast.LENGTH_SHORT).show();
			} else if (wodejd == 3 && mBean.getThreeJdlist().size() > 0) {
				Toast.makeText(getActivity(), "本季度信息采集完毕！",
						Toast.LENGTH_SHORT).show();
			} else if (wodejd == 4 && mBean.getForeJdlist().size() > 0) {
				Toast.makeText(getActivity(), "本季度信息采集完毕！",
						Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(getActivity(),
						AddrateDetailActivity.class);
				startActivity(intent);
			}
			break;
		// Each tab case highlights its own text and bar, greys the other three, sets wdjd and
		// redraws from the already fetched mBean without a network call.
		case R.id.tv_jd_one:
			tv_jd_one.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#1D82D0"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 1;
			setData();
			break;
		case R.id.tv_jd_two:
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#1D82D0"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 2;
			setData();
			break;
		case R.id.tv_jd_three:
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#1D82D0"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 3;
			setData();
			break;
		case R.id.tv_jd_fore:
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#1D82D0"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#1D82D0"));
			wdjd = 4;
			setData();
			break;
		default:
			break;
		}

	}

	/**
	 * Builds a new adapter on every call from the list that matches wdjd. An empty list hides the
	 * ListView and shows tv_zwsj instead, and a wdjd outside 1 to 4 changes nothing.
	 */
	private void setData() {
		if (wdjd == 1) {
			if (mBean.getOneJdlist().size() > 0) {
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(
						getActivity(), mBean.getOneJdlist());
				lv_result.setAdapter(adapter);
				// Runs after setAdapter, because the height helper works on the list's current
				// adapter content.
				getValue.setListViewHeightBasedOnChildren(lv_result, 0);
			} else {
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		} else if (wdjd == 2) {
			if (mBean.getTwoJdlist().size() > 0) {
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(
						getActivity(), mBean.getTwoJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result, 0);
			} else {
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		} else if (wdjd == 3) {
			if (mBean.getThreeJdlist().size() > 0) {
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(
						getActivity(), mBean.getThreeJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result, 0);
			} else {
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		} else if (wdjd == 4) {
			if (mBean.getForeJdlist().size() > 0) {
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(
						getActivity(), mBean.getForeJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result, 0);
			} else {
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent i = new Intent(getActivity(), RateDetailActivity.class);
		// position indexes the list that setData last bound for the same wdjd; the final else
		// covers tab 4 and any other value.
		if (wdjd == 1) {
			i.putExtra("id", mBean.getOneJdlist().get(position).getId());
		} else if (wdjd == 2) {
			i.putExtra("id", mBean.getTwoJdlist().get(position).getId());
		} else if (wdjd == 3) {
			i.putExtra("id", mBean.getThreeJdlist().get(position).getId());
		} else {
			i.putExtra("id", mBean.getForeJdlist().get(position).getId());
		}
		startActivity(i);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Unlike onItemClick, a wdjd outside 1 to 4 opens no dialog here.
		if (wdjd == 1) {
			getDialog(mBean.getOneJdlist().get(position).getId());
		} else if (wdjd == 2) {
			getDialog(mBean.getTwoJdlist().get(position).getId());
		} else if (wdjd == 3) {
			getDialog(mBean.getThreeJdlist().get(position).getId());
		} else if (wdjd == 4) {
			getDialog(mBean.getForeJdlist().get(position).getId());
		}

		// Returning true consumes the long press, so onItemClick is not also fired for it.
		return true;
	}

	/**
	 * time receives the item id from onItemLongClick and is forwarded unchanged to deleteItem.
	 */
	private void getDialog(final String time) {
		final DeletePkhItemDialog mdialog = new DeletePkhItemDialog(
				getActivity(), R.style.DialogTheme);
		mdialog.show();
		mdialog.setOnClickListener(new DeletePkhItemDialog.SetOnClickListenerInterface() {
			@Override
			public void qxdosn() {
				// Cancel only closes the dialog; no request is sent.
				mdialog.dismiss();
			}

			@Override
			public void qddosn() {
				// The confirm dialog is closed before deleteItem opens its own loading dialog.
				mdialog.dismiss();
				deleteItem(time);
			}
		});
	}

	private void deleteItem(String id) {
		// Assigned to the field so the response callbacks, and the handler from initView, can
		// dismiss it.
		mDialog = new LoadingDialog(getActivity(), "信息删除中...");
		// Blocks outside taps so the loading dialog stays up until a response or failure dismisses
		// it.
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("id", id);
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.DELETETQTCDDXM, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response", response.toString());
				try {
					int result = response.getInt("code");
					// On success the list is fetched again, so the deleted entry disappears once
					// that new reply reaches the handler.
					if (result == 0) {
						mDialog.dismiss();
						initData();
					} else {

						// A non-zero code is turned into a message by toFormartHttp and shown
						// before the loading dialog closes.
						Toast.makeText(getActivity(),
								getValue.toFormartHttp(response.getInt("code")),
								Toast.LENGTH_SHORT).show();
						mDialog.dismiss();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				// The string-body failure is routed to the JSON overload with a null body, so both
				// failure paths log and dismiss the loading dialog.
				onFailure(statusCode, headers, throwable, (JSONObject) null);
			}
		});
	}
}
