/*
 * Wires a MonitoringLivePlayActivity to its layout. The constructor looks up each required view by
 * resource id under source and stores it in the activity's fields. It attaches debounced click
 * listeners to eight of these views, and all eight forward to the activity's single onViewClicked
 * handler, which must tell them apart by the view it receives. The eight clickable views are also
 * kept in this object's own fields so unbind can detach their listeners later. unbind nulls every
 * bound activity field, removes those listeners and drops the activity reference, and a second
 * call throws IllegalStateException.
 */
package com.meltevel.intellectualproperty.module.monitoring.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.monitoring.ezui.EZUIPlayer;

public class MonitoringLivePlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MonitoringLivePlayActivity target;

  /**
   * Clickable views kept here only so unbind can clear their listeners. The activity's own fields
   * for these views are nulled separately.
   */
  private View videoPlayView;
  private View fullScreenView;
  private View playView;
  private View backOfFullScreenView;
  private View playOfFullScreenView;
  private View exitFsOfFullScreenView;
  private View playBackView;
  private View backView;

  public MonitoringLivePlayActivity_ViewBinding(final MonitoringLivePlayActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception whose message includes the quoted description if the id
    // is not found under source, so every view bound here must exist in the layout.
    target.mHeaderLayout = Utils.findRequiredView(source, R.id.headerLayout, "field 'mHeaderLayout'");
    target.mEZUIPlayer = Utils.findRequiredViewAsType(source, R.id.ezuiPlayer, "field 'mEZUIPlayer'", EZUIPlayer.class);
    View view;
    // Each clickable view is fetched once, cast into its typed field, remembered for unbind and
    // given a listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.videoPlay, "field 'mVideoPlayImg' and method 'onViewClicked'");
    target.mVideoPlayImg = Utils.castView(view, R.id.videoPlay, "field 'mVideoPlayImg'", ImageView.class);
    videoPlayView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before the current one has
    // been handled, then calls doClick. doClick passes the clicked view on so onViewClicked can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScaleText = Utils.findRequiredViewAsType(source, R.id.scale, "field 'mScaleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fullScreen, "field 'mFullScreenImg' and method 'onViewClicked'");
    target.mFullScreenImg = Utils.castView(view, R.id.fullScreen, "field 'mFullScreenImg'", ImageView.class);
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFullScreenHeaderLayout = Utils.findRequiredViewAsType(source, R.id.fullScreenHeaderLayout, "field 'mFullScreenHeaderLayout'", RelativeLayout.class);
    target.mFullScreenFooterLayout = Utils.findRequiredViewAsType(source, R.id.fullScreenFooterLayout, "field 'mFullScreenFooterLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.play, "field 'mPlayImage' and method 'onViewClicked'");
    target.mPlayImage = Utils.castView(view, R.id.play, "field 'mPlayImage'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPlayFullScreenImage = Utils.findRequiredViewAsType(source, R.id.playImgOfFullScreen, "field 'mPlayFullScreenImage'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
    target.mTitleOfFullScreenText = Utils.findRequiredViewAsType(source, R.id.titleOfFullScreen, "field 'mTitleOfFullScreenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backOfFullScreen, "field 'mBackOfFullScreen' and method 'onViewClicked'");
    target.mBackOfFullScreen = Utils.castView(view, R.id.backOfFullScreen, "field 'mBackOfFullScreen'", LinearLayout.class);
    backOfFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playOfFullScreen, "field 'mPlayOfFullScreen' and method 'onViewClicked'");
    target.mPlayOfFullScreen = Utils.castView(view, R.id.playOfFullScreen, "field 'mPlayOfFullScreen'", LinearLayout.class);
    playOfFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitFsOfFullScreen, "field 'mExitFsOfFullScreen' and method 'onViewClicked'");
    target.mExitFsOfFullScreen = Utils.castView(view, R.id.exitFsOfFullScreen, "field 'mExitFsOfFullScreen'", LinearLayout.class);
    exitFsOfFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the other clickable views, playBack is stored as a plain View with no cast, so any
    // view type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.playBack, "field 'mPlayBackLayout' and method 'onViewClicked'");
    target.mPlayBackLayout = view;
    playBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back, "field 'mBackImg'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // Like mHeaderLayout, this is stored as a plain View with no type check.
    target.mVideoErrorLayout = Utils.findRequiredView(source, R.id.videoErrorLayout, "field 'mVideoErrorLayout'");
    target.mVideoErrorMessageText = Utils.findRequiredViewAsType(source, R.id.videoErrorMessage, "field 'mVideoErrorMessageText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local before clearing it lets the rest of the method work on the
    // activity while this binding already counts as cleared.
    MonitoringLivePlayActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds references to any of the views it was bound to.
    target.mHeaderLayout = null;
    target.mEZUIPlayer = null;
    target.mVideoPlayImg = null;
    target.mScaleText = null;
    target.mFullScreenImg = null;
    target.mFullScreenHeaderLayout = null;
    target.mFullScreenFooterLayout = null;
    target.mPlayImage = null;
    target.mPlayFullScreenImage = null;
    target.mTitleText = null;
    target.mTitleOfFullScreenText = null;
    target.mBackOfFullScreen = null;
    target.mPlayOfFullScreen = null;
    target.mExitFsOfFullScreen = null;
    target.mPlayBackLayout = null;
    target.mBackImg = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mVideoErrorLayout = null;
    target.mVideoErrorMessageText = null;

    // Each listener captures the activity, so removing them releases that reference. Afterwards,
    // clicks on these views no longer reach onViewClicked.
    videoPlayView.setOnClickListener(null);
    videoPlayView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    playView.setOnClickListener(null);
    playView = null;
    backOfFullScreenView.setOnClickListener(null);
    backOfFullScreenView = null;
    playOfFullScreenView.setOnClickListener(null);
    playOfFullScreenView = null;
    exitFsOfFullScreenView.setOnClickListener(null);
    exitFsOfFullScreenView = null;
    playBackView.setOnClickListener(null);
    playBackView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
