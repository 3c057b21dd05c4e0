/*
 * Binds an inflated job_item_work_group layout, holding its root plus an image view and three text
 * views found by id. The inflate overloads pass the built root to bind, the only path to the
 * private constructor, and every field is final.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class JobItemWorkGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView telText;

  @NonNull
  public final TextView unDealCountText;

  private JobItemWorkGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull ImageView checkedImage, @NonNull TextView nameText, @NonNull TextView telText,
      @NonNull TextView unDealCountText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.checkedImage = checkedImage;
    this.nameText = nameText;
    this.telText = telText;
    this.unDealCountText = unDealCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobItemWorkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only lends layout parameters; attachToParent true
   * requires a non-null parent for addView.
   */
  @NonNull
  public static JobItemWorkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_item_work_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobItemWorkGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Field names differ from the ids: iv_checked fills checkedImage, tv_name nameText, tv_tel
      // telText and tv_un_deal_count unDealCountText. An absent view is reported by its id, not by
      // the field name.
      id = R.id.iv_checked;
      ImageView checkedImage = rootView.findViewById(id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView telText = rootView.findViewById(id);
      if (telText == null) {
        break missingId;
      }

      id = R.id.tv_un_deal_count;
      TextView unDealCountText = rootView.findViewById(id);
      if (unDealCountText == null) {
        break missingId;
      }

      return new JobItemWorkGroupBinding((LinearLayout) rootView, itemLayout, checkedImage,
          nameText, telText, unDealCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
