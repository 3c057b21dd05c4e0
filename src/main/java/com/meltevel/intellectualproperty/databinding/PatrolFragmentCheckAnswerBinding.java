/*
 * Binds patrol_fragment_check_answer: two LinearLayout containers, an EditText, a RecyclerView and
 * a TextView under a LinearLayout root. inflate creates the tree, and bind pulls out the five
 * children in order. The first absent ID becomes a NullPointerException carrying that ID's
 * resource name. The binding holds direct references, so each field stays tied to the one view
 * tree it was built from, and each new inflate produces a separate set of views.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.meltevel.intellectualproperty.R;

public final class PatrolFragmentCheckAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * answerContainer and inputContainer are both LinearLayouts, so findViewById's generic return
   * type would accept either ID. Only the distinct IDs answer_container and input_container keep
   * them apart.
   */
  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView optionRecycler;

  @NonNull
  public final TextView titleText;

  private PatrolFragmentCheckAnswerBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout answerContainer, @NonNull LinearLayout inputContainer,
      @NonNull EditText inputEdit, @NonNull RecyclerView optionRecycler,
      @NonNull TextView titleText) {
    this.root = root;
    this.answerContainer = answerContainer;
    this.inputContainer = inputContainer;
    this.inputEdit = inputEdit;
    this.optionRecycler = optionRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatrolFragmentCheckAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolFragmentCheckAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while not attaching keeps parent-based layout params on the
    // root; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.patrol_fragment_check_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolFragmentCheckAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_container;
      LinearLayout answerContainer = rootView.findViewById(id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.option_recycler;
      RecyclerView optionRecycler = rootView.findViewById(id);
      if (optionRecycler == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after answerContainer, inputContainer, inputEdit, optionRecycler and
      // titleText all resolve; the arguments follow the constructor's parameter order.
      return new PatrolFragmentCheckAnswerBinding((LinearLayout) rootView, answerContainer,
          inputContainer, inputEdit, optionRecycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
