/*
 * Gives every subclass a shared title-bar shell. onCreateView inflates the base layout, and
 * onViewCreated inflates the subclass layout from getLayoutId into the center container, binds the
 * shell views with ButterKnife, then calls initView and initData. Taps on the left icon, right
 * icon and right text are filtered for fast repeats and routed to abstract hooks. onDestroyView
 * releases the bindings.
 */
package com.eltenor.tenement.base;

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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.CommonUtil;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

  public static String TAG = BaseFragment.class.getName();

  /**
   * These title-bar views are filled by the ButterKnife binding in onViewCreated and set back to
   * null when it is unbound.
   */
  @BindView(R.id.title_left_iv) ImageView mTitleLeftIv;
  @BindView(R.id.title_center_tv) TextView mTitleCenterTv;
  @BindView(R.id.title_right_iv) ImageView mTitleRightIv;
  @BindView(R.id.base_center_ll) LinearLayout mBaseCenterLl;
  @BindView(R.id.title_right_tv) TextView mTitleRightTv;
  @BindView(R.id.base_relative) RelativeLayout baseRelative;
  protected Unbinder unbinder;
  /**
   * True only from the end of onViewCreated until onDestroyView.
   */
  private boolean viewCreated = false;
  protected View rootView;
  protected Context context;
  protected LayoutInflater inflater;


  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    this.inflater = inflater;
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    rootView = inflater.inflate(R.layout.activity_base, container, false);
    return rootView;
  }

  @Override public void onDestroyView() {
    // unbinder is only set in onViewCreated, so this relies on that method having run for the
    // current view.
    unbinder.unbind();
    viewCreated = false;
    super.onDestroyView();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Looked up directly because addCenterView needs the container before the ButterKnife bind
    // below assigns the fields.
    mBaseCenterLl = (LinearLayout) rootView.findViewById(R.id.base_center_ll);
    // 添加实际的layout到中心部分
    addCenterView(getLayoutId());
    // Binding happens after the subclass layout is added; it also reassigns mBaseCenterLl to the
    // same view.
    unbinder = ButterKnife.bind(this, rootView);
    // context is the host activity and is set before initView and initData so both can use it.
    context = getActivity();
    initView(rootView);
    initData();
    viewCreated = true;
  }

  private void addCenterView(int layoutResId) {
    // With a null parent, the root's layout_ attributes are dropped and the LinearLayout's default
    // layout params apply on addView.
    View layout = inflater.inflate(layoutResId, null);
    mBaseCenterLl.addView(layout);
  }

  protected abstract int getLayoutId();

  protected abstract void initView(View view);

  protected abstract void initData();

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @OnClick({R.id.title_left_iv, R.id.title_right_iv, R.id.title_right_tv}) @Override public void onClick(View v) {
    // 连续快速点击，只响应第一次点击
    if (CommonUtil.isFastClick()) {
      return;
    }

    // Any other id is ignored.
    switch (v.getId()) {
      case R.id.title_left_iv:
        onLeftIconClick();
        break;
      case R.id.title_right_iv:
        onRightIconClick();
        break;
      case R.id.title_right_tv:
        onRightTextClick();
        break;
    }
  }

  /** 左侧Icon被点击 */
  protected abstract void onLeftIconClick();

  /** 右侧Icon被点击 */
  protected abstract void onRightIconClick();

  /** 右侧文字被点击 */
  public abstract void onRightTextClick();
}
