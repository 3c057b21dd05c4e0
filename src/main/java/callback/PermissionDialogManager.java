/*
 * A single shared instance holds one listener list for all registered activities, so a resume of
 * any of them notifies every listener. register attaches one lifecycle observer per activity, and
 * the observer unregisters itself when its activity is destroyed.
 */
package callback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * While a permission dialog shows, watches its activity: each time the activity resumes (the user
 * came back from a permission prompt or a settings page) the listeners are told.
 */
public class PermissionDialogManager {

    private static final PermissionDialogManager INSTANCE = new PermissionDialogManager();

    private final List<DialogCallbackListener> listeners = new ArrayList<>();
    private final Map<AppCompatActivity, LifecycleEventObserver> observers = new HashMap<>();

    public static PermissionDialogManager getInstance() {
        return INSTANCE;
    }

    public void register(AppCompatActivity activity) {
        // Registering the same activity twice leaves its first observer in place.
        if (observers.containsKey(activity)) {
            return;
        }
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                // Iterating over a copy lets a listener remove itself from inside onResult.
                for (DialogCallbackListener listener : new ArrayList<>(listeners)) {
                    listener.onResult(true);
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // Removing the observer on destroy also drops the map's reference to the activity.
                unregister(activity);
            }
        };
        observers.put(activity, observer);
        activity.getLifecycle().addObserver(observer);
    }

    public void unregister(AppCompatActivity activity) {
        // Does nothing for an activity that was never registered.
        LifecycleEventObserver observer = observers.remove(activity);
        if (observer != null) {
            activity.getLifecycle().removeObserver(observer);
        }
    }

    public void addListener(DialogCallbackListener listener) {
        // Null listeners and listeners already in the list are ignored, so each is told at most
        // once per resume.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DialogCallbackListener listener) {
        listeners.remove(listener);
    }
}
