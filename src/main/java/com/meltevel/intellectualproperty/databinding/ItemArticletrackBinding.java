/*
 * Wraps the item_articletrack layout: a LinearLayout root with two text views and a plain View.
 * bind finds content_tv, nodeName_tv and view_line in that order and throws NullPointerException
 * naming the first id that is missing.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemArticletrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nodeNameTv;

  /**
   * Looked up under the id view_line; the field name view differs from the id.
   */
  @NonNull
  public final View view;

  private ItemArticletrackBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView nodeNameTv, @NonNull View view) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.nodeNameTv = nodeNameTv;
    this.view = view;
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
    // Attaching happens only through the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_articletrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticletrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches the whole tree under the root, so if an id appears more than once, the
    // first match that findViewById reaches wins.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.nodeName_tv;
      TextView nodeNameTv = (TextView) rootView.findViewById(id);
      if (nodeNameTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a LinearLayout.
      return new ItemArticletrackBinding((LinearLayout) rootView, contentTv, nodeNameTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
