/*
 * Binds the dialog_view layout: a LinearLayout root with header, view and footer FrameLayouts plus
 * two plain Views with the ids cancel and ok. bind() checks the five children in a fixed order
 * (cancel, footer, header, view container, ok). It builds the binding only when every one is
 * present; otherwise it throws, naming the first id not found. inflate() creates the tree and ends
 * in bind().
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.R;

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as View rather than a subclass, so a view of any widget type under the id
   * cancel binds without a cast failure; the same holds for okView.
   */
  @NonNull
  public final View cancelView;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final View okView;

  private DialogViewBinding(@NonNull LinearLayout rootView, @NonNull View cancelView,
      @NonNull FrameLayout footerContainer, @NonNull FrameLayout headerContainer,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout viewContainer, @NonNull View okView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.rootLayout = rootLayout;
    this.viewContainer = viewContainer;
    this.okView = okView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the layout params. A true attachToParent adds
    // the view below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      View cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.dialogplus_footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.dialogplus_header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException even before viewContainer and ok are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.dialogplus_view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.ok;
      View okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, cancelView, footerContainer,
          headerContainer, rootLayout, viewContainer, okView);
    }
    // The id left over from the failing step is turned into its resource name for the message; for
    // example, it names ok when only the ok view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
