/*
 * Binds the photo form widget layout, a LinearLayout root holding a label TextView and a
 * RecyclerView, to typed fields. Callers either inflate the layout, which then calls bind, or pass
 * an already inflated root straight to bind. bind looks up each required child once, and the
 * resulting object only hands back those references.
 */
package com.meltevel.community.databinding;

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

import com.meltevel.community.R;

public final class FormViewWidgetPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView photoRecycler;

  private FormViewWidgetPhotoBinding(@NonNull LinearLayout root, @NonNull TextView labelText,
      @NonNull RecyclerView photoRecycler) {
    this.root = root;
    this.labelText = labelText;
    this.photoRecycler = photoRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormViewWidgetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewWidgetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to supply layout params, but attachToRoot is the literal false here, so
    // any attaching is left to the addView call below. With attachToParent true and a null parent,
    // that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.form_view_widget_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewWidgetPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view, so id still holds that view's id when the
    // error message is built.
    missingId: {
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      return new FormViewWidgetPhotoBinding((LinearLayout) rootView, labelText, photoRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
