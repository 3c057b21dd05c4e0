/*
 * Binds layout_header_blue_btn_right, a LinearLayout root with one required TextView found by id
 * info. inflate builds the tree and passes it to bind, which throws if that TextView is absent, so
 * a returned binding always has a non-null infoTextView.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class LayoutHeaderBlueBtnRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView infoTextView;

  private LayoutHeaderBlueBtnRightBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView infoTextView) {
    this.rootLayout = rootLayout;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutHeaderBlueBtnRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBlueBtnRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_blue_btn_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBlueBtnRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info;
      // The lookup searches the root's descendants, not the root itself, so a root carrying the
      // info id would not match.
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      return new LayoutHeaderBlueBtnRightBinding((LinearLayout) rootView, infoTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
