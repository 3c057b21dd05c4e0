/*
 * Gives typed, ready-made references to the views of the monitoring_activity_ezviz_play layout, so
 * callers need no findViewById calls of their own. The inflate overloads build the view tree from
 * that layout resource and hand its root to bind. bind resolves twenty-two views by id and passes
 * them, together with the root, to the private constructor. bind also works on a tree inflated
 * elsewhere, as long as every id is present and the root is a RelativeLayout. All fields are final
 * and set once, so a binding keeps the view objects found at bind time.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.ezui.EZUIPlayer;
import com.meltevel.intellectualproperty.R;

/**
 * Meets the ViewBinding contract through getRoot alone; everything else is reached through the
 * public final fields, none of which can be null once construction succeeds, because bind checks
 * each one before calling the constructor.
 */
public final class MonitoringActivityEzvizPlayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is typed RelativeLayout because
   * bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backOfFullScreen;

  @NonNull
  public final LinearLayout exitFsOfFullScreen;

  /**
   * Found under R.id.ezuiPlayer and typed as the EZUIPlayer widget, so the layout must declare
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EZUIPlayer ezuiPlayer;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final RelativeLayout fullScreenFooterLayout;

  @NonNull
  public final RelativeLayout fullScreenHeaderLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout playBack;

  @NonNull
  public final CardView playFooterLayout;

  @NonNull
  public final ImageView playImgOfFullScreen;

  @NonNull
  public final LinearLayout playOfFullScreen;

  @NonNull
  public final TextView scale;

  /**
   * Typed as the SmartTabLayout library widget; bind fails the same way as for ezuiPlayer if the
   * layout declares another class under R.id.tabLayout.
   */
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleOfFullScreen;

  @NonNull
  public final FrameLayout videoErrorLayout;

  @NonNull
  public final TextView videoErrorMessage;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references and checks nothing.
   */
  private MonitoringActivityEzvizPlayBinding(@NonNull RelativeLayout root, @NonNull ImageView back,
      @NonNull LinearLayout backOfFullScreen, @NonNull LinearLayout exitFsOfFullScreen,
      @NonNull EZUIPlayer ezuiPlayer, @NonNull ImageView fullScreen,
      @NonNull RelativeLayout fullScreenFooterLayout, @NonNull RelativeLayout fullScreenHeaderLayout,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView play, @NonNull LinearLayout playBack,
      @NonNull CardView playFooterLayout, @NonNull ImageView playImgOfFullScreen,
      @NonNull LinearLayout playOfFullScreen, @NonNull TextView scale,
      @NonNull SmartTabLayout tabLayout, @NonNull TextView title, @NonNull TextView titleOfFullScreen,
      @NonNull FrameLayout videoErrorLayout, @NonNull TextView videoErrorMessage,
      @NonNull RelativeLayout videoLayout, @NonNull ImageView videoPlay,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.back = back;
    this.backOfFullScreen = backOfFullScreen;
    this.exitFsOfFullScreen = exitFsOfFullScreen;
    this.ezuiPlayer = ezuiPlayer;
    this.fullScreen = fullScreen;
    this.fullScreenFooterLayout = fullScreenFooterLayout;
    this.fullScreenHeaderLayout = fullScreenHeaderLayout;
    this.headerLayout = headerLayout;
    this.play = play;
    this.playBack = playBack;
    this.playFooterLayout = playFooterLayout;
    this.playImgOfFullScreen = playImgOfFullScreen;
    this.playOfFullScreen = playOfFullScreen;
    this.scale = scale;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleOfFullScreen = titleOfFullScreen;
    this.videoErrorLayout = videoErrorLayout;
    this.videoErrorMessage = videoErrorMessage;
    this.videoLayout = videoLayout;
    this.videoPlay = videoPlay;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that was handed to bind, so it is the tree in which every field was
   * found.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent to produce layout
   * params are not applied, and the root is left unattached.
   */
  @NonNull
  public static MonitoringActivityEzvizPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it only supplies layout
   * params for the root; attaching is done separately with addView. When attachToParent is true,
   * parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static MonitoringActivityEzvizPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monitoring_activity_ezviz_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the ids may sit at any depth. If
   * the root is not a RelativeLayout, every lookup can succeed and the cast at the end still
   * throws ClassCastException.
   */
  @NonNull
  public static MonitoringActivityEzvizPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below, with id
    // still holding the id just tried. For example, if back is found but backOfFullScreen is not,
    // id equals R.id.backOfFullScreen when the block exits.
    missingId: {
      // Setting id before every lookup keeps the reported name matched to the view that failed;
      // changing the lookup order changes which id is reported when several are missing.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backOfFullScreen;
      LinearLayout backOfFullScreen = rootView.findViewById(id);
      if (backOfFullScreen == null) {
        break missingId;
      }

      id = R.id.exitFsOfFullScreen;
      LinearLayout exitFsOfFullScreen = rootView.findViewById(id);
      if (exitFsOfFullScreen == null) {
        break missingId;
      }

      id = R.id.ezuiPlayer;
      EZUIPlayer ezuiPlayer = rootView.findViewById(id);
      if (ezuiPlayer == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.fullScreenFooterLayout;
      RelativeLayout fullScreenFooterLayout = rootView.findViewById(id);
      if (fullScreenFooterLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenHeaderLayout;
      RelativeLayout fullScreenHeaderLayout = rootView.findViewById(id);
      if (fullScreenHeaderLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playBack;
      LinearLayout playBack = rootView.findViewById(id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.playFooterLayout;
      CardView playFooterLayout = rootView.findViewById(id);
      if (playFooterLayout == null) {
        break missingId;
      }

      id = R.id.playImgOfFullScreen;
      ImageView playImgOfFullScreen = rootView.findViewById(id);
      if (playImgOfFullScreen == null) {
        break missingId;
      }

      id = R.id.playOfFullScreen;
      LinearLayout playOfFullScreen = rootView.findViewById(id);
      if (playOfFullScreen == null) {
        break missingId;
      }

      id = R.id.scale;
      TextView scale = rootView.findViewById(id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleOfFullScreen;
      TextView titleOfFullScreen = rootView.findViewById(id);
      if (titleOfFullScreen == null) {
        break missingId;
      }

      id = R.id.videoErrorLayout;
      FrameLayout videoErrorLayout = rootView.findViewById(id);
      if (videoErrorLayout == null) {
        break missingId;
      }

      id = R.id.videoErrorMessage;
      TextView videoErrorMessage = rootView.findViewById(id);
      if (videoErrorMessage == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments must follow the constructor's parameter
      // order exactly: several share a type (five ImageViews, four TextViews), so a swap would
      // still compile but bind the wrong views.
      return new MonitoringActivityEzvizPlayBinding((RelativeLayout) rootView, back,
          backOfFullScreen, exitFsOfFullScreen, ezuiPlayer, fullScreen, fullScreenFooterLayout,
          fullScreenHeaderLayout, headerLayout, play, playBack, playFooterLayout,
          playImgOfFullScreen, playOfFullScreen, scale, tabLayout, title, titleOfFullScreen,
          videoErrorLayout, videoErrorMessage, videoLayout, videoPlay, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no half-filled binding is ever returned, which is what lets the fields be
    // treated as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
