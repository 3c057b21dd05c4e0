/*
 * Binds the seven children of the activity_push_ringtone_guide layout under a LinearLayout root.
 * The children are two TextViews with btn names, a LinearLayout container, a ProgressBar, a
 * TitleBar and two more TextViews. inflate creates the layout and passes its root to bind. bind
 * looks up each child in a fixed order and builds the object through the private constructor only
 * when every lookup succeeds. A child that cannot be found ends binding with an exception that
 * names its resource ID.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivityPushRingtoneGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * btnPrimary and btnSkip are typed TextView, so only TextView methods are available on them
   * through this binding.
   */
  @NonNull
  public final TextView btnPrimary;

  @NonNull
  public final TextView btnSkip;

  /**
   * A LinearLayout held as a container. Its children are whatever the layout or later code places
   * in it, and none of them are bound here.
   */
  @NonNull
  public final LinearLayout llPermissionList;

  /**
   * The bar's range and value are set outside this binding. The field only gives direct access to
   * the view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tvCompletedCount and tvProgress are separate TextViews from progressBar, so updating the bar
   * does not change their text.
   */
  @NonNull
  public final TextView tvCompletedCount;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so bind is the only route to an instance, and every field is set exactly once here.
   */
  private ActivityPushRingtoneGuideBinding(@NonNull LinearLayout root,
      @NonNull TextView btnPrimary, @NonNull TextView btnSkip,
      @NonNull LinearLayout llPermissionList, @NonNull ProgressBar progressBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvCompletedCount,
      @NonNull TextView tvProgress) {
    this.root = root;
    this.btnPrimary = btnPrimary;
    this.btnSkip = btnSkip;
    this.llPermissionList = llPermissionList;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvCompletedCount = tvCompletedCount;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPushRingtoneGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushRingtoneGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root and not the
    // parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_push_ringtone_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushRingtoneGuideBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if only tvProgress is missing, the first six
    // lookups succeed, id is set to R.id.tvProgress, its lookup returns null, and the break leads
    // to an exception whose name ends in id/tvProgress.
    int id;
    missingId: {
      id = R.id.btnPrimary;
      // The assignment casts the found view to TextView, so a view with this ID of another type
      // throws ClassCastException here instead of the missing-ID exception.
      TextView btnPrimary = ViewBindings.findChildViewById(rootView, R.id.btnPrimary);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, R.id.btnSkip);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.llPermissionList;
      LinearLayout llPermissionList = ViewBindings.findChildViewById(rootView, R.id.llPermissionList);
      if (llPermissionList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // This is the only snake_case ID in this layout, and the lookup must use it exactly as it is
      // declared.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCompletedCount;
      TextView tvCompletedCount = ViewBindings.findChildViewById(rootView, R.id.tvCompletedCount);
      if (tvCompletedCount == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, R.id.tvProgress);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast runs after all seven children are found, and it fails if the inflated root
      // is not a LinearLayout.
      return new ActivityPushRingtoneGuideBinding((LinearLayout) rootView, btnPrimary, btnSkip,
          llPermissionList, progressBar, titleBar, tvCompletedCount, tvProgress);
    }
    // The resource name is in package:type/entry form and is added after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
