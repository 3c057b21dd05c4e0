/*
 * Holds typed references to the manager member layout's views under a RelativeLayout root: room,
 * unit, start and end time texts, a search icon and container, an empty-state text, a custom
 * recycler list and a plain view. inflate builds the tree and hands it to bind, which builds the
 * binding only after all nine children are found by id. The fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerViewPld;
import com.eltenor.tenement.weiget.PercentRelativeLayout;

public final class FragmentManagerMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView choiceRoomTv;

  @NonNull
  public final TextView choiceUnitTv;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView endTimeTv;

  /**
   * bind assigns the view under member_rv to this custom recycler type, so a layout element of
   * another class throws ClassCastException there.
   */
  @NonNull
  public final XRecyclerViewPld memberRv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final PercentRelativeLayout searchLl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final View view;

  private FragmentManagerMemberBinding(@NonNull RelativeLayout root,
      @NonNull TextView choiceRoomTv, @NonNull TextView choiceUnitTv, @NonNull TextView emptyView,
      @NonNull TextView endTimeTv, @NonNull XRecyclerViewPld memberRv, @NonNull ImageView searchIv,
      @NonNull PercentRelativeLayout searchLl, @NonNull TextView startTimeTv, @NonNull View view) {
    this.root = root;
    this.choiceRoomTv = choiceRoomTv;
    this.choiceUnitTv = choiceUnitTv;
    this.emptyView = emptyView;
    this.endTimeTv = endTimeTv;
    this.memberRv = memberRv;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
    this.startTimeTv = startTimeTv;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentManagerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manager_member, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerMemberBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, and the error message can name it.
    int id;
    // The first missing view breaks out of this block, so the ids after it are not searched and
    // only one missing id is reported per failure.
    missingId: {
      id = R.id.choice_room_tv;
      TextView choiceRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceRoomTv == null) {
        break missingId;
      }

      id = R.id.choice_unit_tv;
      TextView choiceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceUnitTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.member_rv;
      XRecyclerViewPld memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_ll;
      PercentRelativeLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with a ClassCastException.
      return new FragmentManagerMemberBinding((RelativeLayout) rootView, choiceRoomTv,
          choiceUnitTv, emptyView, endTimeTv, memberRv, searchIv, searchLl, startTimeTv, view);
    }
    // getResourceName turns the failed int id into its full package:type/entry name, for example
    // one ending in id/search_iv when the search icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
