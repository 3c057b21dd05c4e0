/*
 * Binds the all-list layout: a LinearLayout root holding a title bar, four text views (record
 * channel, room, state, type), a RecyclerView and a SmartRefreshLayout. inflate builds the tree
 * from R.layout.workorder_activity_all_list and hands the root to bind. bind resolves all seven
 * children or throws, naming the first one that is missing.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WorkorderActivityAllListBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout, because bind casts to it when it constructs the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRecordChannel;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  private WorkorderActivityAllListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvRecordChannel, @NonNull TextView tvRoom,
      @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvRecordChannel = tvRecordChannel;
    this.tvRoom = tvRoom;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderActivityAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and parent only supplies
    // layout parameters; attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.workorder_activity_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_main, srl_main, title_bar, tv_record_channel, tv_room, tv_state and tv_type in that
   * order among rootView's descendants, and this order decides which ID is reported when several
   * are missing. Example: with both tv_room and tv_type absent, the error names tv_room.
   */
  @NonNull
  public static WorkorderActivityAllListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_record_channel;
      TextView tvRecordChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordChannel == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new WorkorderActivityAllListBinding((LinearLayout) rootView, rvMain, srlMain, titleBar,
          tvRecordChannel, tvRoom, tvState, tvType);
    }
    // Turns the failed numeric ID into its resource name for the message; an ID these resources do
    // not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
