/*
 * Binds the room meter reading screen to typed fields: status and title bars, meter type and
 * device record rows, last reading and end date texts, begin and end date rows, reading and remark
 * inputs, a flashlight row, a photo list and a submit view. inflate turns
 * meter_activity_private_write into a view tree and passes it to bind, which resolves all twenty
 * child views by id in field order. One absent id aborts the whole bind with a
 * NullPointerException, so callers never receive a partly filled binding.
 */
package com.eltenor.tenement.bundle.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.meter.R;

/**
 * View binding for the meter_activity_private_write layout (read a room meter).
 */
public final class MeterActivityPrivateWriteBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so status_bar_view may be any view class in the layout without breaking
   * the lookup.
   */
  @NonNull
  public final View statusBarView;

  /**
   * If title_bar in the layout is some class other than TitleBar, the assignment in bind throws
   * ClassCastException, since findChildViewById is generic and the cast happens at the call site.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout meterTypeLayout;

  @NonNull
  public final TextView meterTypeText;

  @NonNull
  public final LinearLayout deviceRecordLayout;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView deviceIdenText;

  @NonNull
  public final TextView lastMeterNumberText;

  @NonNull
  public final TextView lastEndDateText;

  @NonNull
  public final LinearLayout beginDateLayout;

  @NonNull
  public final TextView beginDateText;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final TextView endDateText;

  /**
   * readingInput and remarkInput are live EditText views; the binding stores no text, so callers
   * read their contents at the moment they need them.
   */
  @NonNull
  public final EditText readingInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final LinearLayout flashlightLayout;

  @NonNull
  public final ImageView flashlightIcon;

  @NonNull
  public final TextView flashlightText;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView submitButton;

  private MeterActivityPrivateWriteBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull TitleBar titleBar, @NonNull LinearLayout meterTypeLayout, @NonNull TextView meterTypeText, @NonNull LinearLayout deviceRecordLayout, @NonNull TextView deviceNameText, @NonNull TextView deviceIdenText, @NonNull TextView lastMeterNumberText, @NonNull TextView lastEndDateText, @NonNull LinearLayout beginDateLayout, @NonNull TextView beginDateText, @NonNull LinearLayout endDateLayout, @NonNull TextView endDateText, @NonNull EditText readingInput, @NonNull EditText remarkInput, @NonNull LinearLayout flashlightLayout, @NonNull ImageView flashlightIcon, @NonNull TextView flashlightText, @NonNull RecyclerView photoRecyclerView, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.meterTypeLayout = meterTypeLayout;
    this.meterTypeText = meterTypeText;
    this.deviceRecordLayout = deviceRecordLayout;
    this.deviceNameText = deviceNameText;
    this.deviceIdenText = deviceIdenText;
    this.lastMeterNumberText = lastMeterNumberText;
    this.lastEndDateText = lastEndDateText;
    this.beginDateLayout = beginDateLayout;
    this.beginDateText = beginDateText;
    this.endDateLayout = endDateLayout;
    this.endDateText = endDateText;
    this.readingInput = readingInput;
    this.remarkInput = remarkInput;
    this.flashlightLayout = flashlightLayout;
    this.flashlightIcon = flashlightIcon;
    this.flashlightText = flashlightText;
    this.photoRecyclerView = photoRecyclerView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and stays detached until the
   * caller attaches it.
   */
  @NonNull
  public static MeterActivityPrivateWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterActivityPrivateWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent is honoured by the addView call below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.meter_activity_private_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterActivityPrivateWriteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; id is set
    // before each search so it names the view that was not found.
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.meter_type_layout;
      LinearLayout meterTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (meterTypeLayout == null) {
        break missingId;
      }

      id = R.id.meter_type_text;
      TextView meterTypeText = ViewBindings.findChildViewById(rootView, id);
      if (meterTypeText == null) {
        break missingId;
      }

      id = R.id.device_record_layout;
      LinearLayout deviceRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecordLayout == null) {
        break missingId;
      }

      id = R.id.device_name_text;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.device_iden_text;
      TextView deviceIdenText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdenText == null) {
        break missingId;
      }

      id = R.id.last_meter_number_text;
      TextView lastMeterNumberText = ViewBindings.findChildViewById(rootView, id);
      if (lastMeterNumberText == null) {
        break missingId;
      }

      id = R.id.last_end_date_text;
      TextView lastEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (lastEndDateText == null) {
        break missingId;
      }

      // The date rows and their texts are looked up separately, so a layout that keeps
      // begin_date_text but drops begin_date_layout fails at begin_date_layout.
      id = R.id.begin_date_layout;
      LinearLayout beginDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (beginDateLayout == null) {
        break missingId;
      }

      id = R.id.begin_date_text;
      TextView beginDateText = ViewBindings.findChildViewById(rootView, id);
      if (beginDateText == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.reading_input;
      EditText readingInput = ViewBindings.findChildViewById(rootView, id);
      if (readingInput == null) {
        break missingId;
      }

      id = R.id.remark_input;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      // flashlight_layout, flashlight_icon and flashlight_text are three separate required ids, so
      // removing the icon from the layout breaks bind even if the row remains.
      id = R.id.flashlight_layout;
      LinearLayout flashlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashlightLayout == null) {
        break missingId;
      }

      id = R.id.flashlight_icon;
      ImageView flashlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashlightIcon == null) {
        break missingId;
      }

      id = R.id.flashlight_text;
      TextView flashlightText = ViewBindings.findChildViewById(rootView, id);
      if (flashlightText == null) {
        break missingId;
      }

      id = R.id.photo_recycler_view;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the argument order must match the
      // constructor's parameter list, since several neighbours share the TextView type and a swap
      // would still compile.
      return new MeterActivityPrivateWriteBinding((LinearLayout) rootView, statusBarView, titleBar, meterTypeLayout, meterTypeText, deviceRecordLayout, deviceNameText, deviceIdenText, lastMeterNumberText, lastEndDateText, beginDateLayout, beginDateText, endDateLayout, endDateText, readingInput, remarkInput, flashlightLayout, flashlightIcon, flashlightText, photoRecyclerView, submitButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
