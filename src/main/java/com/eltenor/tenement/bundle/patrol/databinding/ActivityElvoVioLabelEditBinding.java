/*
 * Exposes a ClearEditText and a save text view from a LinearLayout root. inflate builds the tree
 * and delegates to bind, which looks both views up in order. bind either returns a binding with
 * both set or throws, naming the first one missing.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.bundle.patrol.R;

/**
 * A view binding for the layout file activity_patrol_mg_label_edit.xml.
 */
public final class ActivityElvoVioLabelEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText name;

  @NonNull
  public final TextView save;

  private ActivityElvoVioLabelEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText name, @NonNull TextView save) {
    this.rootView = rootView;
    this.name = name;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElvoVioLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElvoVioLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patrol_mg_label_edit, parent, false);
    // Callers passing true must also pass a non-null parent; the one-argument overload passes null
    // with false and never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioLabelEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      ClearEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout; another root type passes the lookups above and
      // then fails here with ClassCastException.
      return new ActivityElvoVioLabelEditBinding((LinearLayout) rootView, name, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
