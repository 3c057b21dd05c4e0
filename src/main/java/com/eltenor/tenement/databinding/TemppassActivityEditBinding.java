/*
 * Binds the temppass_activity_edit layout, a LinearLayout root with fourteen required views: begin
 * time, end time and type rows, house and name text, a remark field, a progress view, a
 * SmartRefreshLayout, a ScrollView, a TitleBar and a BottomSubmitLayout. The inflate overloads
 * build the tree and hand it to bind, which can also wrap a tree inflated elsewhere from this
 * layout. bind looks each id up in a fixed order and throws at the first one not found, so callers
 * get either every field set or an exception naming one missing view.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;

public final class TemppassActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beginTimeLayout;

  @NonNull
  public final TextView beginTimeText;

  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView houseText;

  @NonNull
  public final TextView nameText;

  /**
   * Declared as plain View, so whatever class the layout uses for progressMain is accepted without
   * a narrowing cast.
   */
  @NonNull
  public final View progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * remarkEdit is typed EditText, unlike the other text fields here, which are TextView.
   */
  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeText;

  private TemppassActivityEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beginTimeLayout, @NonNull TextView beginTimeText,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull LinearLayout endTimeLayout,
      @NonNull TextView endTimeText, @NonNull TextView houseText, @NonNull TextView nameText,
      @NonNull View progressMain, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText remarkEdit, @NonNull ScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull LinearLayout typeLayout, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.beginTimeLayout = beginTimeLayout;
    this.beginTimeText = beginTimeText;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.endTimeLayout = endTimeLayout;
    this.endTimeText = endTimeText;
    this.houseText = houseText;
    this.nameText = nameText;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.remarkEdit = remarkEdit;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemppassActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemppassActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while leaving attachment to the check below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.temppass_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static TemppassActivityEditBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress; the break path reads it to build the error
    // message.
    int id;
    missingId: {
      id = R.id.begin_time_layout;
      LinearLayout beginTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeLayout == null) {
        break missingId;
      }

      id = R.id.begin_time_text;
      TextView beginTimeText = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeText == null) {
        break missingId;
      }

      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      LinearLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.house_text;
      TextView houseText = ViewBindings.findChildViewById(rootView, id);
      if (houseText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout is only looked up here; any setup of it is left to whoever holds the
      // binding.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the layout's root; a root of another type
      // throws ClassCastException.
      return new TemppassActivityEditBinding((LinearLayout) rootView, beginTimeLayout,
          beginTimeText, bottomSubmitLayout, endTimeLayout, endTimeText, houseText, nameText,
          progressMain, refreshLayout, remarkEdit, scrollView, titleBar, typeLayout, typeText);
    }
    // Example: if the first seven views are found but progressMain is absent, id is
    // R.id.progressMain, the remaining six lookups never run, and getResourceName turns the id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
