/*
 * Hosts a JCameraView as a photo-capture screen that hands the saved picture back to its caller.
 * setupWindow applies the window style and then configures the view, so the jCamera field must
 * already be bound when it runs. A captured bitmap is written as a JPEG into the app cache
 * directory, and its absolute path is returned under the "filePath" extra with RESULT_OK. The
 * error handler and the left-click handler both close the screen without a result. onResume and
 * onPause forward to the view's b() and c().
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import butterknife.BindView;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.a.b;
import com.cjt2325.cameralibrary.a.c;
import com.cjt2325.cameralibrary.a.d;
import com.meltevel.community.common.util.ActivityHelper;
import com.meltevel.community.common.util.BitmapUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseAppActivity;

import java.io.File;

public class CameraActivity extends BaseAppActivity {
    @BindView(R.id.jCamera)
    JCameraView jCamera;

    @Override
    public void initContentView() {
        setContentView(R.layout.camera_layout);
    }

    @Override
    public void setupWindow() {
        ActivityHelper.applyWindowStyle(this);
        initCamera();
    }

    private void initCamera() {
        jCamera.setTip("");
        // capture only
        jCamera.setFeatures(257);
        jCamera.setErrorLisenter(new c() {
            @Override
            public void a() {
                // The camera could not be used, so the screen closes without setting a result and
                // the caller gets the default cancel code.
                toast("打开相机失败");
                finish();
            }

            @Override
            public void b() {

            }
        });
        jCamera.setJCameraLisenter(new d() {
            @Override
            public void a(Bitmap bitmap) {

                // The file name comes from the current time in milliseconds plus ".jpg", placed
                // directly under getCacheDir().
                File file = new File(getCacheDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
                BitmapUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);

                Intent intent = new Intent();
                intent.putExtra("filePath", file.getAbsolutePath());
                // The result must be set before finish() so the caller's onActivityResult receives
                // RESULT_OK and the path.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void a(String url, Bitmap firstFrame) {

            }
        });
        jCamera.setLeftClickListener(new b() {
            @Override
            public void a() {
                finish();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        jCamera.b();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCamera.c();
    }

    @Override
    public void initData() {

    }
}
