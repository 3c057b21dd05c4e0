/*
 * Binds LoginActivity's account, password, password-visibility and agree views into its fields and
 * sends clicks on the login and forget-password views to the activity's onClick. Unlike the other
 * bindings, it implements Unbinder directly with no base binding, so it releases every view it
 * touches itself. unbind nulls the fields, detaches both listeners and may be called only once.
 */
package com.meltevel.intellectualproperty.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View loginView;
    private View forgetPasswordView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.mAccountEdit = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccountEdit'", EditText.class);
        target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEdit'", EditText.class);
        target.mPasswordVisibleCheckBox = Utils.findRequiredViewAsType(source, R.id.passwordVisible, "field 'mPasswordVisibleCheckBox'", CheckBox.class);
        target.mAgreeText = Utils.findRequiredViewAsType(source, R.id.agree, "field 'mAgreeText'", TextView.class);
        // Only the click is needed from this view, so it is found as a plain View and is not
        // stored into the activity.
        View view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both clickable views share onClick, which has to branch on the clicked view's
                // id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.forgetPassword, "method 'onClick'");
        forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A null target marks a binding already released, so repeating unbind throws instead of
        // failing later on a null view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAccountEdit = null;
        target.mPasswordEdit = null;
        target.mPasswordVisibleCheckBox = null;
        target.mAgreeText = null;

        loginView.setOnClickListener(null);
        loginView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
    }
}
