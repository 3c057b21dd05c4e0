/*
 * Base fragment that inflates a ViewBinding chosen by the subclass's generic type argument and
 * defers onInitView to the first onResume after each view is created. onCreateView builds the
 * binding and clears the resumed flag, and onResume calls onInitView once and sets the flag.
 * Progress helpers pass the host activity to ProgressHud, toast helpers use ToastUtils, and
 * onHandleBackPressed returns false so the host activity's back handling continues.
 */
package com.eltenor.tenement.base.architecture.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;

import backpress.BackPressedHandler;

import hud.ProgressHud;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment2<VB extends ViewBinding> extends Fragment implements BackPressedHandler {

    /**
     * Replaced on every onCreateView, so it refers to the most recently created view.
     */
    protected VB viewBinding;
    /**
     * Set on the first onResume and reset when a view is created, so onInitView runs once per
     * view, on its first resume rather than at view creation.
     */
    private boolean resumed;

    private void init() {
        onInitView();
    }

    public AppCompatActivity getAppCompat() {
        // Returns null when the fragment is detached or its host is not an AppCompatActivity.
        if (getActivity() instanceof AppCompatActivity) {
            return (AppCompatActivity) getActivity();
        } else {
            return null;
        }
    }

    public int getColorOfRes(@ColorRes int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    @Override
    public Context getContext() {
        // Overridden to return the host activity, so it is null while the fragment is not
        // attached.
        return getActivity();
    }

    public Context getViewContext() {
        return getContext();
    }

    public void hideProgress() {
        ProgressHud.dismissProgressOn(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VB> classVB = (Class<VB>) parameterizedType.getActualTypeArguments()[0];
        try {
            // Uses the three-argument inflate with attachToParent false, because the fragment
            // manager adds the returned root to the container itself.
            Method methodVBInflate = classVB.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            viewBinding = (VB) methodVBInflate.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        // Clearing the flag here makes the next onResume run onInitView again for the new view.
        resumed = false;
        return viewBinding.getRoot();
    }

    /**
     * 绑定视图后
     *
     * @param view               视图
     * @param savedInstanceState 保存的实例
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Views that are shown, paused and resumed again skip init, because the flag stays true
        // until the next onCreateView.
        if (!resumed) {
            init();
            resumed = true;
        }
    }

    public void onShowProgress(String msg) {
        showProgress(msg);
    }

    public void onShowToast(String msg) {
        showToast(msg);
    }

    /**
     * 初始化视图
     */
    protected abstract void onInitView();

    public void showProgress(String msg) {
        // The host activity is passed so the HUD is shown on that activity.
        ProgressHud.showProgressOn(getActivity(), msg);
    }

    public void showToast(int msg) {
        ToastUtils.showShort(msg);
    }

    public boolean viewResumed() {
        return resumed;
    }

    public void showProgress(int msgId) {
        ProgressHud.showProgressResOn(getActivity(), msgId);
    }

    public void showToast(String msg) {
        // Null or empty messages produce no toast.
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showShort(msg);
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public boolean onHandleBackPressed() {
        // Returning false lets BaseActivity2 move on to the next fragment or its own back
        // handling.
        return false;
    }
}
