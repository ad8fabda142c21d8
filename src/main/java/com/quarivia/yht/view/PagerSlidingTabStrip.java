/*
 * Subclasses the library tab strip, adding only the constructor used for XML inflation.
 */
package com.quarivia.yht.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager的滑动标签栏
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
