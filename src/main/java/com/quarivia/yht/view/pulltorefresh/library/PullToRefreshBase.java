/*
 * Adds pull-down refresh, and optionally pull-up loading, to a scrollable view supplied by a
 * subclass, inside an abstract vertical container. dispatchTouchEvent watches drags: once the
 * subclass reports the view is at its top or bottom edge and the drag passes the touch slop, it
 * takes over the gesture and grows the header or footer with the drag. On release past the
 * threshold it calls startRefresh, which notifies whichever listener is set. The caller must end
 * each refresh with onRefreshComplete, which collapses both layouts and allows the next pull.
 */
package com.quarivia.yht.view.pulltorefresh.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivia.yht.R;

/**
 * 下拉刷新、上拉加载基类：在列表顶部下拉刷新，在底部上拉加载下一页
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        // 只能下拉刷新(默认)
        PULL_FROM_START,
        // 下拉刷新和上拉加载
        BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Two-callback variant that tells pull-down from pull-up; setting either listener type clears
     * the other.
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    protected final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    private final T mRefreshableView;
    private final int mTouchSlop;
    // 触发刷新需要拖动的距离
    private final int mRefreshDistance;

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private float mStartY;
    private int mPullState = PULL_NONE;
    /**
     * True from startRefresh until onRefreshComplete; while it is set, no new pull can begin.
     */
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60dp in pixels: at density 2, a drag must reach 120px to trigger.
        mRefreshDistance = (int) (60 * getResources().getDisplayMetrics().density);
        mHeaderLayout = new LoadingLayout(context, "下拉刷新", "松开刷新", "正在刷新…");
        mFooterLayout = new LoadingLayout(context, "上拉加载更多", "松开加载更多", "正在加载…");
        // The subclass is called from this constructor, before its own fields are initialized, so
        // createRefreshableView must not rely on them.
        mRefreshableView = createRefreshableView(context, attrs);
        RelativeLayout wrapper = new RelativeLayout(context);
        wrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Weight 1 with height 0 lets the wrapper fill whatever space the footer does not use, so
        // the list area shrinks as the footer grows.
        addView(wrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The footer starts at height 0 and gains height only through onPull or onRefreshing.
        addView(mFooterLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * 创建可刷新的控件，下拉头mHeaderLayout由子类放入
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 是否已到顶部，可下拉
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * 是否已到底部，可上拉
     */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public final LoadingLayout getLoadingLayoutProxy() {
        // Exposes only the header, for example to set its last-updated text.
        return mHeaderLayout;
    }

    /**
     * 刷新结束，收起下拉头和上拉尾
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeaderLayout.reset();
        mFooterLayout.reset();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = y;
                mPullState = PULL_NONE;
                super.dispatchTouchEvent(ev);
                // 列表为空时也要收到后续的拖动
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPullState == PULL_NONE && !mRefreshing) {
                    boolean readyStart = isReadyForPullStart();
                    // Pull-up is considered only in BOTH mode; otherwise isReadyForPullEnd is not
                    // even called.
                    boolean readyEnd = mMode == Mode.BOTH && isReadyForPullEnd();
                    // Moving down past the slop at the top starts a pull-down; moving up past it
                    // at the bottom starts a pull-up.
                    if (y - mStartY > mTouchSlop && readyStart) {
                        mPullState = PULL_DOWN;
                    } else if (mStartY - y > mTouchSlop && readyEnd) {
                        mPullState = PULL_UP;
                    } else if (!readyStart && !readyEnd) {
                        // 列表还在滚动，从到达边缘处开始计算拖动距离
                        mStartY = y;
                    }
                    if (mPullState != PULL_NONE) {
                        // 取消列表自身的触摸
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        // The child receives a cancel, so it drops its own press or scroll before
                        // this view takes the rest of the gesture.
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mPullState != PULL_NONE) {
                    // Negative distances clamp to 0, and the layout grows at half the finger's
                    // distance: at density 2, a 150px drag gives height 75 and, since 150 is at
                    // least 120, the release prompt.
                    float distance = Math.max(0, mPullState == PULL_DOWN ? y - mStartY : mStartY - y);
                    getPullLayout().onPull((int) (distance / 2), distance >= mRefreshDistance);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPullState != PULL_NONE) {
                    float distance = mPullState == PULL_DOWN ? y - mStartY : mStartY - y;
                    // A cancel never refreshes, even past the threshold; a short or reversed drag
                    // collapses the layout instead.
                    if (ev.getAction() == MotionEvent.ACTION_UP && distance >= mRefreshDistance) {
                        startRefresh();
                    } else {
                        getPullLayout().reset();
                    }
                    // Cleared only after startRefresh, which still needs the direction to pick the
                    // layout and the listener callback.
                    mPullState = PULL_NONE;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private LoadingLayout getPullLayout() {
        return mPullState == PULL_DOWN ? mHeaderLayout : mFooterLayout;
    }

    private void startRefresh() {
        mRefreshing = true;
        // While refreshing, the layout is held at the full threshold height, for example 120px at
        // density 2.
        getPullLayout().onRefreshing(mRefreshDistance);
        // At most one listener is set, since each setter clears the other; with neither set, the
        // layout still shows refreshing until onRefreshComplete.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mPullState == PULL_DOWN) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * 下拉头/上拉尾：显示提示文字和最后更新时间，高度随拖动变化
     */
    public static class LoadingLayout extends LinearLayout {

        private final TextView mLabel;
        private final TextView mSubLabel;
        private final String mPullLabel;
        private final String mReleaseLabel;
        private final String mRefreshingLabel;

        LoadingLayout(Context context, String pullLabel, String releaseLabel, String refreshingLabel) {
            super(context);
            mPullLabel = pullLabel;
            mReleaseLabel = releaseLabel;
            mRefreshingLabel = refreshingLabel;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            mLabel = new TextView(context);
            mLabel.setText(pullLabel);
            mLabel.setTextColor(getResources().getColor(R.color.gray_dark));
            mLabel.setTextSize(14);
            addView(mLabel);
            mSubLabel = new TextView(context);
            mSubLabel.setTextColor(getResources().getColor(R.color.gray_bright));
            mSubLabel.setTextSize(12);
            mSubLabel.setVisibility(GONE);
            addView(mSubLabel);
        }

        /**
         * 设置最后更新时间
         */
        public void setLastUpdatedLabel(CharSequence label) {
            mSubLabel.setText(label);
            // An empty or null label hides the time line, so it takes no space.
            mSubLabel.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
        }

        void onPull(int height, boolean canRelease) {
            // canRelease switches the prompt between pull and release text as the drag crosses the
            // threshold.
            mLabel.setText(canRelease ? mReleaseLabel : mPullLabel);
            setHeight(height);
        }

        void onRefreshing(int height) {
            mLabel.setText(mRefreshingLabel);
            setHeight(height);
        }

        void reset() {
            mLabel.setText(mPullLabel);
            setHeight(0);
        }

        private void setHeight(int height) {
            // Requires the layout to already have layout params, that is, to have been added to a
            // parent; the header is added by the subclass.
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = height;
            setLayoutParams(lp);
        }
    }
}
