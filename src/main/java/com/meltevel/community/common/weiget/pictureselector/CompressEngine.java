/*
 * Turns the selector's picked URIs into files and compresses them into a compress folder of the
 * app cache. It then reports one result per source URI to the selector's callback, keyed by the
 * URI's text.
 */
package com.meltevel.community.common.weiget.pictureselector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.meltevel.community.common.util.ImageCompressor;
import com.meltevel.community.common.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks the picked photos (ImageCompressor) before the selector hands them back; a photo that
 * can't be compressed keeps its own path.
 */
public class CompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, final ArrayList<Uri> source, final OnKeyValueResultCallbackListener call) {
        final List<File> files = new ArrayList<>();
        for (Uri uri : source) {
            files.add(UriUtils.uriToFile(uri));
        }
        File dir = new File(context.getCacheDir(), "compress");
        // Its result is not checked; a folder that already exists serves as well.
        dir.mkdirs();
        new ImageCompressor(context, dir.getAbsolutePath(), new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(ArrayList<File> compressed) {
                // Results are matched to sources by position, so the compressed list is read in
                // the order the files were passed in; a null entry reports null for that photo.
                for (int i = 0; i < source.size(); i++) {
                    call.onCallback(source.get(i).toString(), compressed.get(i) == null ? null : compressed.get(i).getAbsolutePath());
                }
            }

            @Override
            public void onFailure() {
                // On failure every photo is reported with a null path.
                for (Uri uri : source) {
                    call.onCallback(uri.toString(), null);
                }
            }
        }).compress(files);
    }
}
