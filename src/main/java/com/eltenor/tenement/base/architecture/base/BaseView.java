package com.eltenor.tenement.base.architecture.base;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * 视图基类
 */
public interface BaseView {

    /**
     * 获取 Context
     *
     * @return 上下文 Context
     */
    Context getViewContext();

    /**
     * 获取 LifecycleOwner
     *
     * @return 获取 LifecycleOwner
     */
    LifecycleOwner getLifecycleOwner();

    /**
     * 显示进度框
     *
     * @param msg 提示文字
     */
    void onShowProgress(String msg);

    /**
     * 取消显示进度框
     */
    void onHideProgress();

    /**
     * 显示提示
     *
     * @param msg 提示文字
     */
    void onShowToast(String msg);
}
