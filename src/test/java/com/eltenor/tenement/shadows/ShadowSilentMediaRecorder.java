package com.eltenor.tenement.shadows;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stand-in for the phone's microphone on the host (robolectric.properties applies it to every run
 * and test): Robolectric's MediaRecorder writes no file. When recording stops, this one writes the
 * output file: silence as long as the recording, as 8 kHz 16-bit mono PCM in a WAV file (the host
 * has no audio encoder, whatever format was asked for).
 */
@Implements(MediaRecorder.class)
public class ShadowSilentMediaRecorder extends ShadowMediaRecorder {

  private static final int RATE = 8000;
  private long startedAt;

  @Implementation
  @Override
  protected void start() {
    super.start();
    startedAt = SystemClock.elapsedRealtime();
  }

  @Implementation
  @Override
  protected void stop() {
    super.stop();
    if (getOutputPath() == null) {
      return;
    }
    int samples = (int) ((SystemClock.elapsedRealtime() - startedAt) * RATE / 1000);
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(getOutputPath()))) {
      out.writeBytes("RIFF");
      out.writeInt(Integer.reverseBytes(36 + samples * 2));
      out.writeBytes("WAVEfmt ");
      out.writeInt(Integer.reverseBytes(16));
      out.writeShort(Short.reverseBytes((short) 1)); // PCM
      out.writeShort(Short.reverseBytes((short) 1)); // mono
      out.writeInt(Integer.reverseBytes(RATE));
      out.writeInt(Integer.reverseBytes(RATE * 2));
      out.writeShort(Short.reverseBytes((short) 2));
      out.writeShort(Short.reverseBytes((short) 16));
      out.writeBytes("data");
      out.writeInt(Integer.reverseBytes(samples * 2));
      out.write(new byte[samples * 2]);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
