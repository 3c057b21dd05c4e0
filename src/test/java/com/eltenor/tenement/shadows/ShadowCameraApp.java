package com.eltenor.tenement.shadows;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Instrumentation.ActivityResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Stand-in for the phone's camera app on the host (robolectric.properties applies it to every run
 * and test): the phone comes with an app that answers ACTION_IMAGE_CAPTURE. When a screen starts it
 * for a result, the picture of ShadowCameraView (the file named by "camera.picture", else the grey
 * image) is written to the intent's EXTRA_OUTPUT and the screen gets RESULT_OK back, as after the
 * user took the photo.
 */
@Implements(Instrumentation.class)
public class ShadowCameraApp extends ShadowInstrumentation {

  private static final ComponentName CAMERA =
      new ComponentName("com.android.camera", "com.android.camera.Camera");

  /** The phone's camera app is installed before the app starts. */
  @Implementation
  protected void callApplicationOnCreate(Application app) {
    ShadowPackageManager packages = shadowOf(app.getPackageManager());
    packages.addActivityIfNotPresent(CAMERA);
    IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.addCategory(Intent.CATEGORY_DEFAULT);
    packages.addIntentFilterForActivity(CAMERA, capture);
    app.onCreate();
  }

  /**
   * The started camera app answers at once: Robolectric's instrumentation posts the returned result
   * to the caller on the main looper, by its request code (so a fragment's start reaches the
   * fragment). Other starts go on as before.
   */
  @Implementation
  @Override
  protected ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
      Activity target, Intent intent, int requestCode, Bundle options) {
    Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) || requestCode < 0
        || output == null) {
      return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
    }
    try (OutputStream out = who.getContentResolver().openOutputStream(output)) {
      out.write(ShadowCameraView.picture());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return new ActivityResult(Activity.RESULT_OK, new Intent());
  }
}
