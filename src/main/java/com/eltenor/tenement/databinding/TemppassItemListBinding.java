/*
 * Binds the temppass_item_list layout, whose root is a CardView, to typed references for ten child
 * views, so callers can reach them without their own lookups. The two inflate methods create the
 * view tree and hand it to bind, which finds each child by resource id in a fixed order and builds
 * an immutable holder. bind can also be called on its own, on a view that was inflated elsewhere.
 * The first lookup that finds nothing stops the search and raises an exception naming that id, so
 * a returned instance holds a non-null reference for every view.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class TemppassItemListBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts the given view to
   * CardView, so a root of another type throws ClassCastException there, after all the child
   * lookups have succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deleteText;

  /**
   * Bound to the view with id llContainer, not to an id named container. In the same way,
   * operation comes from llOperation.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout operation;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remarkEdit;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  private TemppassItemListBinding(@NonNull CardView rootView, @NonNull ImageView callImage,
      @NonNull TextView createTimeText, @NonNull TextView deleteText,
      @NonNull LinearLayout container, @NonNull LinearLayout operation, @NonNull TextView nameText,
      @NonNull TextView remarkEdit, @NonNull LinearLayout remarkLayout,
      @NonNull TextView timeText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.callImage = callImage;
    this.createTimeText = createTimeText;
    this.deleteText = deleteText;
    this.container = container;
    this.operation = operation;
    this.nameText = nameText;
    this.remarkEdit = remarkEdit;
    this.remarkLayout = remarkLayout;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemppassItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemppassItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while leaving the attach
    // step to the check below. It also means root is the inflated layout itself and not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.temppass_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemppassItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the search. So when a break leaves this block, id still
    // names the view that was not found, and every later lookup is skipped.
    missingId: {
      id = R.id.call_image;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      TextView remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new TemppassItemListBinding((CardView) rootView, callImage, createTimeText, deleteText,
          container, operation, nameText, remarkEdit, remarkLayout, timeText, typeText);
    }
    // getResourceName gives the full resource name. For example, if only call_image is absent, the
    // first lookup breaks at once and the message ends in id/call_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
