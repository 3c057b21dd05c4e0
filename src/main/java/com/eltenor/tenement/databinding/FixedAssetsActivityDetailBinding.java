/*
 * Gives typed access to the fixed-asset detail screen. inflate builds
 * R.layout.fixed_assets_activity_detail, and bind finds eight children by id before the private
 * constructor stores them with the LinearLayout root. The fields give a RoundedImageView, name,
 * number and state texts, two RecyclerViews for base and other information, a title bar and a
 * refresh layout. If a child is absent, bind throws a NullPointerException naming the first
 * missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FixedAssetsActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView, so that library's corner settings can be set on this field
   * directly.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two lists are separate RecyclerViews, and each needs its own adapter and layout manager
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView baseInfoRecycler;

  @NonNull
  public final RecyclerView otherInfoRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView nameText;

  /**
   * Bound to R.id.tv_no. Like the other text fields, its name does not copy the tv_ id, so
   * searching the layout needs the id spelling.
   */
  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView stateText;

  private FixedAssetsActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView baseInfoRecycler, @NonNull RecyclerView otherInfoRecycler,
      @NonNull TitleBar titleBar, @NonNull TextView nameText, @NonNull TextView numberText,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.image = image;
    this.refreshLayout = refreshLayout;
    this.baseInfoRecycler = baseInfoRecycler;
    this.otherInfoRecycler = otherInfoRecycler;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.numberText = numberText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedAssetsActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedAssetsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs, while parent still supplies layout params. When attachToParent is true, the root is
    // attached afterwards with addView.
    View root = inflater.inflate(R.layout.fixed_assets_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedAssetsActivityDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and each sets id first, so a break reports only the first
    // missing child. For example, a layout lacking both rv_other_info and tv_state reports
    // rv_other_info.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This layout spells the id refresh_layout, as the feedback form does, while the feedback
      // detail and record layouts use refreshLayout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_base_info;
      RecyclerView baseInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoRecycler == null) {
        break missingId;
      }

      id = R.id.rv_other_info;
      RecyclerView otherInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoRecycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. Arguments follow
      // the constructor order, and the two RecyclerViews and three TextViews would still compile
      // if swapped by mistake.
      return new FixedAssetsActivityDetailBinding((LinearLayout) rootView, image, refreshLayout,
          baseInfoRecycler, otherInfoRecycler, titleBar, nameText, numberText, stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
