/*
 * Collects the views of the customer-edit layout: name, telephone and address inputs, a commit
 * text, a scroll view and the title bar. inflate inflates that layout and passes its root to bind.
 * bind looks up the six children by id in order and either builds the binding or throws, naming
 * the first id it did not find.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class WorkorderActivityCustomerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText telInput;

  @NonNull
  public final TitleBar titleBar;

  private WorkorderActivityCustomerEditBinding(@NonNull LinearLayout root,
      @NonNull EditText addressInput, @NonNull TextView commitText, @NonNull EditText nameInput,
      @NonNull ScrollView scrollView, @NonNull EditText telInput, @NonNull TitleBar titleBar) {
    this.root = root;
    this.addressInput = addressInput;
    this.commitText = commitText;
    this.nameInput = nameInput;
    this.scrollView = scrollView;
    this.telInput = telInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkorderActivityCustomerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityCustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching happens below, so the
    // inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.workorder_activity_customer_edit, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderActivityCustomerEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the failing
    // view. Example: a layout lacking the tel field gets through address, commit, name and
    // scrollView, then breaks with id set to R.id.tel.
    missingId: {
      id = R.id.address;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText telInput = ViewBindings.findChildViewById(rootView, id);
      if (telInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the root itself must be a LinearLayout or the
      // cast throws.
      return new WorkorderActivityCustomerEditBinding((LinearLayout) rootView, addressInput,
          commitText, nameInput, scrollView, telInput, titleBar);
    }
    // Resolves the numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
