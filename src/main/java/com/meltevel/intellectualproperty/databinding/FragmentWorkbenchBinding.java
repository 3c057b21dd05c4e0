/*
 * Binds the fragment_workbench layout. Its root RelativeLayout holds two ImageViews, a title
 * LinearLayout and TextView, a notice LinearLayout with a MarqueeView, a DotProgressBar, a
 * SmartRefreshLayout and a RecyclerView, plus one section wrapped in its own nested binding. The
 * inflate overloads create the tree and pass it to bind, which resolves each view by id in a fixed
 * order and throws on the first one missing. Field names differ from the layout ids, for example
 * passCodeImage comes from ivPassCode and refreshLayout from srlMain, so use the id to trace a
 * field back to the XML.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.marqueeview.MarqueeView;
import com.meltevel.widget.progress.DotProgressBar;

public final class FragmentWorkbenchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView passCodeImage;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Holds the object built by ViewNotPermissionBinding.bind for the view with id llNotPermission,
   * not that view itself.
   */
  @NonNull
  public final ViewNotPermissionBinding notPermissionView;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final MarqueeView noticeMarquee;

  @NonNull
  public final DotProgressBar progressBar;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind, so every argument, including the nested binding, exists by the time it
   * runs.
   */
  private FragmentWorkbenchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView passCodeImage, @NonNull ImageView scanImage,
      @NonNull LinearLayout titleLayout, @NonNull ViewNotPermissionBinding notPermissionView,
      @NonNull LinearLayout noticeLayout, @NonNull MarqueeView noticeMarquee,
      @NonNull DotProgressBar progressBar, @NonNull RecyclerView mainRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.passCodeImage = passCodeImage;
    this.scanImage = scanImage;
    this.titleLayout = titleLayout;
    this.notPermissionView = notPermissionView;
    this.noticeLayout = noticeLayout;
    this.noticeMarquee = noticeMarquee;
    this.progressBar = progressBar;
    this.mainRecyclerView = mainRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. The attach
    // happens below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbenchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with ivPassCode and ivScan present but layout_title absent, the block exits with id
    // equal to R.id.layout_title. The message names that view even if later ones are also missing.
    missingId: {
      id = R.id.ivPassCode;
      ImageView passCodeImage = rootView.findViewById(id);
      if (passCodeImage == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView scanImage = rootView.findViewById(id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.llNotPermission;
      // Looked up as a plain View because only its presence is checked here. Typed access to its
      // contents comes from the nested binding created next.
      View llNotPermission = rootView.findViewById(id);
      if (llNotPermission == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind gets a non-null view. If that
      // bind throws, the exception leaves this method before llNotice and the later views are
      // looked up.
      ViewNotPermissionBinding notPermissionView = ViewNotPermissionBinding.bind(llNotPermission);

      id = R.id.llNotice;
      LinearLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.marqueeNotice;
      MarqueeView noticeMarquee = rootView.findViewById(id);
      if (noticeMarquee == null) {
        break missingId;
      }

      id = R.id.progressMain;
      DotProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView mainRecyclerView = rootView.findViewById(id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the fragment_workbench root to be a RelativeLayout. Otherwise it throws
      // ClassCastException once all ten lookups have passed.
      return new FragmentWorkbenchBinding((RelativeLayout) rootView, passCodeImage, scanImage,
          titleLayout, notPermissionView, noticeLayout, noticeMarquee, progressBar,
          mainRecyclerView, refreshLayout, titleText);
    }
    // The reported name is the layout id, such as ivScan, not the field name scanImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
