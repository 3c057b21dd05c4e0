/*
 * Wraps the item_articletrack layout. The layout is a LinearLayout row with a content text, a
 * node-name text and a line view. inflate builds the row, and bind finds the three children and
 * keeps them with the root. Callers fill contentTv and nodeNameTv per item and may style viewLine.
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

public final class ItemArticletrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nodeNameTv;

  @NonNull
  public final View viewLine;

  private ItemArticletrackBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView nodeNameTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.nodeNameTv = nodeNameTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticletrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticletrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; the parent, when given,
    // only supplies layout params until addView, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_articletrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticletrackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first missing id, in the order content_tv, nodeName_tv, view_line.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.nodeName_tv;
      TextView nodeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nodeNameTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is a plain View, so the id only has to exist; its view type is not checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new ItemArticletrackBinding((LinearLayout) rootView, contentTv, nodeNameTv, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
