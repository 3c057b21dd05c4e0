/*
 * Binds the views of an AddjobOwerActivity layout into the activity's fields and wires ten
 * clickable views to its single onclick method, then undoes all of it in unbind. The constructor
 * runs the parent binding first, then looks up each view by resource id, casts it to the declared
 * widget type and assigns it to the target. Every clickable view is also kept in a private field
 * so that unbind can detach its listener later. unbind clears the target fields and listeners
 * before delegating to the parent, and it may run only once.
 */
package com.meltevel.intellectualproperty.module.job.jobaddowner;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.module.audio.AudioRecordButton;

public class AddjobOwerActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Activity whose fields are filled in; it is set to null in unbind, which is how a second
     * unbind call is detected.
     */
    private AddjobOwerActivity target;

    /**
     * These views are held only so unbind can remove their click listeners; the activity fields
     * alone would not be enough for bt_commit and iea_iv_clear, which have no activity field.
     */
    private View viewCatoryserviceLl;
    private View viewCatoryproblemLl;
    private View viewIndoorLl;
    private View viewHouseaddrLl;
    private View viewEmergencydegreeLl;
    private View viewPmunitLl;
    private View viewAddImgv;
    private View viewUpImgv;
    private View viewBtCommit;
    private View viewIeaIvClear;

    /**
     * source is the root view searched for every id; if any required id is missing or has the
     * wrong widget type, the ButterKnife lookup throws and binding stops partway.
     */
    public AddjobOwerActivity_ViewBinding(final AddjobOwerActivity target, View source) {
        // The parent binding runs first so the views it manages are bound before this class adds
        // its own.
        super(target, source);

        this.target = target;

        // The quoted text is used only in the exception message when the view is absent, so it
        // names the field for debugging.
        target.long_btn = Utils.findRequiredViewAsType(source, R.id.long_btn, "field 'long_btn'", AudioRecordButton.class);
        // One local is reused for every clickable view: it is looked up untyped, cast for the
        // field, stored for unbind, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.catoryservice_ll, "field 'catoryservice_ll' and method 'onclick'");
        target.catoryservice_ll = Utils.castView(view, R.id.catoryservice_ll, "field 'catoryservice_ll'", LinearLayout.class);
        viewCatoryserviceLl = view;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before it has
        // re-enabled itself, so a double tap reaches onclick once; all ten listeners call the same
        // onclick, which must tell views apart from the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Views that only display or hold input are bound without any listener.
        target.addr_ll = Utils.findRequiredViewAsType(source, R.id.addr_ll, "field 'addr_ll'", LinearLayout.class);
        target.adress_view = Utils.findRequiredView(source, R.id.adress_view, "field 'adress_view'");
        view = Utils.findRequiredView(source, R.id.catoryproblem_ll, "field 'catoryproblem_ll' and method 'onclick'");
        target.catoryproblem_ll = Utils.castView(view, R.id.catoryproblem_ll, "field 'catoryproblem_ll'", LinearLayout.class);
        viewCatoryproblemLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Each row has both a clickable container and a separate view bound here; they are
        // distinct ids, so the layout must define both.
        target.catoryproblem_view = Utils.findRequiredView(source, R.id.catoryproblem_view, "field 'catoryproblem_view'");
        view = Utils.findRequiredView(source, R.id.indoor_ll, "field 'indoor_ll' and method 'onclick'");
        target.indoor_ll = Utils.castView(view, R.id.indoor_ll, "field 'indoor_ll'", LinearLayout.class);
        viewIndoorLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.indoor_view = Utils.findRequiredView(source, R.id.indoor_view, "field 'indoor_view'");
        view = Utils.findRequiredView(source, R.id.houseaddr_ll, "field 'houseaddr_ll' and method 'onclick'");
        target.houseaddr_ll = Utils.castView(view, R.id.houseaddr_ll, "field 'houseaddr_ll'", LinearLayout.class);
        viewHouseaddrLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.houseaddr_view = Utils.findRequiredView(source, R.id.houseaddr_view, "field 'houseaddr_view'");
        target.houseaddr_tv = Utils.findRequiredViewAsType(source, R.id.houseaddr_tv, "field 'houseaddr_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.emergencydegree_ll, "field 'emergencydegree_ll' and method 'onclick'");
        target.emergencydegree_ll = Utils.castView(view, R.id.emergencydegree_ll, "field 'emergencydegree_ll'", LinearLayout.class);
        viewEmergencydegreeLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.emergencydegree_view = Utils.findRequiredView(source, R.id.emergencydegree_view, "field 'emergencydegree_view'");
        view = Utils.findRequiredView(source, R.id.pmunit_ll, "field 'pmunit_ll' and method 'onclick'");
        target.pmunit_ll = Utils.castView(view, R.id.pmunit_ll, "field 'pmunit_ll'", LinearLayout.class);
        viewPmunitLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.pmunit_view = Utils.findRequiredView(source, R.id.pmunit_view, "field 'pmunit_view'");
        target.pmunit_tv = Utils.findRequiredViewAsType(source, R.id.pmunit_tv, "field 'pmunit_tv'", TextView.class);
        target.complain_repair_common = Utils.findRequiredViewAsType(source, R.id.complain_repair_common, "field 'complain_repair_common'", LinearLayout.class);
        target.catoryservice_tv = Utils.findRequiredViewAsType(source, R.id.catoryservice_tv, "field 'catoryservice_tv'", TextView.class);
        target.catoryproblem_tv = Utils.findRequiredViewAsType(source, R.id.catoryproblem_tv, "field 'catoryproblem_tv'", TextView.class);
        target.emergencydegree_tv = Utils.findRequiredViewAsType(source, R.id.emergencydegree_tv, "field 'emergencydegree_tv'", TextView.class);
        target.indoor_tv = Utils.findRequiredViewAsType(source, R.id.indoor_tv, "field 'indoor_tv'", TextView.class);
        // The two EditText fields carry user-typed address and description text; they get no
        // listener here.
        target.et_addr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'et_addr'", EditText.class);
        target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
        // The add and up image views are bound as fields and also forward clicks to onclick, like
        // the rows above.
        view = Utils.findRequiredView(source, R.id.add_imgv, "field 'add_imgv' and method 'onclick'");
        target.add_imgv = Utils.castView(view, R.id.add_imgv, "field 'add_imgv'", ImageView.class);
        viewAddImgv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.up_imgv, "field 'up_imgv' and method 'onclick'");
        target.up_imgv = Utils.castView(view, R.id.up_imgv, "field 'up_imgv'", ImageView.class);
        viewUpImgv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        // The iea_ fields are display-only views around the recording area; only the clear icon
        // below receives clicks.
        target.iea_iv_voiceLine = Utils.findRequiredViewAsType(source, R.id.iea_iv_voiceLine, "field 'iea_iv_voiceLine'", ImageView.class);
        target.iea_ll_singer = Utils.findRequiredViewAsType(source, R.id.iea_ll_singer, "field 'iea_ll_singer'", LinearLayout.class);
        target.iea_tv_voicetime1 = Utils.findRequiredViewAsType(source, R.id.iea_tv_voicetime1, "field 'iea_tv_voicetime1'", TextView.class);
        target.ll_upimgv = Utils.findRequiredViewAsType(source, R.id.ll_upimgv, "field 'll_upimgv'", LinearLayout.class);
        // bt_commit is bound only for its click, so it has no activity field and is reachable
        // afterwards only through viewBtCommit.
        view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onclick'");
        viewBtCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The clear icon is handled the same way as the commit button: a click target with no
        // activity field.
        view = Utils.findRequiredView(source, R.id.iea_iv_clear, "method 'onclick'");
        viewIeaIvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    /**
     * Detaches the binding: nulls every field assigned in the constructor, removes each stored
     * click listener, then lets the parent release its part.
     */
    @Override
    public void unbind() {
        AddjobOwerActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets marks the binding as used even if a later step
        // fails.
        this.target = null;

        // Each field set in the constructor is reset here; a field added above must also be reset
        // here or the activity keeps a reference to its view.
        target.long_btn = null;
        target.catoryservice_ll = null;
        target.addr_ll = null;
        target.adress_view = null;
        target.catoryproblem_ll = null;
        target.catoryproblem_view = null;
        target.indoor_ll = null;
        target.indoor_view = null;
        target.houseaddr_ll = null;
        target.houseaddr_view = null;
        target.houseaddr_tv = null;
        target.emergencydegree_ll = null;
        target.emergencydegree_view = null;
        target.pmunit_ll = null;
        target.pmunit_view = null;
        target.pmunit_tv = null;
        target.complain_repair_common = null;
        target.catoryservice_tv = null;
        target.catoryproblem_tv = null;
        target.emergencydegree_tv = null;
        target.indoor_tv = null;
        target.et_addr = null;
        target.et_desc = null;
        target.add_imgv = null;
        target.up_imgv = null;
        target.name_tv = null;
        target.phone_tv = null;
        target.address_tv = null;
        target.iea_iv_voiceLine = null;
        target.iea_ll_singer = null;
        target.iea_tv_voicetime1 = null;
        target.ll_upimgv = null;

        // Removing the listener drops the anonymous object that refers to the activity, and
        // nulling the field drops the view itself.
        viewCatoryserviceLl.setOnClickListener(null);
        viewCatoryserviceLl = null;
        viewCatoryproblemLl.setOnClickListener(null);
        viewCatoryproblemLl = null;
        viewIndoorLl.setOnClickListener(null);
        viewIndoorLl = null;
        viewHouseaddrLl.setOnClickListener(null);
        viewHouseaddrLl = null;
        viewEmergencydegreeLl.setOnClickListener(null);
        viewEmergencydegreeLl = null;
        viewPmunitLl.setOnClickListener(null);
        viewPmunitLl = null;
        viewAddImgv.setOnClickListener(null);
        viewAddImgv = null;
        viewUpImgv.setOnClickListener(null);
        viewUpImgv = null;
        viewBtCommit.setOnClickListener(null);
        viewBtCommit = null;
        viewIeaIvClear.setOnClickListener(null);
        viewIeaIvClear = null;

        // The parent is unbound last, reversing the order of the constructor.
        super.unbind();
    }
}
