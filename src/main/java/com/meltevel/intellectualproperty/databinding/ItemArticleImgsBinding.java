/*
 * Wraps the item_article_imgs layout, whose RelativeLayout root holds an image view and a delete
 * icon view. bind finds both by id and fails on the first one missing, and both inflate methods
 * end in bind.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemArticleImgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView articleImgDelete;

  /**
   * Holds the same object as the root view, so changes made through layout and through getRoot()
   * act on one view.
   */
  @NonNull
  public final RelativeLayout layout;

  private ItemArticleImgsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView articleImgDelete, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.img = img;
    this.articleImgDelete = articleImgDelete;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleImgsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field img maps to the id item_article_img and articleImgDelete maps to
      // item_article_img_delete. A missing item_article_img stops the search before the delete
      // icon is checked.
      id = R.id.item_article_img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_article_img_delete;
      ImageView articleImgDelete = (ImageView) rootView.findViewById(id);
      if (articleImgDelete == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a RelativeLayout throws ClassCastException
      // here even though both children were found.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ItemArticleImgsBinding(layout, img, articleImgDelete, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
