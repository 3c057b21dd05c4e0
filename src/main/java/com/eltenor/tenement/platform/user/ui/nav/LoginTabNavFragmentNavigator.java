/*
 * Navigator for "login_nav_fragment" destinations that keeps each destination fragment alive. Each
 * fragment is tagged with its class name, and the navigator switches between them by hiding every
 * fragment and showing the target, rather than replacing it. navigate resolves the class name,
 * reuses or creates the fragment, and builds one transaction with animations, hide/show,
 * back-stack entry and shared elements. It records destination ids in FragmentNavigator's private
 * back-stack deque, which it reaches by reflection. FragmentManager back-stack entries are named
 * by generateBackStackName, so the single-top path can pop by name the entry it pushed before.
 */
package com.eltenor.tenement.platform.user.ui.nav;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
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

@Navigator.Name(value = "login_nav_fragment")
public class LoginTabNavFragmentNavigator extends FragmentNavigator {

    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;

    /**
     * Keeps its own references to the context, manager and container id because navigate reads
     * them directly.
     */
    public LoginTabNavFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }


    /**
     * Builds a back-stack entry name as "index-id"; for example, index 3 and destination id 42
     * give "3-42", where the index is the deque size that entry stands for.
     */
    @NonNull
    private String generateBackStackName(int backStackindex,int id) {
        return backStackindex + "-" + id;
    }


    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {

        // Once the manager has saved its state, committing would throw, so the navigation is
        // dropped and null is returned.
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        String className = destination.getClassName();
        // A leading dot marks a name relative to the app package, so the package name is
        // prepended.
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        //先根据名字找要显示的fragment
        Fragment fragment = fragmentManager.findFragmentByTag(className);
        // Fragments are added with their class name as tag, so a second visit reuses the existing
        // instance and its view state.
        if (fragment == null) {
            fragment = instantiateFragment(context, fragmentManager, className, args);
        }
        fragment.setArguments(args);
        FragmentTransaction ft = fragmentManager.beginTransaction();

        @AnimRes @AnimatorRes int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        @AnimRes @AnimatorRes int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        @AnimRes @AnimatorRes int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        @AnimRes @AnimatorRes int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        //设置切换动画
        //noinspection WrongConstant
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            // -1 means NavOptions gave no value; once any of the four is set all four must be
            // passed, so unset ones become 0, meaning no animation.
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }

        //隐藏fragmentmanager中所有fragment
        List<Fragment> fragments = fragmentManager.getFragments();
        // Every fragment in the manager is hidden but stays added, so only the target shown below
        // is visible.
        for (Fragment f : fragments) {
            ft.hide(f);
        }
        //判断fragment是否已经被添加了，若没添加则先添加，然后显示它
        if (!fragment.isAdded()) {
            ft.add(containerId, fragment, className);
        }
        //显示当前应该显示的fragment
        ft.show(fragment);
        ft.setPrimaryNavigationFragment(fragment);

        final @IdRes int destId = destination.getId();
        //判断是要往栈里面添加还是要出栈，然后下面start的fragment就会入栈
        //此时前面，被隐藏那个fragment还在fragmentManager的列表中，还在栈里
        ArrayDeque<Integer> mBackStack = null;
        try {
            // The parent's private deque of destination ids is read by reflection; if that fails,
            // navigate returns null before commit, so the begun transaction is never applied.
            Field field = FragmentNavigator.class.getDeclaredField("mBackStack");
            field.setAccessible(true);
            mBackStack = (ArrayDeque<Integer>) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        //用于标记是否入栈
        boolean isAdded;
        //标记跳转时是否为栈顶
        boolean navigateTop = navOptions != null && !mBackStack.isEmpty() && navOptions.shouldLaunchSingleTop()
                && mBackStack.peekLast() == destId;
        // With an empty deque the first destination is recorded but gets no FragmentManager
        // back-stack entry, so it remains the root.
        if (mBackStack.isEmpty()) {
            isAdded = true;
        } else {
            // Single-top to the current top adds no deque entry; with one entry only the show is
            // committed, with more, e.g. deque [10, 20] and target 20, entry "2-20" is popped
            // inclusive and pushed again under the same name.
            if (navigateTop) {
                isAdded = false;
                //对于在栈顶就出栈并入栈，刷新删除上一个但最多保留一个
                if (mBackStack.size() > 1) {
                    //当点击的是栈顶的时候，先出栈
                    fragmentManager.popBackStack(generateBackStackName(mBackStack.size(), mBackStack.peekLast()),
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // The pop may remove the reused instance, so it is added back here.
                    ft.remove(fragment);
                    ft.add(containerId, fragment, className);
                    ft.setPrimaryNavigationFragment(fragment);
                    ft.addToBackStack(generateBackStackName(mBackStack.size(), destId));
                }

            } else {
                //不在栈顶
                isAdded = true;
                // The entry is named after the size the deque will have; e.g. deque [10, 20] and
                // target 30 give "3-30", and 30 is appended after commit.
                ft.addToBackStack(generateBackStackName(mBackStack.size() + 1, destId));
            }
        }

        // Shared-element pairs from FragmentNavigator.Extras are copied onto the transaction;
        // other Extras types are ignored.
        if (navigatorExtras instanceof Extras) {
            Extras extras = (Extras) navigatorExtras;
            for (Map.Entry<View, String> sharedElement : extras.getSharedElements().entrySet()) {
                ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }
        ft.setReorderingAllowed(true);
        //提交事务
        ft.commit();
        // The commit succeeded, update our view of the world
        if (isAdded) {
            // Returning the destination tells the NavController a new entry was pushed; the
            // single-top path returns null because none was.
            mBackStack.add(destId);
            return destination;
        } else {
            return null;
        }
    }
}
