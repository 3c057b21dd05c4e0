package com.eltenor.tenement.platform.user.ui.nav;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The login screen's NavHost: its graph (xml/user_navigation_login) uses the "login_nav_fragment"
 * destinations of {@link LoginTabNavFragmentNavigator}.
 */
public class LoginTabNavHostFragment extends NavHostFragment {

    @Override
    protected void onCreateNavController(@NonNull NavController navController) {
        super.onCreateNavController(navController);
        navController.getNavigatorProvider().addNavigator(
                new LoginTabNavFragmentNavigator(requireContext(), getChildFragmentManager(), getId()));
    }
}
