/*
 * Binds the device-search screen's layout to typed view fields. inflate builds the layout and
 * hands its root to bind, which looks up each required child by id and returns a binding only when
 * all four are found. bind casts the given view to LinearLayout for getRoot, so the layout's root
 * must be a LinearLayout. A missing child ends in an exception naming its resource.
 */
package com.eltenor.tenement.platform.ibeacon.databinding;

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

import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.platform.ibeacon.R;

public final class IbeaconActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText keywordInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TitleBar titleBar;

  private IbeaconActivityDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText keywordInput, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.keywordInput = keywordInput;
    this.recyclerView = recyclerView;
    this.searchText = searchText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IbeaconActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IbeaconActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it. The root is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ibeacon_activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IbeaconActivityDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Each failed lookup breaks straight to the error path, with id still holding the id being
    // looked up. Lookups run in field order, so keyword is reported first when several views are
    // absent.
    missingId: {
      id = R.id.keyword;
      ClearEditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new IbeaconActivityDeviceBinding((LinearLayout) rootView, keywordInput, recyclerView,
          searchText, titleBar);
    }
    // getResourceName gives the full "package:id/name" form, for example ending in "id/search"
    // when the search text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
