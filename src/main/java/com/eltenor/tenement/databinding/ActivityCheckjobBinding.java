/*
 * Binds the activity_checkjob layout, a LinearLayout root with a Button, two TextViews, an
 * EditText, a RelativeLayout, a nested LinearLayout, a TitleBar and a plain View. inflate builds
 * the tree, and bind finds the eight children by ID in the same order as the constructor's
 * parameters. The first missing ID in that order is the one reported in the NullPointerException.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivityCheckjobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView noPassText;

  @NonNull
  public final TextView passText;

  @NonNull
  public final RelativeLayout complainLayout;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View, so findChildViewById accepts any view carrying view_line without a
   * narrower cast.
   */
  @NonNull
  public final View lineView;

  /**
   * Stores the views bind resolved; it does no checks of its own and is reachable only from bind.
   */
  private ActivityCheckjobBinding(@NonNull LinearLayout root, @NonNull Button commitButton,
      @NonNull TextView noPassText, @NonNull TextView passText,
      @NonNull RelativeLayout complainLayout, @NonNull EditText descEdit,
      @NonNull LinearLayout checkLayout, @NonNull TitleBar titleBar, @NonNull View lineView) {
    this.root = root;
    this.commitButton = commitButton;
    this.noPassText = noPassText;
    this.passText = passText;
    this.complainLayout = complainLayout;
    this.descEdit = descEdit;
    this.checkLayout = checkLayout;
    this.titleBar = titleBar;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCheckjobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind requires. Attaching
    // happens in the next step and only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_checkjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckjobBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump to the shared error path with id still set.
    // For example, if bt_pass is absent, bt_commit and bt_donotpass were already found, id equals
    // R.id.bt_pass, and the message names it.
    int id;
    missingId: {
      id = R.id.bt_commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.bt_donotpass;
      // bt_donotpass and bt_pass are declared as TextView, so a Button in the layout also fits,
      // since Button is a TextView subclass.
      TextView noPassText = ViewBindings.findChildViewById(rootView, id);
      if (noPassText == null) {
        break missingId;
      }

      id = R.id.bt_pass;
      TextView passText = ViewBindings.findChildViewById(rootView, id);
      if (passText == null) {
        break missingId;
      }

      id = R.id.complain_repair_common;
      RelativeLayout complainLayout = ViewBindings.findChildViewById(rootView, id);
      if (complainLayout == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText descEdit = ViewBindings.findChildViewById(rootView, id);
      if (descEdit == null) {
        break missingId;
      }

      id = R.id.ll_chek;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new ActivityCheckjobBinding((LinearLayout) rootView, commitButton, noPassText,
          passText, complainLayout, descEdit, checkLayout, titleBar, lineView);
    }
    // getResourceName expands the int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
