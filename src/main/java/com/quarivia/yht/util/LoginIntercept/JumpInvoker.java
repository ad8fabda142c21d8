/*
 * Stores a deferred navigation that can travel inside an Intent or Bundle: it keeps an activity
 * class name and optional extras, and invoke later starts that activity. Because it is Parcelable,
 * it is written by writeToParcel and rebuilt through CREATOR.
 */
package com.quarivia.yht.util.LoginIntercept;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 跳转调用器：登录后跳转到目标Activity
 */
public class JumpInvoker implements Invoker, Parcelable {

    private String target;
    private Bundle params;

    /**
     * @param target 目标Activity实现类名
     * @param params Intent参数集，可为空
     */
    public JumpInvoker(String target, Bundle params) {
        this.target = target;
        this.params = params;
    }

    @Override
    public void invoke(Context context) {
        Intent intent = new Intent();
        // Resolves the class name within the package of the given context.
        intent.setClassName(context, target);
        if (params != null) {
            intent.putExtras(params);
        }
        // context可能是Application，需新建任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel: the target string first,
        // then the bundle.
        dest.writeString(target);
        dest.writeBundle(params);
    }

    public static final Parcelable.Creator<JumpInvoker> CREATOR = new Parcelable.Creator<JumpInvoker>() {
        @Override
        public JumpInvoker createFromParcel(Parcel source) {
            // The class loader lets the bundle unmarshal any custom parcelables it contains.
            return new JumpInvoker(source.readString(), source.readBundle(JumpInvoker.class.getClassLoader()));
        }

        @Override
        public JumpInvoker[] newArray(int size) {
            return new JumpInvoker[size];
        }
    };
}
