/*
 * Binds the check-answer fragment layout, rooted at a LinearLayout, to typed fields for two
 * containers, two EditText fields, an option RecyclerView and a title text. The inflate overloads
 * create the view tree and hand its root to bind, which looks up the six children by id in a fixed
 * order. An instance is built around the root only when every child is found; the first missing
 * one stops the lookups, and its resource name goes into a NullPointerException.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolFragmentCheckAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final RecyclerView optionRecycler;

  @NonNull
  public final TextView titleText;

  private PatrolFragmentCheckAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerContainer, @NonNull LinearLayout inputContainer,
      @NonNull EditText inputEdit, @NonNull EditText numberEdit,
      @NonNull RecyclerView optionRecycler, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.inputContainer = inputContainer;
    this.inputEdit = inputEdit;
    this.numberEdit = numberEdit;
    this.optionRecycler = optionRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolFragmentCheckAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root stays detached and its layout params are not
    // generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolFragmentCheckAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs; the
    // manual addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_fragment_check_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolFragmentCheckAnswerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.answer_container;
      // This looks only among the root's descendants; a null result means the layout has no view
      // with this id.
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.number_edit;
      EditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.option_recycler;
      RecyclerView optionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionRecycler == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new PatrolFragmentCheckAnswerBinding((LinearLayout) rootView, answerContainer,
          inputContainer, inputEdit, numberEdit, optionRecycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if answer_container and input_container exist but input_edit does not, id is
    // R.id.input_edit, and that name is the one reported, even if later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
