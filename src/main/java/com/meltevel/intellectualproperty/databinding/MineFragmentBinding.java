/*
 * Holds typed references into the mine_fragment layout, whose root is the app's
 * PercentRelativeLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves four child views by resource ID and passes them to the private constructor; it also
 * works on a root inflated elsewhere.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.PercentRelativeLayout;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * These fields map to IDs with other names: bottomLayout to R.id.buutom_rl, mainList to
   * R.id.main_rv, muteText to R.id.mute_tv and speakingOnText to R.id.speaking_on_tv.
   */
  @NonNull
  public final PercentRelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final TextView speakingOnText;

  private MineFragmentBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull PercentRelativeLayout bottomLayout, @NonNull RecyclerView mainList,
      @NonNull TextView muteText, @NonNull TextView speakingOnText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.mainList = mainList;
    this.muteText = muteText;
    this.speakingOnText = speakingOnText;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so that addView, run only when attachToParent is true, is the single
    // place the view joins the parent.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // The first lookup expects a PercentRelativeLayout; if buutom_rl is missing, the error names
    // it before the RecyclerView is searched.
    missingId: {
      id = R.id.buutom_rl;
      PercentRelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.main_rv;
      RecyclerView mainList = rootView.findViewById(id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.mute_tv;
      TextView muteText = rootView.findViewById(id);
      if (muteText == null) {
        break missingId;
      }

      id = R.id.speaking_on_tv;
      TextView speakingOnText = rootView.findViewById(id);
      if (speakingOnText == null) {
        break missingId;
      }

      // The root must itself be a PercentRelativeLayout for this cast; any other root type throws
      // ClassCastException.
      return new MineFragmentBinding((PercentRelativeLayout) rootView, bottomLayout, mainList,
          muteText, speakingOnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
