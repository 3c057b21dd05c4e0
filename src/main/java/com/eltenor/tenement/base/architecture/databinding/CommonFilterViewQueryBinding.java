/*
 * Wraps the common_filter_view_query layout, whose root is itself the only bound view, a TextView.
 * Both inflate overloads hand the inflated view to bind, which casts it and stores the same object
 * as both root and text.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.base.architecture.R;

public final class CommonFilterViewQueryBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private CommonFilterViewQueryBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CommonFilterViewQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterViewQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_filter_view_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterViewQueryBinding bind(@NonNull View rootView) {
    // The parameter is marked @NonNull, yet a null view still fails here, naming rootView, before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and root end up as the same object; any view that is not a TextView makes the cast
    // throw ClassCastException.
    TextView text = (TextView) rootView;

    return new CommonFilterViewQueryBinding((TextView) rootView, text);
  }
}
