/*
 * Gives typed access to the recycler view, refresh layout and title bar of the
 * patrol2_download_device_activity layout. inflate builds the layout and passes its root to bind,
 * which looks up each child by ID and throws if any is absent.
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

public final class Patrol2DownloadDeviceActivityBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final SmartRefreshLayout refreshLayout;

@NonNull
public final TitleBar titleBar;

private Patrol2DownloadDeviceActivityBinding(@NonNull LinearLayout root,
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
public static Patrol2DownloadDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
// Same as the three-argument form with a null parent and no attaching.
return inflate(inflater, null, false);
}

@NonNull
public static Patrol2DownloadDeviceActivityBinding inflate(
@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// When attachToParent is true, parent must be non-null. The root is added with addView only after
// inflating with attach false.
View root = inflater.inflate(R.layout.patrol2_download_device_activity, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static Patrol2DownloadDeviceActivityBinding bind(@NonNull View view) {
int id;
// Checks run recycler_view, refresh_layout, title_bar. The first null breaks out with id still set
// to that ID, so only one missing view is reported per call.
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

return new Patrol2DownloadDeviceActivityBinding((LinearLayout) view, recyclerView,
refreshLayout, titleBar);
}
String missingId = view.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
