/*
 * Builds and holds the sixteen views of the activity_meter_record_edit layout under a LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind looks up every view by id, in
 * the same order as the fields, and builds the holder only if all sixteen are found. The first id
 * that is absent stops the search and becomes the name in a NullPointerException. Callers read and
 * write the views through the final public fields.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

/**
 * The class name differs from the layout it inflates, activity_meter_record_edit, so search by the
 * layout name to find the XML.
 */
public final class ActivityRalmeDexEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * currentReadings and remarkEdit are the only EditText fields here. The other text fields are
   * TextView, including preMonthReadings and save.
   */
  @NonNull
  public final EditText currentReadings;

  @NonNull
  public final TextView date;

  /**
   * dateLayout, flashlightLayout, meterDeviceLayout and typeLayout are typed as LinearLayout. The
   * layout must declare these ids on LinearLayout elements, or the assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ImageView flashlightImage;

  @NonNull
  public final TextView flashlightLabel;

  @NonNull
  public final LinearLayout flashlightLayout;

  @NonNull
  public final TextView meterDevice;

  @NonNull
  public final LinearLayout meterDeviceLayout;

  @NonNull
  public final TextView preMonthReadings;

  @NonNull
  public final TextView save;

  @NonNull
  public final TitleBar titleBar;

  /**
   * typeText is filled from R.id.type, while typeImage, typeLayout and typeTitle are filled from
   * ids that match their names.
   */
  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeTitle;

  /**
   * Several parameters share a type: eight TextView, four LinearLayout, two EditText and two
   * ImageView. Swapping two arguments of the same type in the call in bind still compiles but
   * stores the wrong view in a field.
   */
  private ActivityRalmeDexEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText currentReadings, @NonNull TextView date, @NonNull LinearLayout dateLayout,
      @NonNull EditText remarkEdit, @NonNull ImageView flashlightImage,
      @NonNull TextView flashlightLabel, @NonNull LinearLayout flashlightLayout,
      @NonNull TextView meterDevice, @NonNull LinearLayout meterDeviceLayout,
      @NonNull TextView preMonthReadings, @NonNull TextView save, @NonNull TitleBar titleBar,
      @NonNull TextView typeText, @NonNull ImageView typeImage, @NonNull LinearLayout typeLayout,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.currentReadings = currentReadings;
    this.date = date;
    this.dateLayout = dateLayout;
    this.remarkEdit = remarkEdit;
    this.flashlightImage = flashlightImage;
    this.flashlightLabel = flashlightLabel;
    this.flashlightLayout = flashlightLayout;
    this.meterDevice = meterDevice;
    this.meterDeviceLayout = meterDeviceLayout;
    this.preMonthReadings = preMonthReadings;
    this.save = save;
    this.titleBar = titleBar;
    this.typeText = typeText;
    this.typeImage = typeImage;
    this.typeLayout = typeLayout;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalmeDexEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalmeDexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind always receives the inflated LinearLayout root. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_meter_record_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalmeDexEditBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen steps stores its id before searching. For example, if flashlightLabel is
    // missing, the first five lookups succeed, the block breaks with id set to
    // R.id.flashlightLabel, and the later ten ids are never checked.
    missingId: {
      id = R.id.currentReadings;
      EditText currentReadings = ViewBindings.findChildViewById(rootView, id);
      if (currentReadings == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      // The remark field is filled from R.id.et_remark, so its name does not follow the id.
      id = R.id.et_remark;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.flashlightImage;
      ImageView flashlightImage = ViewBindings.findChildViewById(rootView, id);
      if (flashlightImage == null) {
        break missingId;
      }

      id = R.id.flashlightLabel;
      TextView flashlightLabel = ViewBindings.findChildViewById(rootView, id);
      if (flashlightLabel == null) {
        break missingId;
      }

      id = R.id.flashlightLayout;
      LinearLayout flashlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashlightLayout == null) {
        break missingId;
      }

      id = R.id.meterDevice;
      TextView meterDevice = ViewBindings.findChildViewById(rootView, id);
      if (meterDevice == null) {
        break missingId;
      }

      id = R.id.meterDeviceLayout;
      LinearLayout meterDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (meterDeviceLayout == null) {
        break missingId;
      }

      id = R.id.preMonthReadings;
      TextView preMonthReadings = ViewBindings.findChildViewById(rootView, id);
      if (preMonthReadings == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The title bar id uses an underscore, title_bar, unlike the camel-case ids around it.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // typeText is filled from the plain id R.id.type.
      id = R.id.type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.typeImage;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The root cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRalmeDexEditBinding((LinearLayout) rootView, currentReadings, date,
          dateLayout, remarkEdit, flashlightImage, flashlightLabel, flashlightLayout, meterDevice,
          meterDeviceLayout, preMonthReadings, save, titleBar, typeText, typeImage, typeLayout,
          typeTitle);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
