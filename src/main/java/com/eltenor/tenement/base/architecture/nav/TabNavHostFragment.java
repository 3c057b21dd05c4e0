/*
 * Host fragment that supplies the show/hide navigator as its fragment navigator, passing its child
 * FragmentManager and its own id as the container id.
 */
package com.eltenor.tenement.base.architecture.nav;

import androidx.annotation.NonNull;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

/**
 *底部标签的 NavHostFragment
 */

public class TabNavHostFragment extends NavHostFragment {
    @NonNull
    @Override
    protected Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        return new TabNavFragmentNavigator(requireContext(), getChildFragmentManager(), getId());
    }
}
