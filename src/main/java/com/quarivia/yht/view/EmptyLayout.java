/*
 * Overlays a list with one of three states (loading, load failed, no data), or hides itself, as
 * chosen by setErrorType. Clicks go through performClick, which forwards them to the listener from
 * setOnLayoutClickListener only in the failed and no-data states, so callers can retry from the
 * overlay.
 */
package com.quarivia.yht.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarivia.yht.R;

/**
 * 加载状态布局：加载中、加载失败、暂无数据，覆盖在列表之上
 */
public class EmptyLayout extends FrameLayout {

    /**
     * Only these four values change anything in setErrorType; any other value is ignored.
     */
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int HIDE_LAYOUT = 4;
    public static final int NODATA_ENABLE_CLICK = 5;

    private ProgressBar progressBar;
    private TextView textView;
    private OnClickListener layoutClickListener;
    // 加载失败、暂无数据时可点击重试
    private boolean clickEnable;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_error_layout, this);
        progressBar = (ProgressBar) findViewById(R.id.error_layout_progressBar);
        textView = (TextView) findViewById(R.id.error_layout_textView);
        // Being clickable makes the overlay take touches itself, so they do not reach the list
        // underneath and performClick gets called.
        setClickable(true);
    }

    /**
     * 设置状态：1 加载失败，2 加载中，4 隐藏，5 暂无数据
     */
    public void setErrorType(int type) {
        switch (type) {
            case NETWORK_ERROR:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                textView.setText("加载失败，点击重试");
                clickEnable = true;
                break;
            case NETWORK_LOADING:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                textView.setText("加载中…");
                clickEnable = false;
                break;
            // Hiding leaves clickEnable and the text as they were; the next visible state sets
            // them again.
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
            case NODATA_ENABLE_CLICK:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                textView.setText("暂无数据");
                clickEnable = true;
                break;
            default:
                break;
        }
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.layoutClickListener = listener;
    }

    @Override
    public boolean performClick() {
        // 加载中不响应点击
        if (!clickEnable) {
            // clickEnable starts false, so clicks made before any failed or no-data state are
            // ignored too.
            return false;
        }
        if (layoutClickListener != null) {
            layoutClickListener.onClick(this);
        }
        // super.performClick also runs any listener set through setOnClickListener, after the
        // layout listener.
        return super.performClick();
    }
}
