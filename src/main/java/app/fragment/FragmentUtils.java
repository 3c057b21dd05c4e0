/*
 * Walks up from a fragment's parent through each ancestor and returns the first one implementing
 * FragmentCallback. The fragment itself is never checked, and it returns null for a null fragment
 * or when no ancestor matches.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentUtils {
    public static FragmentCallback findParentCallback(Fragment fragment){
        Fragment parent = fragment == null ? null : fragment.getParentFragment();
        while (parent != null) {
            if (parent instanceof FragmentCallback){
                return (FragmentCallback) parent;
            }
            parent = parent.getParentFragment();
        }
        return null;
    }
}
