/*
 * Forwards the picture selector's result into a GridImageAdapter and on to an optional listener.
 */
package com.meltevel.community.common.weiget.pictureselector;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImageAdapter;

import java.util.ArrayList;

/** Puts the selector's result into a form's picture grid, then tells the form's listener. */
public class ImageSaver implements OnResultCallbackListener<LocalMedia> {

    private final GridImageAdapter adapter;
    private final OnResultCallbackListener<LocalMedia> listener;

    public ImageSaver(GridImageAdapter adapter, OnResultCallbackListener<LocalMedia> listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // The result replaces the grid's whole list rather than being appended, and the grid is
        // redrawn before the listener hears of it.
        adapter.setSelectedMedia(result);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            // The listener gets the adapter's own list, so changes it makes show in the grid after
            // the next refresh.
            listener.onResult(adapter.getData());
        }
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
