/*
 * Wraps the root FrameLayout of the passcode_owner_info_divider_view layout; this binding reads no
 * child views. inflate builds the layout and passes it to bind, which only checks for null and
 * casts.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

import java.util.Objects;

public final class PasscodeOwnerInfoDividerViewBinding implements ViewBinding {
@NonNull
private final FrameLayout root;

private PasscodeOwnerInfoDividerViewBinding(@NonNull FrameLayout root) {
this.root = root;
}

@Override
@NonNull
public FrameLayout getRoot() {
return root;
}

@NonNull
public static PasscodeOwnerInfoDividerViewBinding inflate(
@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static PasscodeOwnerInfoDividerViewBinding inflate(
@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.passcode_owner_info_divider_view, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static PasscodeOwnerInfoDividerViewBinding bind(@NonNull View rootView) {
// A null view throws NullPointerException with the message rootView. A root that is not a
// FrameLayout fails the cast below.
Objects.requireNonNull(rootView, "rootView");

return new PasscodeOwnerInfoDividerViewBinding((FrameLayout) rootView);
}
}
