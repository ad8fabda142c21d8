/*
 * Drives the whole swipe-to-close gesture from dispatchTouchEvent, keeping its state in fields
 * across the events of one gesture. ACTION_DOWN near the left edge arms it. A move past touch slop
 * that is more horizontal than vertical starts the swipe, cancels the children's touch and shifts
 * the content view. On release, the activity finishes if the swipe passed a third of the width;
 * otherwise the content snaps back.
 */
package com.quarivia.yht.view.swipeback;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.quarivia.yht.base.BaseActivity;

/**
 * 可滑动返回的Activity：从屏幕左边缘向右滑动关闭界面
 */
public class SwipeBackActivity extends BaseActivity {

    // 左边缘触发区域宽度(dp)
    private static final int EDGE_SIZE = 20;

    /**
     * Set only on ACTION_DOWN and read by the moves and release of the same gesture.
     */
    private float mDownX, mDownY;
    private boolean mEdgeTouch, mSwiping;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = findViewById(android.R.id.content);
        // Computed before the switch, so on ACTION_DOWN it uses the previous gesture's start and
        // is not read.
        float dx = ev.getX() - mDownX;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // With a density of 3, a down below 60 px from the left edge counts as an edge
                // touch.
                mEdgeTouch = mDownX < EDGE_SIZE * getResources().getDisplayMetrics().density;
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 24, dx 30 and a vertical move of 40 do not start a swipe, because
                // the gesture is mostly vertical.
                if (mEdgeTouch && !mSwiping && dx > ViewConfiguration.get(this).getScaledTouchSlop()
                        && dx > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                    // 取消界面内控件的触摸
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // The cancel goes through super so child views drop their pressed state. Later
                    // moves return true, so the children see none of them.
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSwiping) {
                    // Clamping at 0 keeps the content from moving left of its place when the
                    // finger goes back past the down point.
                    content.setTranslationX(Math.max(0, dx));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    // 滑过三分之一屏宽则关闭
                    if (ev.getAction() == MotionEvent.ACTION_UP && dx > content.getWidth() / 3) {
                        finish();
                    } else {
                        content.setTranslationX(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
