/*
 * Gives typed access to the seven required children of the passcode_owner_info_container_view
 * layout: a circular face image and six text views. inflate builds the layout and delegates to
 * bind, which resolves every child by ID and fails on the first one absent, so a returned instance
 * never holds a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PasscodeOwnerInfoContainerViewBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final CircleImageView face;

@NonNull
public final TextView genderText;

@NonNull
public final TextView houseText;

@NonNull
public final TextView mobileText;

@NonNull
public final TextView nameText;

@NonNull
public final TextView punitNameText;

@NonNull
public final TextView typeText;

private PasscodeOwnerInfoContainerViewBinding(@NonNull LinearLayout root,
@NonNull CircleImageView face, @NonNull TextView genderText, @NonNull TextView houseText,
@NonNull TextView mobileText, @NonNull TextView nameText, @NonNull TextView punitNameText,
@NonNull TextView typeText) {
this.root = root;
this.face = face;
this.genderText = genderText;
this.houseText = houseText;
this.mobileText = mobileText;
this.nameText = nameText;
this.punitNameText = punitNameText;
this.typeText = typeText;
}

@Override
@NonNull
public LinearLayout getRoot() {
return root;
}

@NonNull
public static PasscodeOwnerInfoContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
// With no parent, the inflated root gets no layout params from a container until it is added
// somewhere.
return inflate(inflater, null, false);
}

@NonNull
public static PasscodeOwnerInfoContainerViewBinding inflate(
@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// The inflater is told not to attach, so it returns this layout's root. Attaching is done by hand
// below, which needs a non-null parent.
View root = inflater.inflate(R.layout.passcode_owner_info_container_view, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static PasscodeOwnerInfoContainerViewBinding bind(@NonNull View view) {
int id;
// Checks run in a fixed order, face first and type_text last. A layout lacking both gender_text
// and mobile_text reports only gender_text, because the first break skips the remaining lookups.
missingId: {
id = R.id.face;
CircleImageView face = view.findViewById(id);
if (face == null) {
break missingId;
}

id = R.id.gender_text;
TextView genderText = view.findViewById(id);
if (genderText == null) {
break missingId;
}

id = R.id.house_text;
TextView houseText = view.findViewById(id);
if (houseText == null) {
break missingId;
}

id = R.id.mobile_text;
TextView mobileText = view.findViewById(id);
if (mobileText == null) {
break missingId;
}

id = R.id.name_text;
TextView nameText = view.findViewById(id);
if (nameText == null) {
break missingId;
}

id = R.id.punit_name_text;
TextView punitNameText = view.findViewById(id);
if (punitNameText == null) {
break missingId;
}

id = R.id.type_text;
TextView typeText = view.findViewById(id);
if (typeText == null) {
break missingId;
}

return new PasscodeOwnerInfoContainerViewBinding((LinearLayout) view, face, genderText,
houseText, mobileText, nameText, punitNameText, typeText);
}
// getResourceName turns the numeric ID into a readable name for the message; the thrown type is
// NullPointerException.
String missingId = view.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
