package com.eltenor.tenement.platform.user.ui.nav;

import androidx.annotation.NonNull;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

public class LoginTabNavHostFragment extends NavHostFragment {

    @Override
    @NonNull
    protected Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        // Installs the custom navigator, with this host's child manager and this fragment's id as
        // the container.
        return new LoginTabNavFragmentNavigator(requireContext(), getChildFragmentManager(), getId());
    }
}
