/*
 * Keeps a process-wide list of activities, ordered so the most recently resumed one is last, and
 * lets callers find the top activity or finish activities by exact class. AppBootstrap's lifecycle
 * callbacks add, move and remove entries; every method locks on the class, and callers get copies
 * rather than the list itself.
 */
package com.meltevel.community.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The app's open activities, oldest first (filled by {@link AppBootstrap}). */
public final class ActivityStack {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityStack() {
    }

    public static synchronized void addActivity(Activity activity) {
        if (!ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    /**
     * Called on each resume, so the end of the list holds the activity the user saw last.
     */
    static synchronized void moveToTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** Finishes every open activity of the class and drops it from the stack. */
    public static synchronized void removeActivity(Class<? extends Activity> cls) {
        finishActivity(cls);
    }

    public static synchronized Activity getTopActivity() {
        // Walks from the end and skips activities already finishing; returns null when all of them
        // are finishing or the list is empty.
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITIES.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every open activity of the class. */
    public static synchronized void finishActivity(Class<? extends Activity> cls) {
        Iterator<Activity> it = ACTIVITIES.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Matches the exact class only, so a subclass of cls is left alone.
            if (activity.getClass() == cls) {
                // The entry is removed before finish, so the later destroy callback finds nothing
                // left to remove.
                it.remove();
                activity.finish();
            }
        }
    }

    /** Finishes every open activity but those of the class. */
    public static synchronized void finishAllExcept(Class<? extends Activity> cls) {
        Iterator<Activity> it = ACTIVITIES.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass() != cls) {
                it.remove();
                activity.finish();
            }
        }
    }

    public static synchronized List<Activity> getActivities() {
        return new ArrayList<>(ACTIVITIES);
    }
}
