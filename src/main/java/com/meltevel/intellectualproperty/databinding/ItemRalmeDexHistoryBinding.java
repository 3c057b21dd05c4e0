/*
 * Wraps the inflated item_meter_record_history layout in typed fields: the root LinearLayout, a
 * date TextView and three TextView and LinearLayout pairs. Both inflate methods finish in bind,
 * which can also wrap a view inflated elsewhere. bind resolves the children in a fixed order and
 * passes them to the private constructor. The root appears twice, as the value of getRoot and as
 * the public viewLayout field. Both references point to one object.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemRalmeDexHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot and, through bind, the same object stored in viewLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final LinearLayout electricityLayout;

  @NonNull
  public final TextView gas;

  @NonNull
  public final LinearLayout gasLayout;

  @NonNull
  public final TextView water;

  @NonNull
  public final LinearLayout waterLayout;

  private ItemRalmeDexHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewLayout, @NonNull TextView date, @NonNull TextView electricity,
      @NonNull LinearLayout electricityLayout, @NonNull TextView gas,
      @NonNull LinearLayout gasLayout, @NonNull TextView water,
      @NonNull LinearLayout waterLayout) {
    this.rootView = rootView;
    this.viewLayout = viewLayout;
    this.date = date;
    this.electricity = electricity;
    this.electricityLayout = electricityLayout;
    this.gas = gas;
    this.gasLayout = gasLayout;
    this.water = water;
    this.waterLayout = waterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRalmeDexHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRalmeDexHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so bind receives the inflated root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_meter_record_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRalmeDexHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any missing id breaks out of this block before the constructor. The id variable then names
    // the first absent view among the seven looked up.
    missingId: {
      // The root layout is also exposed as a field of its own.
      LinearLayout viewLayout = (LinearLayout) rootView;

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.electricity;
      TextView electricity = rootView.findViewById(id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.electricityLayout;
      LinearLayout electricityLayout = rootView.findViewById(id);
      if (electricityLayout == null) {
        break missingId;
      }

      id = R.id.gas;
      TextView gas = rootView.findViewById(id);
      if (gas == null) {
        break missingId;
      }

      id = R.id.gasLayout;
      LinearLayout gasLayout = rootView.findViewById(id);
      if (gasLayout == null) {
        break missingId;
      }

      id = R.id.water;
      TextView water = rootView.findViewById(id);
      if (water == null) {
        break missingId;
      }

      id = R.id.waterLayout;
      LinearLayout waterLayout = rootView.findViewById(id);
      if (waterLayout == null) {
        break missingId;
      }

      // rootView is cast again here. It yields the same object as viewLayout, so rootView and
      // viewLayout stay identical for the life of the instance.
      return new ItemRalmeDexHistoryBinding((LinearLayout) rootView, viewLayout, date,
          electricity, electricityLayout, gas, gasLayout, water, waterLayout);
    }
    // If gasLayout were missing after date, electricity, electricityLayout and gas were found, the
    // message would end in id/gasLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
