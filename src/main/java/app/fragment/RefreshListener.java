/*
 * A single onRefresh callback, registered through FragmentCallback.
 */
package app.fragment;

public interface RefreshListener {
    void onRefresh();
}
