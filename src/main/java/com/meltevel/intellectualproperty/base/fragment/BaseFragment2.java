/*
 * Fragment base that builds its ViewBinding by reflection from the subclass's type argument and
 * loads data once per view. onCreateView finds the binding class's static inflate(LayoutInflater,
 * ViewGroup, boolean), stores the result in binding and clears isLoaded. The first onResume after
 * that calls loadData. The other methods forward to LoadingDialogUtil and ToastUtil and expose the
 * host activity as the context.
 */
package com.meltevel.intellectualproperty.base.fragment;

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

import com.meltevel.community.common.util.StringUtil;
import com.meltevel.community.ui.util.LoadingDialogUtil;
import com.meltevel.community.ui.util.ToastUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 业主端fragment基类 用于处理一些固定的代码段
 * 使用ViewBinding进一步简化代码
 */
public abstract class BaseFragment2<VB extends ViewBinding> extends Fragment {

    protected VB binding;

    private boolean isLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
        Type superClass = getClass().getGenericSuperclass();
        // The cast holds only when the runtime class directly extends BaseFragment2 with a
        // concrete binding type; with an extra generic layer or a raw subclass, the superclass is
        // a plain Class and this cast fails.
        Type[] parameterizedType = ((ParameterizedType) superClass).getActualTypeArguments();
        Class<VB> vClass = (Class<VB>) parameterizedType[0];
        try {
            Method method = vClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The method is static, so the invoke target is null; container only supplies layout
            // parameters, because attachToParent is false.
            binding = (VB) method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reset here so that a fragment whose view was destroyed and rebuilt, such as one
        // returning from the back stack, loads again on its next resume.
        isLoaded = false;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs once per view, on its first resume; later resumes of the same view do not
        // reload.
        if (!isLoaded) {
            onFirstResume();
            isLoaded = true;
        }
    }

    private void onFirstResume() {
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    //获取数据
    protected abstract void loadData();

    public Context getHostContext() {
        return getContext();
    }

    public AppCompatActivity getAppCompatActivity() {
        if (getActivity() instanceof AppCompatActivity) {
            return (AppCompatActivity) getActivity();
        }
        return null;
    }

    public int getColorCompat(@ColorRes int id) {
        // Uses getContext, which here returns the activity, so this needs an attached fragment.
        return ContextCompat.getColor(getContext(), id);
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * 隐藏progressDialog
     */
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 显示loadingDialog 加载中
     *
     * @param msg 加载提示信息
     */
    public void showLoadingDialog(String msg) {
        showLoadingMessage(msg);
    }

    /**
     * 关闭 progressDialog
     */

    public void dismissLoadingDialog() {
        LoadingDialogUtil.dismiss();
    }

    /**
     * 获取Context
     */
    @Override
    public Context getContext() {
        // Overridden to return the hosting activity, so getHostContext and getColorCompat also
        // receive the activity.
        return getActivity();
    }


    /**
     * 打开 progressDialog 弹框
     *
     * @param msg 加载提示信息
     */
    public void showLoadingMessage(String msg) {
        LoadingDialogUtil.show(msg);
    }

    /**
     * 不为空时 显示 toast
     */
    public void showToastIfNotEmpty(String message) {
        if (StringUtil.isEmpty(message)) return;
        ToastUtil.showMessage(message);
    }
}
