/*
 * Wires the find-password layout into FindPasswordActivity. The constructor looks up each required
 * view in the source hierarchy and stores it in the activity's fields. Clicks on the get-code,
 * commit and hidden views all go to the activity's single onViewClick handler. Those three
 * clickable views are also kept here so unbind can detach their listeners. The base binding is
 * built first and released last, so the base class's views stay valid for the life of this
 * binding; unbind may run only once.
 */
package com.meltevel.intellectualproperty.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class FindPasswordActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses it as the "already cleared" marker.
     */
    private FindPasswordActivity target;

    private View getCodeView;
    private View commitView;
    private View hiddenView;

    public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneEdit'", EditText.class);
        target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCodeEdit'", EditText.class);
        target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEdit'", EditText.class);
        // Found once as a plain View so it can serve both as the typed mGetCodeText field and as a
        // click target; the description names both uses for the error raised if the id is missing.
        View view = Utils.findRequiredView(source, R.id.getCode, "field 'mGetCodeText' and method 'onViewClick'");
        target.mGetCodeText = Utils.castView(view, R.id.getCode, "field 'mGetCodeText'", TextView.class);
        getCodeView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a fast double tap leads to a
        // single onViewClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on, so onViewClick must tell get-code, commit and
                // hidden apart by the view's id.
                target.onViewClick(clicked);
            }
        });
        target.mPasswordVisibleCheckBox = Utils.findRequiredViewAsType(source, R.id.passwordVisible, "field 'mPasswordVisibleCheckBox'", CheckBox.class);
        target.mPageTitleText = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'mPageTitleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.hidden, "method 'onViewClick'");
        hiddenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FindPasswordActivity target = this.target;
        // Clearing target before touching any view makes a second unbind fail fast instead of
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneEdit = null;
        target.mCodeEdit = null;
        target.mPasswordEdit = null;
        target.mGetCodeText = null;
        target.mPasswordVisibleCheckBox = null;
        target.mPageTitleText = null;

        // Each listener holds the activity through the final target parameter, so removing it
        // stops the views from keeping the activity reachable.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        hiddenView.setOnClickListener(null);
        hiddenView = null;

        // The base binding is released after this class's own, the reverse of the construction
        // order.
        super.unbind();
    }
}
