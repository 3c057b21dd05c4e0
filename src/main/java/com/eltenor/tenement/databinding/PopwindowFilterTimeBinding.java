/*
 * Binds popwindow_filter_time, a LinearLayout root with six required TextViews. Both inflate
 * methods end in bind, which can also wrap a root inflated elsewhere. bind resolves the six ids in
 * a fixed order and aborts at the first missing one, so an instance exists only when every field
 * is set. The fields are final and keep referring to the same views for as long as the binding
 * lives.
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

public final class PopwindowFilterTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fifteenTv;

  @NonNull
  public final TextView nearMouthTv;

  @NonNull
  public final TextView nearWeekTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView todayTv;

  private PopwindowFilterTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView fifteenTv,
      @NonNull TextView nearMouthTv, @NonNull TextView nearWeekTv, @NonNull TextView resetTv,
      @NonNull TextView sureTv, @NonNull TextView todayTv) {
    this.rootView = rootView;
    this.fifteenTv = fifteenTv;
    this.nearMouthTv = nearMouthTv;
    this.nearWeekTv = nearWeekTv;
    this.resetTv = resetTv;
    this.sureTv = sureTv;
    this.todayTv = todayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into LayoutParams and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachment is done separately below.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popwindow_filter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowFilterTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order matters only for the error: the first absent id in this sequence is the one
      // named in the exception.
      id = R.id.fifteen_tv;
      TextView fifteenTv = ViewBindings.findChildViewById(rootView, id);
      if (fifteenTv == null) {
        break missingId;
      }

      id = R.id.near_mouth_tv;
      TextView nearMouthTv = ViewBindings.findChildViewById(rootView, id);
      if (nearMouthTv == null) {
        break missingId;
      }

      id = R.id.near_week_tv;
      TextView nearWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (nearWeekTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.today_tv;
      TextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      // Each view reaches its field purely by argument position, and all six are TextViews.
      // Reordering the constructor's parameters without reordering these arguments would compile
      // and silently swap views.
      return new PopwindowFilterTimeBinding((LinearLayout) rootView, fifteenTv, nearMouthTv,
          nearWeekTv, resetTv, sureTv, todayTv);
    }
    // Every break is preceded by an assignment to id, so the message always names the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
