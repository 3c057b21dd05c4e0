/*
 * Gives typed access to the recycler view, refresh layout and title bar of the
 * patrol2_main_activity layout. inflate builds the layout and passes its root to bind, which
 * resolves each child by ID and wraps them with the root in final fields.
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

public final class Patrol2MainActivityBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final SmartRefreshLayout refreshLayout;

@NonNull
public final TitleBar titleBar;

private Patrol2MainActivityBinding(@NonNull LinearLayout root,
@NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
@NonNull TitleBar titleBar) {
this.root = root;
this.recyclerView = recyclerView;
this.refreshLayout = refreshLayout;
this.titleBar = titleBar;
}

@Override
@NonNull
public LinearLayout getRoot() {
return root;
}

@NonNull
public static Patrol2MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static Patrol2MainActivityBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The inflater is always called with attach false. Attaching through parent.addView needs a
// non-null parent when attachToParent is true.
View root = inflater.inflate(R.layout.patrol2_main_activity, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static Patrol2MainActivityBinding bind(@NonNull View view) {
int id;
// The labelled block lets any failed lookup jump past the return to the throw below, with id
// naming the missing view. For example, it names refresh_layout if only that one is absent.
missingId: {
id = R.id.recycler_view;
RecyclerView recyclerView = view.findViewById(id);
if (recyclerView == null) {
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

return new Patrol2MainActivityBinding((LinearLayout) view, recyclerView, refreshLayout,
titleBar);
}
// getResourceName makes the message readable; the exception is a NullPointerException, not an
// inflation error.
String missingId = view.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
