/*
 * Gives typed access to the views of the household_activity_edit2 layout. The inflate methods
 * build the view tree from that layout resource and hand its root to bind. bind looks up sixteen
 * child views by id and stores them, with the root RelativeLayout, in final fields of one holder.
 * Callers either inflate a fresh tree or bind one that already exists. In both cases every listed
 * view must be present, or bind throws before any holder is created, so a returned holder never
 * has a null field.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.SwitchView;

public final class HouseholdActivityEdit2Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which hands it back as a RelativeLayout so callers
   * get the concrete type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final LinearLayout cardTypeLayout;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView dch;

  @NonNull
  public final LinearLayout dchLayout;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final FrameLayout memberInfoEditContainer;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final SwitchView pushMasterSwitch;

  @NonNull
  public final FrameLayout requiredView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; each field is assigned once here and never changes afterwards.
   */
  private HouseholdActivityEdit2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText cardNo, @NonNull TextView cardType, @NonNull LinearLayout cardTypeLayout,
      @NonNull TextView commit, @NonNull TextView dch, @NonNull LinearLayout dchLayout,
      @NonNull TextView gender, @NonNull LinearLayout genderLayout,
      @NonNull FrameLayout memberInfoEditContainer, @NonNull EditText mobile, @NonNull EditText name,
      @NonNull SwitchView pushMasterSwitch, @NonNull FrameLayout requiredView,
      @NonNull ScrollView scrollView, @NonNull TextView type, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.cardNo = cardNo;
    this.cardType = cardType;
    this.cardTypeLayout = cardTypeLayout;
    this.commit = commit;
    this.dch = dch;
    this.dchLayout = dchLayout;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.memberInfoEditContainer = memberInfoEditContainer;
    this.mobile = mobile;
    this.name = name;
    this.pushMasterSwitch = pushMasterSwitch;
    this.requiredView = requiredView;
    this.scrollView = scrollView;
    this.type = type;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree with no parent, so the root gets no layout params from a container;
   * the caller must put getRoot() into a window or view itself.
   */
  @NonNull
  public static HouseholdActivityEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdActivityEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attach is
    // kept false: inflating with attach true would return the parent rather than the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.household_activity_edit2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that ask
    // for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdActivityEdit2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a check breaks out, it still names the view
    // that was not found, and the code after the block turns it into the error message.
    int id;
    // Lookups run in a fixed order and the first null jumps past the return to the throw. For
    // example, if cardNo is found but cardType is absent, the block exits with id equal to
    // R.id.cardType and the later views are never searched.
    missingId: {
      id = R.id.cardNo;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has another type, such as a plain TextView where an EditText is
      // expected.
      EditText cardNo = (EditText) rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = (TextView) rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cardTypeLayout;
      LinearLayout cardTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = (TextView) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.dch;
      TextView dch = (TextView) rootView.findViewById(id);
      if (dch == null) {
        break missingId;
      }

      id = R.id.dchLayout;
      LinearLayout dchLayout = (LinearLayout) rootView.findViewById(id);
      if (dchLayout == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = (TextView) rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = (LinearLayout) rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.memberInfoEditContainer;
      FrameLayout memberInfoEditContainer = (FrameLayout) rootView.findViewById(id);
      if (memberInfoEditContainer == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = (EditText) rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pushMasterSwitch;
      SwitchView pushMasterSwitch = (SwitchView) rootView.findViewById(id);
      if (pushMasterSwitch == null) {
        break missingId;
      }

      id = R.id.requiredView;
      FrameLayout requiredView = (FrameLayout) rootView.findViewById(id);
      if (requiredView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = (LinearLayout) rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the root to be a
      // RelativeLayout; any other root type throws ClassCastException instead of the missing-view
      // error.
      return new HouseholdActivityEdit2Binding((RelativeLayout) rootView, cardNo, cardType,
          cardTypeLayout, commit, dch, dchLayout, gender, genderLayout, memberInfoEditContainer,
          mobile, name, pushMasterSwitch, requiredView, scrollView, type, typeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
