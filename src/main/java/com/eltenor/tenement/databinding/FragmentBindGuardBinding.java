/*
 * Binds the fragment_bind_guard layout, rooted in a ScrollView, to twenty typed view fields: five
 * EditText inputs, seven TextViews, three ImageViews, four LinearLayouts and one RelativeLayout.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both routes end in bind, which resolves every id in a fixed order and
 * only then calls the private constructor. A layout lacking any of the twenty views yields no
 * instance; bind throws instead, naming the first absent id in that order.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class FragmentBindGuardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText bleNameEt;

  @NonNull
  public final TextView bleNameTv;

  @NonNull
  public final TextView choiceNoteTv;

  @NonNull
  public final EditText etInputGuardName;

  @NonNull
  public final EditText fixCodeEt;

  @NonNull
  public final TextView fixCodeTv;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout linChoiceGuard;

  /**
   * Looked up by R.id.lin_input_guardname, whose spelling differs from the field name; search the
   * layout by that id, not by the field.
   */
  @NonNull
  public final LinearLayout linInputGuardName;

  @NonNull
  public final EditText macEt;

  /**
   * Declared as a LinearLayout, so the view carrying R.id.mac_rl in the layout must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout macRl;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final ImageView searchBle;

  @NonNull
  public final LinearLayout searchMac;

  @NonNull
  public final EditText stressCodeEt;

  @NonNull
  public final TextView stressCodeTv;

  @NonNull
  public final RelativeLayout submitRl;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tvShowMac;

  /**
   * Only stores the references; being private, it can be reached only through bind, which has
   * already checked every argument for null.
   */
  private FragmentBindGuardBinding(@NonNull ScrollView rootView, @NonNull EditText bleNameEt,
      @NonNull TextView bleNameTv, @NonNull TextView choiceNoteTv,
      @NonNull EditText etInputGuardName, @NonNull EditText fixCodeEt, @NonNull TextView fixCodeTv,
      @NonNull ImageView ivTips, @NonNull TextView leftTv, @NonNull LinearLayout linChoiceGuard,
      @NonNull LinearLayout linInputGuardName, @NonNull EditText macEt, @NonNull LinearLayout macRl,
      @NonNull ImageView scan, @NonNull ImageView searchBle, @NonNull LinearLayout searchMac,
      @NonNull EditText stressCodeEt, @NonNull TextView stressCodeTv,
      @NonNull RelativeLayout submitRl, @NonNull TextView submitTv, @NonNull TextView tvShowMac) {
    this.rootView = rootView;
    this.bleNameEt = bleNameEt;
    this.bleNameTv = bleNameTv;
    this.choiceNoteTv = choiceNoteTv;
    this.etInputGuardName = etInputGuardName;
    this.fixCodeEt = fixCodeEt;
    this.fixCodeTv = fixCodeTv;
    this.ivTips = ivTips;
    this.leftTv = leftTv;
    this.linChoiceGuard = linChoiceGuard;
    this.linInputGuardName = linInputGuardName;
    this.macEt = macEt;
    this.macRl = macRl;
    this.scan = scan;
    this.searchBle = searchBle;
    this.searchMac = searchMac;
    this.stressCodeEt = stressCodeEt;
    this.stressCodeTv = stressCodeTv;
    this.submitRl = submitRl;
    this.submitTv = submitTv;
    this.tvShowMac = tvShowMac;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller receives a detached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachToParent is deliberately
    // passed as false so the manual addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_bind_guard, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent is required when attachToParent is true, otherwise this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindGuardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order and stop at the first null. Example: if ble_name_et through
    // fix_code_tv are present but ivTips is missing, id holds R.id.ivTips when the block exits,
    // the message names ivTips, and none of the later thirteen views are looked up.
    missingId: {
      id = R.id.ble_name_et;
      EditText bleNameEt = ViewBindings.findChildViewById(rootView, id);
      if (bleNameEt == null) {
        break missingId;
      }

      id = R.id.ble_name_tv;
      TextView bleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bleNameTv == null) {
        break missingId;
      }

      id = R.id.choice_note_tv;
      TextView choiceNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceNoteTv == null) {
        break missingId;
      }

      id = R.id.et_input_guard_name;
      EditText etInputGuardName = ViewBindings.findChildViewById(rootView, id);
      if (etInputGuardName == null) {
        break missingId;
      }

      id = R.id.fix_code_et;
      EditText fixCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (fixCodeEt == null) {
        break missingId;
      }

      id = R.id.fix_code_tv;
      TextView fixCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (fixCodeTv == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other ids in this layout.
      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.lin_choice_guard;
      LinearLayout linChoiceGuard = ViewBindings.findChildViewById(rootView, id);
      if (linChoiceGuard == null) {
        break missingId;
      }

      id = R.id.lin_input_guardname;
      LinearLayout linInputGuardName = ViewBindings.findChildViewById(rootView, id);
      if (linInputGuardName == null) {
        break missingId;
      }

      id = R.id.mac_et;
      EditText macEt = ViewBindings.findChildViewById(rootView, id);
      if (macEt == null) {
        break missingId;
      }

      id = R.id.mac_rl;
      LinearLayout macRl = ViewBindings.findChildViewById(rootView, id);
      if (macRl == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.search_ble;
      ImageView searchBle = ViewBindings.findChildViewById(rootView, id);
      if (searchBle == null) {
        break missingId;
      }

      id = R.id.search_mac;
      LinearLayout searchMac = ViewBindings.findChildViewById(rootView, id);
      if (searchMac == null) {
        break missingId;
      }

      id = R.id.stress_code_et;
      EditText stressCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (stressCodeEt == null) {
        break missingId;
      }

      id = R.id.stress_code_tv;
      TextView stressCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (stressCodeTv == null) {
        break missingId;
      }

      id = R.id.submit_rl;
      RelativeLayout submitRl = ViewBindings.findChildViewById(rootView, id);
      if (submitRl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tv_show_mac;
      TextView tvShowMac = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMac == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position; several neighbours share a type (for
      // example bleNameTv and choiceNoteTv are both TextView), so swapping them would still
      // compile but wire the wrong views. The cast throws ClassCastException if the root is not a
      // ScrollView.
      return new FragmentBindGuardBinding((ScrollView) rootView, bleNameEt, bleNameTv, choiceNoteTv,
          etInputGuardName, fixCodeEt, fixCodeTv, ivTips, leftTv, linChoiceGuard, linInputGuardName,
          macEt, macRl, scan, searchBle, searchMac, stressCodeEt, stressCodeTv, submitRl, submitTv,
          tvShowMac);
    }
    // getResourceName turns the int id into its package:id/name form, so a missing search icon
    // reads as "Missing required view with ID: …:id/search_ble".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
