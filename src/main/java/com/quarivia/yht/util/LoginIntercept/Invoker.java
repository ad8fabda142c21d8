/*
 * Callback that runs one action with an Android Context.
 */
package com.quarivia.yht.util.LoginIntercept;

import android.content.Context;

/**
 * 调用器
 *
 */
public interface Invoker {
    void invoke(Context context);
}
