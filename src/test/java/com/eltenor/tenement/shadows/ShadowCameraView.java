package com.eltenor.tenement.shadows;

import android.graphics.BitmapFactory;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the phone's camera on the host (robolectric.properties applies it to every run and
 * test): CameraView never opens a camera here. When the app takes a picture or a snapshot,
 * CameraView's own picture callback receives the image file named by the system property
 * "camera.picture", else a small solid grey JPEG.
 */
@Implements(value = CameraView.class, isInAndroidSdk = false)
public class ShadowCameraView extends ShadowViewGroup {

  @RealObject private CameraView camera;

  @Implementation
  protected void takePicture() {
    deliver(false);
  }

  @Implementation
  protected void takePictureSnapshot() {
    deliver(true);
  }

  private void deliver(boolean snapshot) {
    byte[] jpeg = picture();
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
    PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
    stub.isSnapshot = snapshot;
    stub.size = new Size(bounds.outWidth, bounds.outHeight);
    stub.facing = camera.getFacing();
    stub.format = PictureFormat.JPEG;
    stub.data = jpeg;
    Object callbacks = ReflectionHelpers.getField(camera, "mCameraCallbacks");
    ReflectionHelpers.callInstanceMethod(callbacks, "dispatchOnPictureTaken",
        ClassParameter.from(PictureResult.Stub.class, stub));
  }

  /** The picture the phone's camera takes: the file named by "camera.picture", else grey. */
  static byte[] picture() {
    String file = System.getProperty("camera.picture");
    try {
      if (file != null && !file.isEmpty()) {
        return Files.readAllBytes(Paths.get(file));
      }
      BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
      java.awt.Graphics2D g = image.createGraphics();
      g.setColor(Color.GRAY);
      g.fillRect(0, 0, image.getWidth(), image.getHeight());
      g.dispose();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(image, "jpg", out);
      return out.toByteArray();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
