/*
 * Wraps the views of R.layout.activity_addjobproperty2 in a holder with one final field per
 * required child, plus the RelativeLayout root. The houseaddr, indoor, pmunit and emergencydegree
 * groups each have a container, a text view, a plain View and an arrow image, with ids ending in
 * _ll, _tv, _view and an arrow id. inflate creates the tree and hands it to bind. bind resolves 27
 * child ids in a fixed order, then builds the holder or throws with the first id it could not
 * find. The constructor only stores references and does no lookups itself.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ActivityAddjobproperty2Binding implements ViewBinding {
  /**
   * Outermost view; bind fills it by casting the layout root to RelativeLayout, so a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.et_addr, which bind looks up after the emergency-degree group rather than next
   * to addrLayout.
   */
  @NonNull
  public final EditText addrEditText;

  @NonNull
  public final LinearLayout addrLayout;

  /**
   * Bound from R.id.adress_view and typed as a plain View, so any subclass API needs a cast.
   */
  @NonNull
  public final View adressView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Bound from R.id.bt_commit.
   */
  @NonNull
  public final Button commitButton;

  /**
   * The catoryproblem and catoryservice groups have no arrow field of their own; the remaining
   * arrow images are arrowIv and problemArrowIv.
   */
  @NonNull
  public final LinearLayout catoryproblemLayout;

  @NonNull
  public final TextView catoryproblemTv;

  @NonNull
  public final View catoryproblemView;

  @NonNull
  public final LinearLayout catoryserviceLayout;

  @NonNull
  public final TextView catoryserviceTv;

  @NonNull
  public final LinearLayout emergencydegreeLayout;

  /**
   * Bound from R.id.emergencydegree_ll_arrow_iv; unlike the other arrow ids, this one keeps the
   * _ll part.
   */
  @NonNull
  public final ImageView emergencydegreeArrowIv;

  @NonNull
  public final TextView emergencydegreeTv;

  @NonNull
  public final View emergencydegreeView;

  @NonNull
  public final ImageView houseaddrArrowIv;

  @NonNull
  public final LinearLayout houseaddrLayout;

  @NonNull
  public final TextView houseaddrTv;

  @NonNull
  public final View houseaddrView;

  @NonNull
  public final ImageView indoorArrowIv;

  @NonNull
  public final LinearLayout indoorLayout;

  @NonNull
  public final TextView indoorTv;

  @NonNull
  public final View indoorView;

  @NonNull
  public final ImageView pmunitArrowIv;

  @NonNull
  public final LinearLayout pmunitLayout;

  @NonNull
  public final TextView pmunitTv;

  @NonNull
  public final View pmunitView;

  /**
   * Last field and last lookup in bind, so it is checked only after all 26 earlier children were
   * found.
   */
  @NonNull
  public final ImageView problemArrowIv;

  /**
   * Parameter order differs from field order: addrEditText comes after the emergency-degree
   * parameters, matching bind's lookup order. The body assigns by name, so only the call in bind
   * has to agree with this order.
   */
  private ActivityAddjobproperty2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addrLayout, @NonNull View adressView, @NonNull ImageView arrowIv,
      @NonNull Button commitButton, @NonNull LinearLayout catoryproblemLayout,
      @NonNull TextView catoryproblemTv, @NonNull View catoryproblemView,
      @NonNull LinearLayout catoryserviceLayout, @NonNull TextView catoryserviceTv,
      @NonNull LinearLayout emergencydegreeLayout, @NonNull ImageView emergencydegreeArrowIv,
      @NonNull TextView emergencydegreeTv, @NonNull View emergencydegreeView,
      @NonNull EditText addrEditText, @NonNull ImageView houseaddrArrowIv,
      @NonNull LinearLayout houseaddrLayout, @NonNull TextView houseaddrTv,
      @NonNull View houseaddrView, @NonNull ImageView indoorArrowIv,
      @NonNull LinearLayout indoorLayout, @NonNull TextView indoorTv, @NonNull View indoorView,
      @NonNull ImageView pmunitArrowIv, @NonNull LinearLayout pmunitLayout,
      @NonNull TextView pmunitTv, @NonNull View pmunitView, @NonNull ImageView problemArrowIv) {
    this.rootView = rootView;
    this.addrEditText = addrEditText;
    this.addrLayout = addrLayout;
    this.adressView = adressView;
    this.arrowIv = arrowIv;
    this.commitButton = commitButton;
    this.catoryproblemLayout = catoryproblemLayout;
    this.catoryproblemTv = catoryproblemTv;
    this.catoryproblemView = catoryproblemView;
    this.catoryserviceLayout = catoryserviceLayout;
    this.catoryserviceTv = catoryserviceTv;
    this.emergencydegreeLayout = emergencydegreeLayout;
    this.emergencydegreeArrowIv = emergencydegreeArrowIv;
    this.emergencydegreeTv = emergencydegreeTv;
    this.emergencydegreeView = emergencydegreeView;
    this.houseaddrArrowIv = houseaddrArrowIv;
    this.houseaddrLayout = houseaddrLayout;
    this.houseaddrTv = houseaddrTv;
    this.houseaddrView = houseaddrView;
    this.indoorArrowIv = indoorArrowIv;
    this.indoorLayout = indoorLayout;
    this.indoorTv = indoorTv;
    this.indoorView = indoorView;
    this.pmunitArrowIv = pmunitArrowIv;
    this.pmunitLayout = pmunitLayout;
    this.pmunitTv = pmunitTv;
    this.pmunitView = pmunitView;
    this.problemArrowIv = problemArrowIv;
  }

  /**
   * Returns the layout root given to bind; after an attaching inflate, it is already a child of
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddjobproperty2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are dropped and the tree is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddjobproperty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; with true the
    // inflater would return parent, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.activity_addjobproperty2, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the tree is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddjobproperty2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId:
    {
      // Each step stores the id and then looks it up; a null result breaks out of the labelled
      // block with id still holding the id that failed.
      id = R.id.addr_ll;
      LinearLayout addrLayout = ViewBindings.findChildViewById(rootView, id);
      if (addrLayout == null) {
        break missingId;
      }

      id = R.id.adress_view;
      View adressView = ViewBindings.findChildViewById(rootView, id);
      if (adressView == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bt_commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.catoryproblem_ll;
      LinearLayout catoryproblemLayout = ViewBindings.findChildViewById(rootView, id);
      if (catoryproblemLayout == null) {
        break missingId;
      }

      id = R.id.catoryproblem_tv;
      TextView catoryproblemTv = ViewBindings.findChildViewById(rootView, id);
      if (catoryproblemTv == null) {
        break missingId;
      }

      id = R.id.catoryproblem_view;
      View catoryproblemView = ViewBindings.findChildViewById(rootView, id);
      if (catoryproblemView == null) {
        break missingId;
      }

      id = R.id.catoryservice_ll;
      LinearLayout catoryserviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (catoryserviceLayout == null) {
        break missingId;
      }

      id = R.id.catoryservice_tv;
      TextView catoryserviceTv = ViewBindings.findChildViewById(rootView, id);
      if (catoryserviceTv == null) {
        break missingId;
      }

      id = R.id.emergencydegree_ll;
      LinearLayout emergencydegreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencydegreeLayout == null) {
        break missingId;
      }

      id = R.id.emergencydegree_ll_arrow_iv;
      ImageView emergencydegreeArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (emergencydegreeArrowIv == null) {
        break missingId;
      }

      id = R.id.emergencydegree_tv;
      TextView emergencydegreeTv = ViewBindings.findChildViewById(rootView, id);
      if (emergencydegreeTv == null) {
        break missingId;
      }

      id = R.id.emergencydegree_view;
      View emergencydegreeView = ViewBindings.findChildViewById(rootView, id);
      if (emergencydegreeView == null) {
        break missingId;
      }

      // et_addr is searched here, between the emergency-degree and house-address groups;
      // reordering these steps changes which id is reported when several are absent.
      id = R.id.et_addr;
      EditText addrEditText = ViewBindings.findChildViewById(rootView, id);
      if (addrEditText == null) {
        break missingId;
      }

      id = R.id.houseaddr_arrow_iv;
      ImageView houseaddrArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (houseaddrArrowIv == null) {
        break missingId;
      }

      id = R.id.houseaddr_ll;
      LinearLayout houseaddrLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseaddrLayout == null) {
        break missingId;
      }

      id = R.id.houseaddr_tv;
      TextView houseaddrTv = ViewBindings.findChildViewById(rootView, id);
      if (houseaddrTv == null) {
        break missingId;
      }

      id = R.id.houseaddr_view;
      View houseaddrView = ViewBindings.findChildViewById(rootView, id);
      if (houseaddrView == null) {
        break missingId;
      }

      id = R.id.indoor_arrow_iv;
      ImageView indoorArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (indoorArrowIv == null) {
        break missingId;
      }

      id = R.id.indoor_ll;
      LinearLayout indoorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indoorLayout == null) {
        break missingId;
      }

      id = R.id.indoor_tv;
      TextView indoorTv = ViewBindings.findChildViewById(rootView, id);
      if (indoorTv == null) {
        break missingId;
      }

      id = R.id.indoor_view;
      View indoorView = ViewBindings.findChildViewById(rootView, id);
      if (indoorView == null) {
        break missingId;
      }

      id = R.id.pmunit_arrow_iv;
      ImageView pmunitArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (pmunitArrowIv == null) {
        break missingId;
      }

      id = R.id.pmunit_ll;
      LinearLayout pmunitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmunitLayout == null) {
        break missingId;
      }

      id = R.id.pmunit_tv;
      TextView pmunitTv = ViewBindings.findChildViewById(rootView, id);
      if (pmunitTv == null) {
        break missingId;
      }

      id = R.id.pmunit_view;
      View pmunitView = ViewBindings.findChildViewById(rootView, id);
      if (pmunitView == null) {
        break missingId;
      }

      id = R.id.problem_arrow_iv;
      ImageView problemArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (problemArrowIv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all 27 lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivityAddjobproperty2Binding((RelativeLayout) rootView, addrLayout, adressView,
          arrowIv, commitButton, catoryproblemLayout, catoryproblemTv, catoryproblemView,
          catoryserviceLayout, catoryserviceTv, emergencydegreeLayout, emergencydegreeArrowIv,
          emergencydegreeTv, emergencydegreeView, addrEditText, houseaddrArrowIv, houseaddrLayout,
          houseaddrTv, houseaddrView, indoorArrowIv, indoorLayout, indoorTv, indoorView,
          pmunitArrowIv, pmunitLayout, pmunitTv, pmunitView, problemArrowIv);
    }
    // Example: if addr_ll is present but adress_view is absent, the break leaves id equal to
    // R.id.adress_view and the message ends with a name of the form package:id/adress_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
