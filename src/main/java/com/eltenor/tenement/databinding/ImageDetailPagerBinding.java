/*
 * Wraps the image_detail_pager layout. inflate builds the FrameLayout tree, and bind finds the
 * indicator TextView and the HackyViewPager inside it, then stores both with the root. Callers
 * drive the pager and update the indicator text through the public fields, and getRoot returns the
 * FrameLayout for placement.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.module.photoview.HackyViewPager;

public final class ImageDetailPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HackyViewPager pager;

  private ImageDetailPagerBinding(@NonNull FrameLayout rootView, @NonNull TextView indicator,
      @NonNull HackyViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root; the parent, when given, only
    // supplies layout params until addView attaches the root, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.image_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // indicator is looked up before pager, so if both are missing only the indicator id appears in
    // the exception.
    missingId: {
      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root to be a FrameLayout.
      return new ImageDetailPagerBinding((FrameLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
