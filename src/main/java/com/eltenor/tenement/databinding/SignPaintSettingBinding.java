/*
 * Binds the sign_paint_setting layout: the inflate overloads build the view tree and pass it to
 * bind, which finds a colour container, five CircleView swatches and a size container by id and
 * wraps them with the root. The root LinearLayout is exposed twice, as the binding root and as
 * rootLayout. Lookups run in a fixed order, and the first id not found ends binding with an
 * exception naming it.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.weiget.signature.view.CircleView;

public final class SignPaintSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final CircleView cvBlack;

  @NonNull
  public final CircleView cvBlue;

  @NonNull
  public final CircleView cvGreen;

  @NonNull
  public final CircleView cvRed;

  @NonNull
  public final CircleView cvYellow;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout sizeContainer;

  private SignPaintSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorContainer, @NonNull CircleView cvBlack, @NonNull CircleView cvBlue,
      @NonNull CircleView cvGreen, @NonNull CircleView cvRed, @NonNull CircleView cvYellow,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout sizeContainer) {
    this.rootView = rootView;
    this.colorContainer = colorContainer;
    this.cvBlack = cvBlack;
    this.cvBlue = cvBlue;
    this.cvGreen = cvGreen;
    this.cvRed = cvRed;
    this.cvYellow = cvYellow;
    this.rootLayout = rootLayout;
    this.sizeContainer = sizeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignPaintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignPaintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added to parent
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_paint_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignPaintSettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that failed.
    int id;
    missingId: {
      id = R.id.color_container;
      LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.cv_black;
      CircleView cvBlack = ViewBindings.findChildViewById(rootView, id);
      if (cvBlack == null) {
        break missingId;
      }

      id = R.id.cv_blue;
      CircleView cvBlue = ViewBindings.findChildViewById(rootView, id);
      if (cvBlue == null) {
        break missingId;
      }

      id = R.id.cv_green;
      CircleView cvGreen = ViewBindings.findChildViewById(rootView, id);
      if (cvGreen == null) {
        break missingId;
      }

      id = R.id.cv_red;
      CircleView cvRed = ViewBindings.findChildViewById(rootView, id);
      if (cvRed == null) {
        break missingId;
      }

      id = R.id.cv_yellow;
      CircleView cvYellow = ViewBindings.findChildViewById(rootView, id);
      if (cvYellow == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so it is cast rather than searched for and can never
      // be the missing id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.size_container;
      LinearLayout sizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeContainer == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object, so getRoot() and rootLayout refer to one
      // view.
      return new SignPaintSettingBinding((LinearLayout) rootView, colorContainer, cvBlack, cvBlue,
          cvGreen, cvRed, cvYellow, rootLayout, sizeContainer);
    }
    // Example: if cv_black through cv_red are found but cv_yellow is not, id holds R.id.cv_yellow,
    // size_container is never looked up, and the exception names cv_yellow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
