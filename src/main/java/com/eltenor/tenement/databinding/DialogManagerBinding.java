/*
 * Binds the dialog_manager layout, a RelativeLayout root with two RelativeLayout children and two
 * TextViews found under the dm_ ids. bind resolves dm_rl_bg, dm_rl_bg2, dm_tv_txt and dm_tv_txt2
 * in that order. The first one absent stops the chain and is named in a NullPointerException.
 * inflate only builds the tree and optionally attaches it before delegating to bind.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class DialogManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup assigns to a RelativeLayout, so an element with id dm_rl_bg of another class fails
   * in bind with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout bgLayout2;

  @NonNull
  public final TextView text;

  /**
   * Both text views are required, so a layout lacking dm_tv_txt2 cannot be bound even when the
   * other three exist.
   */
  @NonNull
  public final TextView text2;

  private DialogManagerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgLayout,
      @NonNull RelativeLayout bgLayout2, @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bgLayout2 = bgLayout2;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dm_rl_bg;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dm_rl_bg2;
      RelativeLayout bgLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout2 == null) {
        break missingId;
      }

      id = R.id.dm_tv_txt;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.dm_tv_txt2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new DialogManagerBinding((RelativeLayout) rootView, bgLayout, bgLayout2, text, text2);
    }
    // For example, if only dm_tv_txt2 is absent, the three earlier lookups succeed and id holds
    // dm_tv_txt2 at the break, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
