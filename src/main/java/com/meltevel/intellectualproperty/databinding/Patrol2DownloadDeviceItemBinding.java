/*
 * Gives typed access to the image, name text and sn_text views of one patrol2_download_device_item
 * layout. inflate builds the layout and passes its root to bind, which resolves the three children
 * by ID or throws on the first missing one.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class Patrol2DownloadDeviceItemBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final ImageView image;

@NonNull
public final TextView nameText;

@NonNull
public final TextView snText;

private Patrol2DownloadDeviceItemBinding(@NonNull LinearLayout root, @NonNull ImageView image,
@NonNull TextView nameText, @NonNull TextView snText) {
this.root = root;
this.image = image;
this.nameText = nameText;
this.snText = snText;
}

@Override
@NonNull
public LinearLayout getRoot() {
return root;
}

@NonNull
public static Patrol2DownloadDeviceItemBinding inflate(
@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static Patrol2DownloadDeviceItemBinding inflate(
@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Inflating with the parent but attach false keeps layout params from parent while letting the
// caller decide whether to attach.
View root = inflater.inflate(R.layout.patrol2_download_device_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static Patrol2DownloadDeviceItemBinding bind(@NonNull View rootView) {
int id;
// If image is found but sn_text is not, id ends at the sn_text ID and the message names it.
missingId: {
id = R.id.image;
ImageView image = rootView.findViewById(id);
if (image == null) {
break missingId;
}

id = R.id.name_text;
TextView nameText = rootView.findViewById(id);
if (nameText == null) {
break missingId;
}

id = R.id.sn_text;
TextView snText = rootView.findViewById(id);
if (snText == null) {
break missingId;
}

// The cast requires the item layout's root to be a LinearLayout.
return new Patrol2DownloadDeviceItemBinding((LinearLayout) rootView, image, nameText, snText);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
