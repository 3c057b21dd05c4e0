/*
 * Switches fragments by hiding every current fragment and showing the target, adding the target
 * only if it is not yet added, so fragments keep their instance and view across switches. navigate
 * reuses a fragment found by its class-name tag and builds one transaction with animations,
 * visibility changes, a back-stack entry and shared elements, then commits it. It reads the parent
 * FragmentNavigator's private mBackStack by reflection to choose between first navigation,
 * single-top replacement and push. It appends the destination id to mBackStack only after the
 * commit.
 */
package com.eltenor.tenement.base.architecture.nav;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

/**
 * 底部标签需要使用的Fragment加载器
 * <p>
 * add方式加载，不是replace方式
 */
@Navigator.Name("tab_nav_fragment")
public class TabNavFragmentNavigator extends FragmentNavigator {

    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Fragment 容器 id
     */
    private int containerId;
    private String pendingClassName = null;

    public TabNavFragmentNavigator(@NonNull Context context, @NonNull FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * 切换Fragment，show/hide的方式，不销毁
     *
     * @param destination NavDestination
     * @param bundle      传参bundle
     * @param options     NavOptions
     * @param extras      共享元素等额外参数
     * @return 加入回退栈时返回 NavDestination，否则返回 null
     */
    @Nullable
    @Override
    public NavDestination navigate(@NonNull FragmentNavigator.Destination destination, @Nullable Bundle bundle, @Nullable NavOptions options, @Nullable Navigator.Extras extras) {
        // Committing after the state is saved would throw, so navigation is skipped and null is
        // returned.
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        String className = destination.getClassName();
        // A class name starting with a dot is relative to the app package; for example, .ui.Tab
        // becomes the package name followed by .ui.Tab.
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        // The full class name doubles as the fragment tag, so a fragment class already in the
        // manager is reused rather than recreated, and only one instance per class lives in this
        // container.
        Fragment frag = fragmentManager.findFragmentByTag(className);

        if (frag == null) {
            frag = instantiateFragment(context, fragmentManager, className, bundle);
        }
        Fragment primaryNavigationFragment = frag;
        primaryNavigationFragment.setArguments(bundle);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // -1 marks an animation the options leave unset. If any of the four is set, the unset ones
        // become 0 (no animation) before setCustomAnimations.
        int enterAnim = options != null ? options.getEnterAnim() : -1;
        int exitAnim = options != null ? options.getExitAnim() : -1;
        int popEnterAnim = options != null ? options.getPopEnterAnim() : -1;
        int popExitAnim = options != null ? options.getPopExitAnim() : -1;
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        // Hiding every fragment the manager holds, including the target, and then showing the
        // target leaves only the target visible.
        for (Fragment fragment : fragments) {
            ft.hide(fragment);
        }
        // Adding only once keeps the existing instance and its view in the container instead of
        // replacing them.
        if (!frag.isAdded()) {
            ft.add(containerId, frag, className);
        }
        ft.show(frag);
        ft.setPrimaryNavigationFragment(frag);

        final @IdRes
        int destId = destination.getId();
        ArrayDeque<Integer> mBackStack;
        try {
            // 通过反射读取父类的回退栈
            Field f = FragmentNavigator.class.getDeclaredField("mBackStack");
            f.setAccessible(true);
            mBackStack = (ArrayDeque<Integer>) f.get(this);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // An empty stack means first navigation. The id is recorded, but no FragmentManager
        // back-stack entry is added, so Back does not undo the first destination.
        boolean initialNavigation = mBackStack.isEmpty();
        // Single-top applies only when the options request it and the current top id equals
        // destId; for example, stack [1, 5] navigating to 5.
        boolean isSingleTopReplacement = options != null && !initialNavigation
                && options.shouldLaunchSingleTop()
                && mBackStack.peekLast() == destId;

        boolean isAdded;
        if (initialNavigation) {
            isAdded = true;
        } else if (isSingleTopReplacement) {
            // Single Top means we only want one instance on the back stack
            if (mBackStack.size() > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, a simple replace() isn't enough so we
                // remove it from the back stack and put our replacement
                // on the back stack in its place
                fragmentManager.popBackStack(
                        generateBackStackName(mBackStack.size(), mBackStack.peekLast()),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // The pop may remove the reused instance, so it is added back in this transaction;
                // the remove clears the primary navigation fragment, so it is set again.
                ft.remove(frag);
                ft.add(containerId, frag, className);
                ft.setPrimaryNavigationFragment(frag);
                ft.addToBackStack(generateBackStackName(mBackStack.size(), destId));
            }
            // Single-top leaves mBackStack unchanged and returns null. With a single entry, only
            // the show/hide switch takes effect.
            isAdded = false;
        } else {
            //push操作
            ft.addToBackStack(generateBackStackName(mBackStack.size() + 1, destId));
            isAdded = true;
        }
        // Shared elements are taken only from FragmentNavigator.Extras; other Extras types are
        // ignored.
        if (extras instanceof FragmentNavigator.Extras) {
            FragmentNavigator.Extras extrasFragment = ((FragmentNavigator.Extras) extras);
            for (Map.Entry<View, String> sharedElement : extrasFragment.getSharedElements().entrySet()) {
                ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }
        ft.setReorderingAllowed(true);
        ft.commit();
        // The commit succeeded, update our view of the world
        if (isAdded) {
            //push操作
            mBackStack.add(destId);
            return destination;
        } else {
            return null;
        }
    }

    @NonNull
    private String generateBackStackName(int backStackIndex, int destId) {
        return backStackIndex + "-" + destId;
    }

}
