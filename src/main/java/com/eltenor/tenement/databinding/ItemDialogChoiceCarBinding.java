/*
 * Binds the item_dialog_choice_car layout: a RelativeLayout root with a car-number text view, a
 * check box and a divider view. The inflate overloads end in bind, which looks up all three
 * children by id in order. It either builds the binding or throws naming the first id not found.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemDialogChoiceCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 车牌号
   */
  @NonNull
  public final TextView carNumberText;

  /**
   * 车牌选择框
   */
  @NonNull
  public final CheckBox choiceCheckBox;

  /**
   * Typed only as View, so any view class under guard_divider_view satisfies the lookup.
   */
  @NonNull
  public final View guardDividerView;

  private ItemDialogChoiceCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carNumberText, @NonNull CheckBox choiceCheckBox,
      @NonNull View guardDividerView) {
    this.rootView = rootView;
    this.carNumberText = carNumberText;
    this.choiceCheckBox = choiceCheckBox;
    this.guardDividerView = guardDividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChoiceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChoiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters during inflation and is attached to only below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_choice_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChoiceCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so the exception after the block names the view that failed.
      // If car_number_tv is missing, choice_cb and guard_divider_view are never searched.
      id = R.id.car_number_tv;
      TextView carNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carNumberText == null) {
        break missingId;
      }

      id = R.id.choice_cb;
      CheckBox choiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (choiceCheckBox == null) {
        break missingId;
      }

      id = R.id.guard_divider_view;
      View guardDividerView = ViewBindings.findChildViewById(rootView, id);
      if (guardDividerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after every child is found.
      return new ItemDialogChoiceCarBinding((RelativeLayout) rootView, carNumberText,
          choiceCheckBox, guardDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
