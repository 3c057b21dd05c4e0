/*
 * Wraps the activity_checkjob layout and exposes its child views as final fields. Callers get an
 * instance from inflate, which inflates the layout and passes the result to bind, or they call
 * bind directly on an existing view tree. bind looks up each view by id in a fixed order and
 * throws a NullPointerException that names the first id it cannot find. The root must be a
 * RelativeLayout because bind casts it, and the same object is also stored as checkJob.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.meltevel.intellectualproperty.R;

public final class ActivityCheckjobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final TextView btDonotpass;

  @NonNull
  public final TextView btPass;

  @NonNull
  public final RelativeLayout checkJob;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout llChek;

  @NonNull
  public final View viewLine;

  private ActivityCheckjobBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull TextView btDonotpass, @NonNull TextView btPass, @NonNull RelativeLayout checkJob,
      @NonNull EditText etDesc, @NonNull LinearLayout llChek, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.btDonotpass = btDonotpass;
    this.btPass = btPass;
    this.checkJob = checkJob;
    this.etDesc = etDesc;
    this.llChek = llChek;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckjobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so this call returns the layout root itself;
    // passing true would return the parent instead. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_checkjob, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, even though parent may be null
      // in the other case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckjobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.bt_donotpass;
      TextView btDonotpass = rootView.findViewById(id);
      if (btDonotpass == null) {
        break missingId;
      }

      id = R.id.bt_pass;
      TextView btPass = rootView.findViewById(id);
      if (btPass == null) {
        break missingId;
      }

      // checkJob is the root view itself rather than a lookup, so it needs no null check and
      // leaves id unchanged. A root that is not a RelativeLayout fails with ClassCastException
      // here.
      RelativeLayout checkJob = (RelativeLayout) rootView;

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.ll_chek;
      LinearLayout llChek = rootView.findViewById(id);
      if (llChek == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityCheckjobBinding((RelativeLayout) rootView, btCommit, btDonotpass, btPass,
          checkJob, etDesc, llChek, viewLine);
    }
    // After a break, id still holds the id assigned just before it, which is the first missing
    // view. getResourceName turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
