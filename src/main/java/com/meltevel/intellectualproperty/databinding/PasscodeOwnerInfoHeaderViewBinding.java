/*
 * Gives typed access to the single required text view, title_text, in the
 * passcode_owner_info_header_view layout. inflate builds the layout and passes its root to bind,
 * which resolves the child or throws.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class PasscodeOwnerInfoHeaderViewBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final TextView titleText;

private PasscodeOwnerInfoHeaderViewBinding(@NonNull LinearLayout root,
@NonNull TextView titleText) {
this.root = root;
this.titleText = titleText;
}

@Override
@NonNull
public LinearLayout getRoot() {
return root;
}

@NonNull
public static PasscodeOwnerInfoHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static PasscodeOwnerInfoHeaderViewBinding inflate(
@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.passcode_owner_info_header_view, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static PasscodeOwnerInfoHeaderViewBinding bind(@NonNull View rootView) {
int id;
// With one lookup, a break can only mean title_text is missing, and the message carries its
// resource name from getResourceName.
missingId: {
id = R.id.title_text;
TextView titleText = rootView.findViewById(id);
if (titleText == null) {
break missingId;
}

return new PasscodeOwnerInfoHeaderViewBinding((LinearLayout) rootView, titleText);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
