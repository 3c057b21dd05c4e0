/*
 * Wires the activity's views. The constructor looks up the three password fields and both
 * clickable views in the given source view. It sends both clicks to target.onClick through
 * debouncing listeners. unbind reverses all of this, so it can run only once per binding.
 */
package com.meltevel.intellectualproperty.module.menu;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class AlterPasswordActivity_ViewBinding extends AppActivity_ViewBinding {
    private AlterPasswordActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View titleLeftView;
    private View loginView;

    public AlterPasswordActivity_ViewBinding(final AlterPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from the layout or has the wrong type.
        // A layout change without the matching id fails here, at bind time.
        target.mOldPasswordEt = Utils.findRequiredViewAsType(source, R.id.old_password_et, "field 'mOldPasswordEt'", EditText.class);
        target.mNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'mNewPasswordEt'", EditText.class);
        target.mSurePasswordEt = Utils.findRequiredViewAsType(source, R.id.sure_password_et, "field 'mSurePasswordEt'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        titleLeftView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on confirm does not
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        AlterPasswordActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mOldPasswordEt = null;
        target.mNewPasswordEt = null;
        target.mSurePasswordEt = null;

        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        loginView.setOnClickListener(null);
        loginView = null;

        // The parent's bindings are released only after this class has cleared its own.
        super.unbind();
    }
}
