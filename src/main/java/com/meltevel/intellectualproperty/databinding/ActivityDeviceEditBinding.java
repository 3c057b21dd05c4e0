/*
 * Inflates the activity_device_edit layout and keeps direct references to twenty one of its child
 * views plus the root RelativeLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every child by id, stops at the first one that is absent and throws with
 * that id's resource name. Only when all lookups succeed does it call the private constructor, so
 * callers read the public final fields of a fully bound layout.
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
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.SwitchView;

public final class ActivityDeviceEditBinding implements ViewBinding {
  /**
   * The root is the view passed to bind itself, not a looked-up child, and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout doorEditLayout;

  @NonNull
  public final LinearLayout extensionEditLayout;

  /**
   * Bound from R.id.name, so the field name and the layout id differ; renaming either side means
   * updating the lookup in bind.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout patrolEditLayout;

  /**
   * Bound from R.id.photoNeed. The lookup assigns straight to SwitchView, so a view of another
   * class under that id fails with ClassCastException in bind instead of reaching the null check.
   */
  @NonNull
  public final SwitchView photoNeedSwitch;

  /**
   * Bound from R.id.position; like nameInput, the field name carries a suffix that the layout id
   * lacks.
   */
  @NonNull
  public final EditText positionInput;

  /**
   * Bound from R.id.priorityCallExtension, while priorityCallExtensionLayout below uses the id
   * that matches its own field name.
   */
  @NonNull
  public final SwitchView priorityCallExtensionSwitch;

  @NonNull
  public final LinearLayout priorityCallExtensionLayout;

  /**
   * Bound from R.id.regionName. roomText, saveText, snText, typeText and unitText follow the same
   * pattern: a Text suffix on the field over the ids room, save, sn, type and unit.
   */
  @NonNull
  public final TextView regionNameText;

  @NonNull
  public final LinearLayout regionNameLayout;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final LinearLayout roomLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView snText;

  @NonNull
  public final LinearLayout snContainerLayout;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final LinearLayout typeEditLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final LinearLayout unitLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null; fields of a constructed binding are never null.
   */
  private ActivityDeviceEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout doorEditLayout, @NonNull LinearLayout extensionEditLayout,
      @NonNull EditText nameInput, @NonNull LinearLayout patrolEditLayout,
      @NonNull SwitchView photoNeedSwitch, @NonNull EditText positionInput,
      @NonNull SwitchView priorityCallExtensionSwitch,
      @NonNull LinearLayout priorityCallExtensionLayout, @NonNull TextView regionNameText,
      @NonNull LinearLayout regionNameLayout, @NonNull TextView roomText,
      @NonNull LinearLayout roomLayout, @NonNull TextView saveText, @NonNull TextView snText,
      @NonNull LinearLayout snContainerLayout, @NonNull LinearLayout snLayout,
      @NonNull TextView typeText, @NonNull LinearLayout typeEditLayout,
      @NonNull LinearLayout typeLayout, @NonNull TextView unitText, @NonNull LinearLayout unitLayout) {
    this.rootView = rootView;
    this.doorEditLayout = doorEditLayout;
    this.extensionEditLayout = extensionEditLayout;
    this.nameInput = nameInput;
    this.patrolEditLayout = patrolEditLayout;
    this.photoNeedSwitch = photoNeedSwitch;
    this.positionInput = positionInput;
    this.priorityCallExtensionSwitch = priorityCallExtensionSwitch;
    this.priorityCallExtensionLayout = priorityCallExtensionLayout;
    this.regionNameText = regionNameText;
    this.regionNameLayout = regionNameLayout;
    this.roomText = roomText;
    this.roomLayout = roomLayout;
    this.saveText = saveText;
    this.snText = snText;
    this.snContainerLayout = snContainerLayout;
    this.snLayout = snLayout;
    this.typeText = typeText;
    this.typeEditLayout = typeEditLayout;
    this.typeLayout = typeLayout;
    this.unitText = unitText;
    this.unitLayout = unitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create layout params for the root, but always with attach
    // false. Attaching happens through addView below, only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_device_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before calling findViewById, so on break the variable still holds the id
    // that failed. For example, if every view up to R.id.roomLayout exists but R.id.save is
    // absent, the block breaks with id equal to R.id.save and the views after it are never looked
    // up.
    missingId: {
      id = R.id.doorEditLayout;
      LinearLayout doorEditLayout = rootView.findViewById(id);
      if (doorEditLayout == null) {
        break missingId;
      }

      id = R.id.extensionEditLayout;
      LinearLayout extensionEditLayout = rootView.findViewById(id);
      if (extensionEditLayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.patrolEditLayout;
      LinearLayout patrolEditLayout = rootView.findViewById(id);
      if (patrolEditLayout == null) {
        break missingId;
      }

      id = R.id.photoNeed;
      SwitchView photoNeedSwitch = rootView.findViewById(id);
      if (photoNeedSwitch == null) {
        break missingId;
      }

      id = R.id.position;
      EditText positionInput = rootView.findViewById(id);
      if (positionInput == null) {
        break missingId;
      }

      id = R.id.priorityCallExtension;
      SwitchView priorityCallExtensionSwitch = rootView.findViewById(id);
      if (priorityCallExtensionSwitch == null) {
        break missingId;
      }

      id = R.id.priorityCallExtensionLayout;
      LinearLayout priorityCallExtensionLayout = rootView.findViewById(id);
      if (priorityCallExtensionLayout == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionNameText = rootView.findViewById(id);
      if (regionNameText == null) {
        break missingId;
      }

      id = R.id.regionNameLayout;
      LinearLayout regionNameLayout = rootView.findViewById(id);
      if (regionNameLayout == null) {
        break missingId;
      }

      id = R.id.room;
      TextView roomText = rootView.findViewById(id);
      if (roomText == null) {
        break missingId;
      }

      id = R.id.roomLayout;
      LinearLayout roomLayout = rootView.findViewById(id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView snText = rootView.findViewById(id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.snContainerLayout;
      LinearLayout snContainerLayout = rootView.findViewById(id);
      if (snContainerLayout == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = rootView.findViewById(id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.typeEditLayout;
      LinearLayout typeEditLayout = rootView.findViewById(id);
      if (typeEditLayout == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.unitLayout;
      LinearLayout unitLayout = rootView.findViewById(id);
      if (unitLayout == null) {
        break missingId;
      }

      // Reached only when all twenty one lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityDeviceEditBinding((RelativeLayout) rootView, doorEditLayout,
          extensionEditLayout, nameInput, patrolEditLayout, photoNeedSwitch, positionInput,
          priorityCallExtensionSwitch, priorityCallExtensionLayout, regionNameText,
          regionNameLayout, roomText, roomLayout, saveText, snText, snContainerLayout, snLayout,
          typeText, typeEditLayout, typeLayout, unitText, unitLayout);
    }
    // getResourceName returns the full "package:type/entry" name, so the message identifies the id
    // even though only its int value was kept.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later on first field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
