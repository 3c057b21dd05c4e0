/*
 * Wraps one MediaRecorder per note. start builds the file and recorder and stamps the start time,
 * stop measures and releases, and cancel stops and then removes the file. Only between a
 * successful start and stop does the object hold a live recorder, and recording tells which side
 * of that it is on. Notes shorter than a second never survive: stop deletes them and reports 0.
 */
package audiorecorder;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice note at a time (AAC in an .m4a file) for AudioRecorderView: start, then stop
 * (giving the length in seconds) or cancel (deleting the file).
 */
public class AudioRecorder {

    /**
     * When null, start writes into the java.io.tmpdir directory.
     */
    private String fileDir;
    /**
     * When null, start makes a fresh name from the current time for every note; a set name is
     * reused, so each new note replaces the previous file.
     */
    private String fileName;
    /**
     * Non-null only from a successful start until stop releases it.
     */
    private MediaRecorder mediaRecorder;
    private File audioFile;
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not affect the measured length.
     */
    private long startTime;
    private boolean recording;

    public AudioRecorder(String fileName) {
        this.fileName = fileName;
    }

    public void setFileDir(String fileDir) {
        this.fileDir = fileDir;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isRecording() {
        return recording;
    }

    public File getAudioFile() {
        return audioFile;
    }

    public void start() throws IOException {
        File dir = new File(fileDir != null ? fileDir : System.getProperty("java.io.tmpdir"));
        // The result is not checked; an unusable directory shows up as an exception from the
        // recorder calls below.
        dir.mkdirs();
        String name = fileName != null ? fileName : "voice_" + System.currentTimeMillis() + ".m4a";
        audioFile = new File(dir, name);
        mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, then output format, then encoder and
            // output file, and prepare before start; a call out of order throws
            // IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // A failed start releases the recorder before rethrowing, so it does not keep the
            // microphone; recording stays false and stop will return 0.
            mediaRecorder.release();
            mediaRecorder = null;
            throw e;
        }
        // Timing begins only once start has returned, so setup time is not counted.
        startTime = SystemClock.elapsedRealtime();
        recording = true;
    }

    /** Ends the note; its length in whole seconds (0 when nothing was recorded). */
    public int stop() {
        if (!recording) {
            return 0;
        }
        recording = false;
        // Integer division drops the fraction: 1999 ms gives 1 second and 999 ms gives 0.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio has been captured,
            // which happens when it is stopped right after start.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // too short to hold any audio
            seconds = 0;
        } finally {
            // Released on both paths, so the recorder is never reused after stop.
            mediaRecorder.release();
            mediaRecorder = null;
        }
        // The field keeps the path of the deleted file, so getAudioFile still returns it.
        if (seconds == 0 && audioFile != null) {
            audioFile.delete();
        }
        return seconds;
    }

    public void cancel() {
        // stop releases the recorder before the file is deleted. When nothing is recording, stop
        // returns 0 and the last finished note is deleted instead.
        stop();
        if (audioFile != null) {
            audioFile.delete();
            audioFile = null;
        }
    }
}
