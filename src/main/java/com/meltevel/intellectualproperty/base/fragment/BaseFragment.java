/*
 * Fragment base that wraps each subclass layout in a shared title-bar shell. onCreateView inflates
 * activity_base. onViewCreated then adds the getLayoutId content into base_center_ll, binds views
 * with ButterKnife, and calls initView and then initData. Title-bar clicks go through onClick to
 * the three abstract handlers, and the ButterKnife binding is released in onDestroyView.
 */
package com.meltevel.intellectualproperty.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltevel.community.ui.util.ToastUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.utils.CommonUtil;
import com.meltevel.intellectualproperty.utils.StringUtils2;

/**
 * 公用样式的Fragmnet基类
 *
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public static String className = BaseFragment.class.getName();

    @BindView(R.id.base_relative)
    RelativeLayout baseRelative;
    @BindView(R.id.title_left_iv)
    ImageView mTitleLeftIv;
    @BindView(R.id.title_center_tv)
    TextView mTitleCenterTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.base_center_ll)
    LinearLayout mBaseCenterLl;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;

    protected View rootView;
    protected Unbinder unbinder;
    protected Context context;//上下文
    protected LayoutInflater layoutInflater;

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    /**
     * Inflating with no parent means the content root's layout_ attributes are ignored and addView
     * gives it default parameters, placing it after any existing children.
     */
    private void addContentView(int id) {
        View contentView = layoutInflater.inflate(id, null);
        mBaseCenterLl.addView(contentView);
    }

    /**
     * Expects a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to the whole
     * title bar.
     */
    public void setBaseVisibility(int viewID) {
        baseRelative.setVisibility(viewID);
    }

    /**
     * 设置中间标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        if (!StringUtils2.isEmpty(title)) {
            mTitleCenterTv.setText(title);
        }
    }

    public void setTitleLeftVisibility(int viewID) {
        mTitleLeftIv.setVisibility(viewID);
    }

    /**
     * 设置右边标题
     *
     * @param title 标题
     */
    public void setTitleRight(String title) {
        // The right text view is shown only for a title StringUtils2 does not call empty; an empty
        // title neither clears nor hides it.
        if (!StringUtils2.isEmpty(title)) {
            mTitleRightTv.setText(title);
            mTitleRightTv.setVisibility(View.VISIBLE);
        }
    }

    public AppCompatActivity getAppCompatActivity() {
        // Returns null when detached or when the host is not an AppCompatActivity, so callers must
        // check.
        if(getActivity() instanceof AppCompatActivity){
            return  (AppCompatActivity)getActivity();
        }else{
            return null;
        }
    }

    /**
     * 显示Toast
     *
     * @param message string资源
     */
    public void showToastResource(int message) {
        if (getActivity() == null) return;
        ToastUtil.showResource(message);
    }

    /**
     * 显示Toast
     *
     * @param message 文字
     */
    public void showToastMessage(String message) {
        if (getActivity() == null) return;
        ToastUtil.showMessage(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick({R.id.title_left_iv, R.id.title_right_iv, R.id.title_right_tv})
    @Override
    public void onClick(View v) {
        // Drops a click that CommonUtil.isFastDoubleClick flags; this is on top of the debouncing
        // listener ButterKnife installs.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_left_iv:
                onTitleLeftClick();
                break;
            case R.id.title_right_iv:
                onTitleRightClick();
                break;
            case R.id.title_right_tv:
                onTitleRightTextClick();
                break;
        }
    }

    protected abstract void onTitleLeftClick();

    protected abstract void onTitleRightClick();

    public abstract void onTitleRightTextClick();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        rootView = layoutInflater.inflate(R.layout.activity_base, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // unbinder is set only in onViewCreated, so this relies on that having run for the current
        // view.
        unbinder.unbind();
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up directly because addContentView needs the container before ButterKnife.bind
        // assigns the field.
        mBaseCenterLl = rootView.findViewById(R.id.base_center_ll);
        addContentView(getLayoutId());
        // Binding after the content is added lets ButterKnife also find subclass fields that point
        // into the content layout.
        unbinder = ButterKnife.bind(this, rootView);
        // context is assigned only here, so it is null during onCreateView and any earlier
        // callback.
        context = getActivity();
        initView(rootView);
        initData();
        viewCreated = true;

    }

    /**
     * True from the end of onViewCreated until onDestroyView.
     */
    private boolean viewCreated = false;




}
