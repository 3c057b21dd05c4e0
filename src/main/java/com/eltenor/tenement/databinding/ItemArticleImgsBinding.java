/*
 * Wraps the item_article_imgs layout. A RelativeLayout root holds an image view and a second image
 * view used as its delete control. inflate builds the tree, bind finds the two image views by id,
 * and the root also serves as containerLayout. Callers load the image and handle the delete view
 * through the public fields.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemArticleImgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleImg;

  @NonNull
  public final ImageView articleImgDelete;

  @NonNull
  public final RelativeLayout containerLayout;

  private ItemArticleImgsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView articleImg,
      @NonNull ImageView articleImgDelete, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.articleImgDelete = articleImgDelete;
    this.containerLayout = containerLayout;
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
    // Inflated unattached so that bind gets the layout root; if attachToParent is true it is added
    // to the parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_article_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleImgsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field articleImg comes from the id item_article_img, and articleImgDelete from
      // item_article_img_delete.
      id = R.id.item_article_img;
      ImageView articleImg = ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.item_article_img_delete;
      ImageView articleImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (articleImgDelete == null) {
        break missingId;
      }

      // containerLayout is the root itself, taken by cast and not searched for among the children,
      // so it can never be reported missing and always refers to the same object as rootView.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new ItemArticleImgsBinding((RelativeLayout) rootView, articleImg, articleImgDelete,
          containerLayout);
    }
    // Reached only through a break, and names the first image id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
