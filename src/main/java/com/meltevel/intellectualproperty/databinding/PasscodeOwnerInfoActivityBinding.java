/*
 * Gives typed access to the four required children of the passcode_owner_info_activity layout.
 * Both inflate overloads build the layout and pass its root to bind, which looks each child up by
 * ID and keeps them, with the root, in final fields. bind also works on a hierarchy inflated
 * elsewhere.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class PasscodeOwnerInfoActivityBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final View progressMain;

@NonNull
public final SmartRefreshLayout refreshLayout;

@NonNull
public final TitleBar titleBar;

private PasscodeOwnerInfoActivityBinding(@NonNull LinearLayout root,
@NonNull RecyclerView recyclerView, @NonNull View progressMain,
@NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
this.root = root;
this.recyclerView = recyclerView;
this.progressMain = progressMain;
this.refreshLayout = refreshLayout;
this.titleBar = titleBar;
}

@Override
@NonNull
public LinearLayout getRoot() {
return root;
}

@NonNull
public static PasscodeOwnerInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static PasscodeOwnerInfoActivityBinding inflate(
@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Passing parent with attach false lets the inflater build layout params from it while still
// returning this layout's root. When attachToParent is true, parent must be non-null or addView
// throws.
View root = inflater.inflate(R.layout.passcode_owner_info_activity, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static PasscodeOwnerInfoActivityBinding bind(@NonNull View view) {
int id;
// id is set before each lookup, so a break leaves it holding the first missing ID in check order.
// If only title_bar is absent, the exception names its resource.
missingId: {
id = R.id.main_recycler;
RecyclerView recyclerView = view.findViewById(id);
if (recyclerView == null) {
break missingId;
}

id = R.id.progressMain;
View progressMain = view.findViewById(id);
if (progressMain == null) {
break missingId;
}

id = R.id.refresh_layout;
SmartRefreshLayout refreshLayout = view.findViewById(id);
if (refreshLayout == null) {
break missingId;
}

id = R.id.title_bar;
TitleBar titleBar = view.findViewById(id);
if (titleBar == null) {
break missingId;
}

// The cast requires the layout's root element to be a LinearLayout; any other type throws
// ClassCastException.
return new PasscodeOwnerInfoActivityBinding((LinearLayout) view, recyclerView, progressMain,
refreshLayout, titleBar);
}
String missingId = view.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
