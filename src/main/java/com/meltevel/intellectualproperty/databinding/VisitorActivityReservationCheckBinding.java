/*
 * Binds the views of the visitor_activity_reservation_check layout to typed final fields, so a
 * screen can use them without its own findViewById calls. Either inflate overload builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by ID and
 * passes them all to the private constructor. The object holds nothing but these references, fixed
 * at construction, and getRoot returns the same root that bind received. bind can also wrap a tree
 * inflated elsewhere, as long as its root is a RelativeLayout that contains every ID it looks for.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.SwitchView;

public final class VisitorActivityReservationCheckBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ImageView useCountLabel;

  @NonNull
  public final LinearLayout beginTimeLayout;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final LinearLayout expireTimeLayout;

  @NonNull
  public final LinearLayout houseLayout;

  @NonNull
  public final LinearLayout outConfirmLayout;

  @NonNull
  public final LinearLayout useCountLayout;

  /**
   * Typed as the app's own SwitchView, so the view under R.id.outConfirm must be that class or a
   * subclass, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwitchView outConfirmSwitch;

  /**
   * Held as a plain View, so any view class under R.id.progressMain satisfies bind; a caller that
   * needs a subtype must cast it.
   */
  @NonNull
  public final View progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView beginTimeText;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final TextView houseText;

  @NonNull
  public final TextView useCountText;

  private VisitorActivityReservationCheckBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView commitText, @NonNull EditText remarkEdit, @NonNull ImageView useCountLabel,
      @NonNull LinearLayout beginTimeLayout, @NonNull LinearLayout channelLayout,
      @NonNull LinearLayout expireTimeLayout, @NonNull LinearLayout houseLayout,
      @NonNull LinearLayout outConfirmLayout, @NonNull LinearLayout useCountLayout,
      @NonNull SwitchView outConfirmSwitch, @NonNull View progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull TextView beginTimeText, @NonNull TextView channelText,
      @NonNull TextView expireTimeText, @NonNull TextView houseText,
      @NonNull TextView useCountText) {
    this.rootLayout = rootLayout;
    this.commitText = commitText;
    this.remarkEdit = remarkEdit;
    this.useCountLabel = useCountLabel;
    this.beginTimeLayout = beginTimeLayout;
    this.channelLayout = channelLayout;
    this.expireTimeLayout = expireTimeLayout;
    this.houseLayout = houseLayout;
    this.outConfirmLayout = outConfirmLayout;
    this.useCountLayout = useCountLayout;
    this.outConfirmSwitch = outConfirmSwitch;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.beginTimeText = beginTimeText;
    this.channelText = channelText;
    this.expireTimeText = expireTimeText;
    this.houseText = houseText;
    this.useCountText = useCountText;
  }

  /**
   * Returns the object bind received as rootView, which callers set as the content view or add to
   * a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static VisitorActivityReservationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static VisitorActivityReservationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the layout's own root rather than parent, which is
    // the view bind needs; a given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.visitor_activity_reservation_check, parent, false);
    if (attachToParent) {
      // Adding the view here, not through inflate, keeps root pointing at the layout's root while
      // giving the same end result as attaching during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView for each required ID and throws if any is absent. A layout
   * edit that drops or renames one of these IDs therefore fails at bind time rather than later,
   * when the field is used.
   */
  @NonNull
  public static VisitorActivityReservationCheckBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out to report its ID.
    int id;
    // The label lets any failed lookup skip the return below. id then still holds the ID that was
    // just tried, and the code after the block reports it.
    missingId: {
      id = R.id.commit;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.ivUseCountLabel;
      ImageView useCountLabel = rootView.findViewById(id);
      if (useCountLabel == null) {
        break missingId;
      }

      id = R.id.llBeginTime;
      LinearLayout beginTimeLayout = rootView.findViewById(id);
      if (beginTimeLayout == null) {
        break missingId;
      }

      id = R.id.llChannel;
      LinearLayout channelLayout = rootView.findViewById(id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.llExpireTime;
      LinearLayout expireTimeLayout = rootView.findViewById(id);
      if (expireTimeLayout == null) {
        break missingId;
      }

      id = R.id.llHouse;
      LinearLayout houseLayout = rootView.findViewById(id);
      if (houseLayout == null) {
        break missingId;
      }

      id = R.id.llOutConfirm;
      LinearLayout outConfirmLayout = rootView.findViewById(id);
      if (outConfirmLayout == null) {
        break missingId;
      }

      id = R.id.llUseCount;
      LinearLayout useCountLayout = rootView.findViewById(id);
      if (useCountLayout == null) {
        break missingId;
      }

      id = R.id.outConfirm;
      SwitchView outConfirmSwitch = rootView.findViewById(id);
      if (outConfirmSwitch == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBeginTime;
      TextView beginTimeText = rootView.findViewById(id);
      if (beginTimeText == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView channelText = rootView.findViewById(id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView expireTimeText = rootView.findViewById(id);
      if (expireTimeText == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView houseText = rootView.findViewById(id);
      if (houseText == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView useCountText = rootView.findViewById(id);
      if (useCountText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other class throws a
      // ClassCastException here, even when every child was found.
      return new VisitorActivityReservationCheckBinding((RelativeLayout) rootView, commitText,
          remarkEdit, useCountLabel, beginTimeLayout, channelLayout, expireTimeLayout, houseLayout,
          outConfirmLayout, useCountLayout, outConfirmSwitch, progressMain, refreshLayout,
          scrollView, beginTimeText, channelText, expireTimeText, houseText, useCountText);
    }
    // getResourceName gives the ID in package:type/entry form, so if R.id.etRemark were missing,
    // the message would end with the resource package followed by :id/etRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
