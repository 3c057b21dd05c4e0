/*
 * Shows a live camera preview and lets the user take one photo, which is written to a "camera"
 * folder under the app's cache directory. While no photo is held, the capture controls show; once
 * the file is ready, they swap for retake and use. Retake deletes the file and returns to capture.
 * Use reads the image's size without decoding its pixels and returns the path, uri, byte size and
 * dimensions. Closing finishes without setting a result, so the caller gets RESULT_CANCELED.
 */
package com.meltevel.community.common.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meltevel.community.common.util.UriUtils;
import com.meltevel.community.databinding.CameraActivityBinding;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;

import java.io.File;

/**
 * Takes one photo: shutter, switch camera, close; after the shot, retake or use it. Using it
 * finishes with RESULT_OK and a {@link MediaResult} under the extra "result".
 */
public class CameraActivity extends AppCompatActivity {

    private CameraActivityBinding binding;
    private File photo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CameraActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Binding the view to this activity's lifecycle opens and closes the camera along with it,
        // so no manual start or stop is needed.
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                File dir = new File(getCacheDir(), "camera");
                // The folder may already exist, so the result of mkdirs is not checked.
                dir.mkdirs();
                result.toFile(new File(dir, System.currentTimeMillis() + ".jpg"), new FileCallback() {
                    @Override
                    public void onFileReady(@Nullable File file) {
                        photo = file;
                        // A null file means the write failed, and the capture controls stay shown.
                        showTaken(file != null);
                    }
                });
            }
        });
        binding.cameraImage.setOnClickListener(v -> binding.cameraView.takePicture());
        binding.changeCameraImage.setOnClickListener(v -> binding.cameraView.toggleFacing());
        binding.closeImage.setOnClickListener(v -> finish());
        binding.restoreImage.setOnClickListener(v -> {
            if (photo != null) {
                photo.delete();
                photo = null;
            }
            showTaken(false);
        });
        binding.okImage.setOnClickListener(v -> deliver());
        showTaken(false);
    }

    private void showTaken(boolean taken) {
        binding.cameraOptLayout.setVisibility(taken ? View.GONE : View.VISIBLE);
        binding.cameraPicLayout.setVisibility(taken ? View.VISIBLE : View.GONE);
    }

    private void deliver() {
        // With no photo yet, or just after a retake, the tap does nothing.
        if (photo == null) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled, and no bitmap is allocated. If the file cannot
        // be decoded, both stay -1.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getAbsolutePath(), bounds);
        MediaResult result = new MediaResult();
        result.setPath(photo.getAbsolutePath());
        result.setRealPath(photo.getAbsolutePath());
        result.setUri(UriUtils.fromFile(photo));
        result.setWidth(bounds.outWidth);
        result.setHeight(bounds.outHeight);
        result.setSize(photo.length());
        // The cast selects the Parcelable overload of putExtra, so MediaResult must implement
        // Parcelable, or the cast throws a ClassCastException at run time.
        setResult(Activity.RESULT_OK, new Intent().putExtra("result", (android.os.Parcelable) result));
        finish();
    }
}
