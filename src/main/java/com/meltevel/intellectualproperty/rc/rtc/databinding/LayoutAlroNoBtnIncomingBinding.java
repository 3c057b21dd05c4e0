/*
 * Binds R.layout.layout_rong_call_btn_incoming to LinearLayout references below a LinearLayout
 * root. The inflate methods build the tree and then call bind. bind checks each child by ID in
 * turn and throws a NullPointerException naming the first one missing; otherwise it returns an
 * instance whose fields are all non-null.
 */
package com.meltevel.intellectualproperty.rc.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.rc.rtc.R;

public final class LayoutAlroNoBtnIncomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioCallLayout;

  /**
   * Named incomingHangupLayout but bound from R.id.hangupLayout, so the layout must declare that
   * ID; renaming the field does not change the lookup.
   */
  @NonNull
  public final LinearLayout incomingHangupLayout;

  @NonNull
  public final LinearLayout videoCallLayout;

  private LayoutAlroNoBtnIncomingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioCallLayout, @NonNull LinearLayout incomingHangupLayout,
      @NonNull LinearLayout videoCallLayout) {
    this.rootView = rootView;
    this.audioCallLayout = audioCallLayout;
    this.incomingHangupLayout = incomingHangupLayout;
    this.videoCallLayout = videoCallLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlroNoBtnIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlroNoBtnIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind sees the inflated layout root; attaching happens afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rong_call_btn_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlroNoBtnIncomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audioCallLayout;
      LinearLayout audioCallLayout = rootView.findViewById(id);
      if (audioCallLayout == null) {
        break missingId;
      }

      // Because the field and the ID differ, an absent view here is reported under the
      // hangupLayout entry name, not the field name.
      id = R.id.hangupLayout;
      LinearLayout incomingHangupLayout = rootView.findViewById(id);
      if (incomingHangupLayout == null) {
        break missingId;
      }

      id = R.id.videoCallLayout;
      LinearLayout videoCallLayout = rootView.findViewById(id);
      if (videoCallLayout == null) {
        break missingId;
      }

      return new LayoutAlroNoBtnIncomingBinding((LinearLayout) rootView, audioCallLayout,
          incomingHangupLayout, videoCallLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
