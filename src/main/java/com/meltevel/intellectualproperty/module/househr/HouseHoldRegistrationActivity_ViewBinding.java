/*
 * Connects the registration screen's layout to its activity. The constructor looks up each
 * required view by id, stores the widgets in the activity's fields and puts a debouncing click
 * listener on every clickable view, and each listener forwards to the activity's single onClick
 * switch. The click views are kept in this object so that unbind can remove their listeners and
 * clear every reference. The constructor must run before the activity reads its widgets, and
 * unbind may run only once after that.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class HouseHoldRegistrationActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Non-null only while bound; unbind sets it to null and uses that to detect a second call.
     */
    private HouseHoldRegistrationActivity target;

    /**
     * Each clickable view is kept here only so that unbind can remove its listener.
     */
    private View houseOwnerView;
    private View houseFriendView;
    private View houseTenantView;
    private View roomView;
    private View sexView;
    private View liveTimeView;
    private View liveAddressView;
    private View submitView;
    private View titleLeftView;
    private View houseFirmalyView;
    private View uinitView;
    private View titleRightView;
    private View faceView;
    private View channelView;

    public HouseHoldRegistrationActivity_ViewBinding(final HouseHoldRegistrationActivity target, View view) {
        // The base binding runs first, so the shared views of the parent screen are bound before
        // these.
        super(target, view);

        this.target = target;

        // Each required lookup fails with the given field description if the id is missing from
        // the layout or has the wrong type.
        target.mUinitTv = Utils.findRequiredViewAsType(view, R.id.uinit_status_tv, "field 'mUinitTv'", TextView.class);
        target.mRoomTv = Utils.findRequiredViewAsType(view, R.id.room_status_tv, "field 'mRoomTv'", TextView.class);
        target.mNameEt = Utils.findRequiredViewAsType(view, R.id.name_et, "field 'mNameEt'", EditText.class);
        target.mSexTv = Utils.findRequiredViewAsType(view, R.id.sex_status_tv, "field 'mSexTv'", TextView.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(view, R.id.phone, "field 'mPhoneEt'", EditText.class);
        target.mCardIdEt = Utils.findRequiredViewAsType(view, R.id.cardId_et, "field 'mCardIdEt'", EditText.class);

        // A view that is both a field and a click target is looked up once, cast for the field,
        // kept for unbind and given a listener.
        View ownerTv = Utils.findRequiredView(view, R.id.house_owner_tv, "field 'mHouseOwnerTv' and method 'onClick'");
        target.mHouseOwnerTv = Utils.castView(ownerTv, R.id.house_owner_tv, "field 'mHouseOwnerTv'", TextView.class);
        houseOwnerView = ownerTv;
        // The debouncing listener drops a click that arrives before the previous click has been
        // fully handled, so a quick double tap doesn't run onClick twice.
        ownerTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View friendTv = Utils.findRequiredView(view, R.id.house_friend_tv, "field 'mHouseFriendTv' and method 'onClick'");
        target.mHouseFriendTv = Utils.castView(friendTv, R.id.house_friend_tv, "field 'mHouseFriendTv'", TextView.class);
        houseFriendView = friendTv;
        friendTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View tenantTv = Utils.findRequiredView(view, R.id.house_tenant_tv, "field 'mHouseTenantTv' and method 'onClick'");
        target.mHouseTenantTv = Utils.castView(tenantTv, R.id.house_tenant_tv, "field 'mHouseTenantTv'", TextView.class);
        houseTenantView = tenantTv;
        tenantTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View firmalyTv = Utils.findRequiredView(view, R.id.house_firmaly_tv, "field 'mHouseFirmalyTv' and method 'onClick'");
        target.mHouseFirmalyTv = Utils.castView(firmalyTv, R.id.house_firmaly_tv, "field 'mHouseFirmalyTv'", TextView.class);
        houseFirmalyView = firmalyTv;
        firmalyTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.face_status_tv = Utils.findRequiredViewAsType(view, R.id.face_status_tv,"field 'face_status_tv'", TextView.class);
        target.channel_lable = Utils.findRequiredViewAsType(view, R.id.channel_lable,"field 'channel_lable'", TextView.class);

        // Views that are only click targets get a listener but no field in the activity.
        uinitView = Utils.findRequiredView(view, R.id.uinit_ll, "method 'onClick'");
        uinitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        roomView = Utils.findRequiredView(view, R.id.room_ll, "method 'onClick'");
        roomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        sexView = Utils.findRequiredView(view, R.id.sex_ll, "method 'onClick'");
        sexView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The live time and live address views forward clicks too, but onClick has no case for
        // their ids, so those clicks do nothing.
        liveTimeView = Utils.findRequiredView(view, R.id.live_time_ll, "method 'onClick'");
        liveTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        liveAddressView = Utils.findRequiredView(view, R.id.live_address_ll, "method 'onClick'");
        liveAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // A submit click reaches checkAndSubmit through the activity's switch, and debouncing
        // keeps a double tap from opening two confirm dialogs.
        submitView = Utils.findRequiredView(view, R.id.visitor_submit_tv, "method 'onClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        titleRightView = Utils.findRequiredView(view, R.id.title_right_iv, "method 'onClick'");
        titleRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        titleLeftView = Utils.findRequiredView(view, R.id.title_left_iv, "method 'onClick'");
        titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        faceView = Utils.findRequiredView(view, R.id.face_rl, "method 'onClick'");
        faceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The channel row opens the channel list, and that list's result comes back through
        // onActivityResult.
        channelView = Utils.findRequiredView(view, R.id.channel_rl, "method 'onClick'");
        channelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        HouseHoldRegistrationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mUinitTv = null;
        target.mRoomTv = null;
        target.mNameEt = null;
        target.mSexTv = null;
        target.mPhoneEt = null;
        target.mCardIdEt = null;
        target.mHouseOwnerTv = null;
        target.mHouseFriendTv = null;
        target.mHouseTenantTv = null;
        target.mHouseFirmalyTv = null;
        target.face_status_tv = null;
        target.channel_lable = null;

        // Listeners are removed before the references are dropped; a view outliving the activity
        // would otherwise keep the activity reachable.
        houseOwnerView.setOnClickListener(null);
        houseOwnerView = null;
        houseFriendView.setOnClickListener(null);
        houseFriendView = null;
        houseTenantView.setOnClickListener(null);
        houseTenantView = null;
        roomView.setOnClickListener(null);
        roomView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        liveTimeView.setOnClickListener(null);
        liveTimeView = null;
        liveAddressView.setOnClickListener(null);
        liveAddressView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        houseFirmalyView.setOnClickListener(null);
        houseFirmalyView = null;
        uinitView.setOnClickListener(null);
        uinitView = null;
        faceView.setOnClickListener(null);
        faceView = null;
        channelView.setOnClickListener(null);
        channelView = null;

        // The parent bindings are released last, after everything this class bound.
        super.unbind();
    }
}
