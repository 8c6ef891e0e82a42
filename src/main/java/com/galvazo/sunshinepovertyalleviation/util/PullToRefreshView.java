package com.galvazo.sunshinepovertyalleviation.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds one scrolling child: pulling down while the child is at its top calls the header
 * listener, pulling up while it is at its bottom calls the footer listener. No further pull is
 * taken until the complete calls end the refresh.
 */
public class PullToRefreshView extends LinearLayout {
	private static final int PULL_DOWN = 1;
	private static final int PULL_UP = -1;

	private TextView mHeaderView;
	private TextView mFooterView;
	private OnHeaderRefreshListener mOnHeaderRefreshListener;
	private OnFooterRefreshListener mOnFooterRefreshListener;
	private CharSequence mLastUpdated = "";
	private int mTouchSlop;
	private float mLastY;
	private int mPullState;
	private boolean mRefreshing;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mHeaderView = new TextView(context);
		mFooterView = new TextView(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mHeaderView.setVisibility(View.GONE);
		mFooterView.setVisibility(View.GONE);
		addView(mHeaderView, 0);
		addView(mFooterView);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		return track(e);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (e.getAction() != MotionEvent.ACTION_UP || mPullState == 0) {
			track(e);
		} else {
			mRefreshing = true;
			if (mPullState == PULL_DOWN && mOnHeaderRefreshListener != null) {
				show(mHeaderView, "正在刷新...\n" + mLastUpdated);
				mOnHeaderRefreshListener.onHeaderRefresh(this);
			} else if (mPullState == PULL_UP && mOnFooterRefreshListener != null) {
				show(mFooterView, "正在加载...");
				mOnFooterRefreshListener.onFooterRefresh(this);
			} else {
				mRefreshing = false;
			}
			mPullState = 0;
		}
		return true;
	}

	/** Follows the finger; tells whether it pulls the content past its top or bottom. */
	private boolean track(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			mLastY = e.getY();
			mPullState = 0;
		} else if (e.getAction() == MotionEvent.ACTION_MOVE && !mRefreshing) {
			View content = getChildAt(1);
			float dy = e.getY() - mLastY;
			if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
				mPullState = PULL_DOWN;
			} else if (dy < -mTouchSlop && !content.canScrollVertically(1)) {
				mPullState = PULL_UP;
			}
		}
		return mPullState != 0;
	}

	private void show(TextView tip, CharSequence text) {
		tip.setText(text);
		tip.setVisibility(View.VISIBLE);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		mOnHeaderRefreshListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		mOnFooterRefreshListener = listener;
	}

	public void setLastUpdated(CharSequence lastUpdated) {
		mLastUpdated = lastUpdated;
	}

	public void onHeaderRefreshComplete() {
		mRefreshing = false;
		mHeaderView.setVisibility(View.GONE);
	}

	public void onHeaderRefreshComplete(CharSequence lastUpdated) {
		setLastUpdated(lastUpdated);
		onHeaderRefreshComplete();
	}

	public void onFooterRefreshComplete() {
		mRefreshing = false;
		mFooterView.setVisibility(View.GONE);
	}

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}
}
