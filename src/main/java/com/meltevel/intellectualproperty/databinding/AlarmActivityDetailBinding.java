/*
 * Binds alarm_activity_detail, collecting six views under a LinearLayout root: a RecyclerView, a
 * LinearLayout container, a TitleBar, two TextViews and a StandardGSYVideoPlayer. inflate builds
 * the tree and calls bind, which finds each view by ID in order and throws on the first one that
 * is absent, so a returned instance has no null field. Library and custom widget views are looked
 * up the same way as platform ones.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class AlarmActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private AlarmActivityDetailBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView imageRecycler, @NonNull LinearLayout llContainer,
      @NonNull TitleBar titleBar, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.root = root;
    this.imageRecycler = imageRecycler;
    this.llContainer = llContainer;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlarmActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the call returns the root for bind; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.alarm_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A failed lookup leaves this block early and skips the constructor, with id set to the
    // missing ID.
    missingId: {
      id = R.id.image_recycler;
      RecyclerView imageRecycler = rootView.findViewById(id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The assignment casts the found view to StandardGSYVideoPlayer, so a view of a different
      // class under video_player throws ClassCastException.
      StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type fails here.
      return new AlarmActivityDetailBinding((LinearLayout) rootView, imageRecycler, llContainer,
          titleBar, tvContent, tvTime, videoPlayer);
    }
    // Converts the failing ID to its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
