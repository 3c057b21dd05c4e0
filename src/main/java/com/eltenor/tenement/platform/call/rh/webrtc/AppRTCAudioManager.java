/*
 * Puts audio in communication mode for the call and routes the sound to the speaker or the
 * earpiece. start saves the mode, speakerphone and mute settings, and stop puts them back, so the
 * two work as a pair. The running flag makes a repeated start or stop do nothing.
 * selectAudioDevice may be called before start, because the choice is kept and applied when start
 * runs. The events listener hears each change that is applied.
 */
package com.eltenor.tenement.platform.call.rh.webrtc;

import android.content.Context;
import android.media.AudioManager;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The call's audio route: puts the phone in communication mode while the call runs, sends the
 * sound to the speaker or the earpiece, and gives the phone's audio settings back when it stops.
 */
public class AppRTCAudioManager {

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final AudioManager audioManager;
    private AudioManagerEvents events;
    private AudioDevice selectedDevice = AudioDevice.NONE;
    private boolean running;
    /**
     * Saved by start and restored by stop; it holds MODE_INVALID only until the first start.
     */
    private int savedMode = AudioManager.MODE_INVALID;
    private boolean savedSpeakerOn;
    private boolean savedMicMute;

    private AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        // Uses the application context, so the manager holds no reference to an activity.
        return new AppRTCAudioManager(context.getApplicationContext());
    }

    public void start(AudioManagerEvents audioManagerEvents) {
        if (running) {
            return;
        }
        running = true;
        events = audioManagerEvents;
        savedMode = audioManager.getMode();
        savedSpeakerOn = audioManager.isSpeakerphoneOn();
        savedMicMute = audioManager.isMicrophoneMute();
        // The mode is switched only after the settings are saved, so stop can return to them, and
        // the microphone is unmuted for the call.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);
        // A device chosen before start takes effect here; NONE leaves the speakerphone setting as
        // it was.
        if (selectedDevice != AudioDevice.NONE) {
            apply(selectedDevice);
        }
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        audioManager.setSpeakerphoneOn(savedSpeakerOn);
        audioManager.setMicrophoneMute(savedMicMute);
        audioManager.setMode(savedMode);
        // The listener is dropped, so the next start needs to be given one again.
        events = null;
    }

    /** Chooses the speaker or the earpiece; it takes effect now if the call's audio runs, else at start. */
    public void selectAudioDevice(AudioDevice device) {
        selectedDevice = device;
        if (running) {
            apply(device);
        }
    }

    public AudioDevice getSelectedAudioDevice() {
        return selectedDevice;
    }

    public Set<AudioDevice> getAudioDevices() {
        // Always reports the same two devices, whatever is actually connected.
        return Collections.unmodifiableSet(EnumSet.of(AudioDevice.SPEAKER_PHONE, AudioDevice.EARPIECE));
    }

    private void apply(AudioDevice device) {
        // Any device other than SPEAKER_PHONE, for example EARPIECE, turns the speaker off.
        audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
        if (events != null) {
            events.onAudioDeviceChanged(device, getAudioDevices());
        }
    }
}
