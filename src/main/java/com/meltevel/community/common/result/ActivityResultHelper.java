/*
 * Routes start-for-result requests through one tagged, retained fragment in the host activity.
 * startForResult looks that fragment up by TAG and adds it with commitNow when it is absent, then
 * asks it to start. The fragment files the callback under a fresh request code, and when the
 * result comes back it looks the callback up, forgets it and calls it.
 */
package com.meltevel.community.common.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts an activity for a result and hands the result to a callback instead of the caller's
 * onActivityResult. A headless fragment in the host activity does the starting and receiving.
 */
public final class ActivityResultHelper {

    private static final String TAG = "ActivityResultHelper";

    public interface ActivityResultCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }

    private ActivityResultHelper() {
    }

    public static void startForResult(FragmentActivity activity, Intent intent, ActivityResultCallback callback) {
        FragmentManager fm = activity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // commitNow attaches the fragment synchronously, so startActivityForResult below runs
            // on an attached fragment and a second call finds it by TAG instead of adding a
            // duplicate.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.start(intent, callback);
    }

    /** The headless fragment; each request gets its own request code. */
    public static class ResultFragment extends Fragment {
        private final SparseArray<ActivityResultCallback> callbacks = new SparseArray<>();
        private int nextRequestCode = 1;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The retained instance keeps the callbacks map and the counter across a configuration
            // change.
            setRetainInstance(true);
        }

        void start(Intent intent, ActivityResultCallback callback) {
            int requestCode = nextRequestCode++;
            // Codes run from 1 to 65535 and then wrap back to 1, which keeps them within the 16
            // bits that fragment request codes may use.
            if (nextRequestCode > 0xffff) {
                nextRequestCode = 1;
            }
            callbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ActivityResultCallback callback = callbacks.get(requestCode);
            // Removing the entry before the call means each callback fires at most once; an
            // unknown code finds null and is ignored.
            callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
