/*
 * Routes navigation to an Activity, named by its class name, through a login check. When the user
 * is logged in, a JumpInvoker opens the target at once. Otherwise the login screen is started with
 * that invoker attached, so the jump can be finished after login.
 */
package com.quarivia.yht.util.LoginIntercept;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarivia.yht.activity.LoginActivity;
import com.quarivia.yht.util.GeneralUtil;

/**
 * 用户拦截器
 */
public class UserInterceptor {
    /**
     * 跳转到指定Activity
     *
     * @param ctx            上下文
     * @param target         目标Activity实现类名
     * @param params         Intent参数集
     */
    public static void jumpToActivity(Context ctx, String target, Bundle params) {
        // Uses LoginActivity as the login screen.
        jumpToActivity(ctx, target, params, new Intent(ctx, LoginActivity.class));
    }

    /**
     * 跳转到指定Activity
     *
     * @param ctx            上下文
     * @param target         目标Activity实现类名
     * @param params         Intent参数集
     * @param loginIntent    登录Intent
     */
    public static void jumpToActivity(Context ctx, String target, Bundle params, Intent loginIntent) {
        // An empty target or a missing login intent is a programming error and throws before any
        // navigation happens.
        if (TextUtils.isEmpty(target) || loginIntent == null) {
            throw new RuntimeException("No target activity.");
        }

        JumpInvoker invoker = new JumpInvoker(target, params);
        if (GeneralUtil.isLogin()) {
            invoker.invoke(ctx);
        }else {
            // Storing the invoker in an Intent extra requires JumpInvoker to be Serializable or
            // Parcelable.
            loginIntent.putExtra("invoker", invoker);
            // Needed because ctx may be a non-Activity Context, which cannot start an Activity
            // without a new task.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(loginIntent);
        }
    }

}
