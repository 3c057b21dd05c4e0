/*
 * Binds the doorauth_activity_commit_result layout to typed fields: a LinearLayout root holding an
 * image, a selectRecord text view and a TitleBar. Callers either inflate the layout or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child by id and
 * builds the holder only when all three are present.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class DoorauthActivityCommitResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView selectRecord;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument
   * against null.
   */
  private DoorauthActivityCommitResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView selectRecord, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.image = image;
    this.selectRecord = selectRecord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorauthActivityCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorauthActivityCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params, while false
    // keeps the root detached until the explicit addView below; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.doorauth_activity_commit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorauthActivityCommitResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selectRecord;
      TextView selectRecord = ViewBindings.findChildViewById(rootView, id);
      if (selectRecord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // every lookup has succeeded.
      return new DoorauthActivityCommitResultBinding((LinearLayout) rootView, image, selectRecord,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
