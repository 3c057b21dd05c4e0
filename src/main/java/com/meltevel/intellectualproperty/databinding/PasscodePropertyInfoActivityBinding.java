/*
 * Gives typed access to the nine required children of the passcode_property_info_activity layout:
 * a circular face image, five text views, a refresh layout, a title bar and a progressMain view.
 * inflate builds the layout and passes its root to bind. bind resolves each child by ID, fails on
 * the first one absent and casts the root to LinearLayout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PasscodePropertyInfoActivityBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final TextView deptNameText;

@NonNull
public final CircleImageView face;

@NonNull
public final TextView mobileText;

@NonNull
public final TextView nameText;

@NonNull
public final View progressMain;

@NonNull
public final TextView punitNameText;

@NonNull
public final SmartRefreshLayout refreshLayout;

@NonNull
public final TextView roleText;

@NonNull
public final TitleBar titleBar;

private PasscodePropertyInfoActivityBinding(@NonNull LinearLayout root,
@NonNull TextView deptNameText, @NonNull CircleImageView face, @NonNull TextView mobileText,
@NonNull TextView nameText, @NonNull View progressMain, @NonNull TextView punitNameText,
@NonNull SmartRefreshLayout refreshLayout, @NonNull TextView roleText,
@NonNull TitleBar titleBar) {
this.root = root;
this.deptNameText = deptNameText;
this.face = face;
this.mobileText = mobileText;
this.nameText = nameText;
this.progressMain = progressMain;
this.punitNameText = punitNameText;
this.refreshLayout = refreshLayout;
this.roleText = roleText;
this.titleBar = titleBar;
}

@Override
@NonNull
public LinearLayout getRoot() {
return root;
}

@NonNull
public static PasscodePropertyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static PasscodePropertyInfoActivityBinding inflate(
@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Parent supplies layout params, but attaching is left to the code below, so the returned view is
// this layout's own root.
View root = inflater.inflate(R.layout.passcode_property_info_activity, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static PasscodePropertyInfoActivityBinding bind(@NonNull View view) {
int id;
// Lookups run in the order listed, from dept_name_text to title_bar, and each sets id first. If
// both role_text and face are missing, the exception names face, the earlier check.
missingId: {
id = R.id.dept_name_text;
TextView deptNameText = view.findViewById(id);
if (deptNameText == null) {
break missingId;
}

id = R.id.face;
CircleImageView face = view.findViewById(id);
if (face == null) {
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

id = R.id.progressMain;
View progressMain = view.findViewById(id);
if (progressMain == null) {
break missingId;
}

id = R.id.punit_name_text;
TextView punitNameText = view.findViewById(id);
if (punitNameText == null) {
break missingId;
}

id = R.id.refresh_layout;
SmartRefreshLayout refreshLayout = view.findViewById(id);
if (refreshLayout == null) {
break missingId;
}

id = R.id.role_text;
TextView roleText = view.findViewById(id);
if (roleText == null) {
break missingId;
}

id = R.id.title_bar;
TitleBar titleBar = view.findViewById(id);
if (titleBar == null) {
break missingId;
}

// Arguments must follow the constructor's parameter order. Several share the TextView type, so a
// swap would compile but bind the wrong views.
return new PasscodePropertyInfoActivityBinding((LinearLayout) view, deptNameText, face,
mobileText, nameText, progressMain, punitNameText, refreshLayout, roleText, titleBar);
}
// Reached only through a break, when id still holds the ID whose lookup returned null.
String missingId = view.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
