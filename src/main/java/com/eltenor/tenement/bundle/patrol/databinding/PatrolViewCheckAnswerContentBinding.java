/*
 * Binds the patrol_view_check_answer_content layout: a linear root with a title, an option list
 * and an input row holding two edit fields. The inflate overloads create the view and pass it to
 * bind. bind finds all five children by id and stops at the first one absent, reporting it by
 * resource name. Otherwise it returns a binding whose fields point at those views.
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

public final class PatrolViewCheckAnswerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerNumber;

  @NonNull
  public final EditText answerText;

  @NonNull
  public final LinearLayout answerInput;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView title;

  private PatrolViewCheckAnswerContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerNumber, @NonNull EditText answerText,
      @NonNull LinearLayout answerInput, @NonNull RecyclerView optionList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.answerNumber = answerNumber;
    this.answerText = answerText;
    this.answerInput = answerInput;
    this.optionList = optionList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolViewCheckAnswerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolViewCheckAnswerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater, so the returned root is always this layout's own
    // view, which bind needs. With attachToParent true the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.patrol_view_check_answer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolViewCheckAnswerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the ids: answerNumber comes from et_answer_content_number,
      // answerInput from ll_answer_content_input, and so on. Search by id when tracing a field
      // back to the XML.
      id = R.id.et_answer_content_number;
      EditText answerNumber = ViewBindings.findChildViewById(rootView, id);
      if (answerNumber == null) {
        break missingId;
      }

      id = R.id.et_answer_content_text;
      EditText answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.ll_answer_content_input;
      LinearLayout answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.rv_answer_content_option;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.tv_answer_content_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null. The cast still requires the
      // root to be a LinearLayout or it throws ClassCastException.
      return new PatrolViewCheckAnswerContentBinding((LinearLayout) rootView, answerNumber,
          answerText, answerInput, optionList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
