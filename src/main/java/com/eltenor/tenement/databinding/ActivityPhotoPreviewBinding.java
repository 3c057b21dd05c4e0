/*
 * Holds the two children of the activity_photo_preview layout, a CircleIndicator and a ViewPager,
 * under a RelativeLayout root. inflate creates the layout and bind resolves both children by ID
 * before building the object. A missing child makes bind throw with that child's resource name.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.indicator.CircleIndicator;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, and getRoot returns that type, unlike the LinearLayout
   * roots of the other bindings.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPhotoPreviewBinding(@NonNull RelativeLayout root,
      @NonNull CircleIndicator indicator, @NonNull ViewPager viewPager) {
    this.root = root;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so that the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // indicator is looked up first. If both views are missing, only indicator is named in the
    // exception.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Both children were found, so the cast of rootView to RelativeLayout is the last step that
      // can fail.
      return new ActivityPhotoPreviewBinding((RelativeLayout) rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
