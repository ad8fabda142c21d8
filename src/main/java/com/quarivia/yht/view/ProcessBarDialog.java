/*
 * Shows the progress layout as a titleless, non-cancelable waiting dialog fragment until the
 * screen that opened it dismisses it.
 */
package com.quarivia.yht.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarivia.yht.R;

/**
 * 请求等待动画对话框
 */
public class ProcessBarDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, hence in onCreate; theme 0 keeps the
        // default theme.
        setStyle(STYLE_NO_TITLE, 0);
        // 请求结束时由界面关闭
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_process_bar, container, false);
    }
}
