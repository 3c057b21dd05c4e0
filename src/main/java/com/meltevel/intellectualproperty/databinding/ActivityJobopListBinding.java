/*
 * Binds the views of the activity_jobop_list layout to typed fields over a RelativeLayout root.
 * bind resolves six child ids in a fixed order and takes one more field, containerLayout, straight
 * from the root. If any id is missing, bind throws and names that id, so a returned binding has
 * every field set.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

/**
 * The binding type for activity xml/activity_jobop_list.
 */
@SuppressWarnings("AnnotateVisibilityChecker")
public final class ActivityJobopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final RecyclerView opRv;

  /**
   * Holds the same object as rootView, so containerLayout and getRoot() always refer to one view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * containerLayout.
   */
  private ActivityJobopListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llOp, @NonNull RecyclerView opRv,
      @NonNull RelativeLayout containerLayout, @NonNull TextView textCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llInput = llInput;
    this.llOp = llOp;
    this.opRv = opRv;
    this.containerLayout = containerLayout;
    this.textCancel = textCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout root rather than parent; when
   * attachToParent is true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityJobopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jobop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_op;
      LinearLayout llOp = rootView.findViewById(id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.op_rv;
      RecyclerView opRv = rootView.findViewById(id);
      if (opRv == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is the container; id is left
      // unchanged, and the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityJobopListBinding((RelativeLayout) rootView, etInput, llInput, llOp, opRv,
          containerLayout, textCancel, tvOk);
    }
    // Reached only after a break; id still holds the id of the failed lookup, which becomes a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
