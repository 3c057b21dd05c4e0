/*
 * Binds the public meter reading screen to typed fields. inflate builds
 * meter_activity_public_write and passes it to bind, which resolves eighteen child views by id and
 * throws a NullPointerException naming the first absent one. Unlike the room screen's binding it
 * never looks up meter_type_layout or device_record_layout, so this layout may leave them out. The
 * field names do not follow the ids, so the lookups in bind are the only record of which view each
 * letter holds.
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
 * View binding for the meter_activity_public_write layout (read a public meter). The fields keep the short names that MeterPublicWriteActivity uses.
 */
public final class MeterActivityPublicWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds status_bar_view as a plain View.
   */
  @NonNull
  public final View m;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds meter_type_text; there is no field for a meter type row here.
   */
  @NonNull
  public final TextView A;

  /**
   * v, y, u and t hold device_name_text, device_iden_text, last_meter_number_text and
   * last_end_date_text, in that order.
   */
  @NonNull
  public final TextView v;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView t;

  /**
   * e and f hold begin_date_layout and end_date_layout; o and q hold begin_date_text and
   * end_date_text.
   */
  @NonNull
  public final LinearLayout e;

  @NonNull
  public final TextView o;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final TextView q;

  /**
   * b holds reading_input and c holds remark_input.
   */
  @NonNull
  public final EditText b;

  @NonNull
  public final EditText c;

  /**
   * g, d and s hold flashlight_layout, flashlight_icon and flashlight_text.
   */
  @NonNull
  public final LinearLayout g;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView s;

  /**
   * l holds photo_recycler_view and z holds submit_button, which is a TextView.
   */
  @NonNull
  public final RecyclerView l;

  @NonNull
  public final TextView z;

  /**
   * Parameters follow the lookup order in bind, not the alphabet; swapping two arguments of the
   * same type, such as b and c, would compile yet bind the wrong views.
   */
  private MeterActivityPublicWriteBinding(@NonNull LinearLayout rootView, @NonNull View m, @NonNull TitleBar titleBar, @NonNull TextView A, @NonNull TextView v, @NonNull TextView y, @NonNull TextView u, @NonNull TextView t, @NonNull LinearLayout e, @NonNull TextView o, @NonNull LinearLayout f, @NonNull TextView q, @NonNull EditText b, @NonNull EditText c, @NonNull LinearLayout g, @NonNull ImageView d, @NonNull TextView s, @NonNull RecyclerView l, @NonNull TextView z) {
    this.rootView = rootView;
    this.m = m;
    this.titleBar = titleBar;
    this.A = A;
    this.v = v;
    this.y = y;
    this.u = u;
    this.t = t;
    this.e = e;
    this.o = o;
    this.f = f;
    this.q = q;
    this.b = b;
    this.c = c;
    this.g = g;
    this.d = d;
    this.s = s;
    this.l = l;
    this.z = z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterActivityPublicWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterActivityPublicWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView call below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.meter_activity_public_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterActivityPublicWriteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it holds the id that was not found; with
    // both reading_input and remark_input absent, the message names reading_input.
    missingId: {
      id = R.id.status_bar_view;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      // titleBar is the only child field here named after its id.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.meter_type_text;
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.device_name_text;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.device_iden_text;
      TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.last_meter_number_text;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.last_end_date_text;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.begin_date_layout;
      LinearLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.begin_date_text;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      LinearLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.reading_input;
      EditText b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.remark_input;
      EditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.flashlight_layout;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.flashlight_icon;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.flashlight_text;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.photo_recycler_view;
      RecyclerView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // All eighteen views were found; the root must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new MeterActivityPublicWriteBinding((LinearLayout) rootView, m, titleBar, A, v, y, u, t, e, o, f, q, b, c, g, d, s, l, z);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
