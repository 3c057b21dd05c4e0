/*
 * Binds the three image views of the record list header layout to fields. inflate builds the
 * layout's tree and passes its root to bind. bind finds each image by id, and a missing one stops
 * binding with a NullPointerException that names its id. The root must be a LinearLayout.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class VisitorLayoutRecordListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView searchForCarImage;

  private VisitorLayoutRecordListHeaderBinding(@NonNull LinearLayout root,
      @NonNull ImageView addImage, @NonNull ImageView searchImage,
      @NonNull ImageView searchForCarImage) {
    this.root = root;
    this.addImage = addImage;
    this.searchImage = searchImage;
    this.searchForCarImage = searchForCarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VisitorLayoutRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorLayoutRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so the returned
    // binding wraps the header root and not the parent.
    View root = inflater.inflate(R.layout.visitor_layout_record_list_header, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorLayoutRecordListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order add, search, search_for_car; the first one that returns null is the
    // one reported, even if later ones are also absent.
    missingId: {
      id = R.id.add;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_for_car;
      ImageView searchForCarImage = ViewBindings.findChildViewById(rootView, id);
      if (searchForCarImage == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the header root has another type.
      return new VisitorLayoutRecordListHeaderBinding((LinearLayout) rootView, addImage,
          searchImage, searchForCarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
