/*
 * Gives typed access to the views of the patrol_activity_task_detail layout: a tab strip, a
 * ViewPager, a title bar and four text views. The inflate overloads create the layout and pass its
 * root to bind. bind finds the seven required children in a fixed order and builds the instance
 * only when all of them exist; otherwise it throws, naming the missing id.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.patrol.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class PatrolActivityTaskDetailBinding implements ViewBinding {
    /**
     * The root that bind received, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final SmartTabLayout tabCategory;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The four text fields below come from ids with a tv_ prefix: remarkText from R.id.tv_remark,
     * then scanText, signText and superviseText from tv_scan, tv_sign and tv_supervise.
     */
    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView scanText;

    @NonNull
    public final TextView signText;

    @NonNull
    public final TextView superviseText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this constructor, after every lookup has returned a view.
     */
    private PatrolActivityTaskDetailBinding(@NonNull LinearLayout rootLayout,
                                            @NonNull SmartTabLayout tabCategory,
                                            @NonNull TitleBar titleBar,
                                            @NonNull TextView remarkText,
                                            @NonNull TextView scanText,
                                            @NonNull TextView signText,
                                            @NonNull TextView superviseText,
                                            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.tabCategory = tabCategory;
        this.titleBar = titleBar;
        this.remarkText = remarkText;
        this.scanText = scanText;
        this.signText = signText;
        this.superviseText = superviseText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PatrolActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Attach is always false so that the inflater returns the layout root; attaching to the
        // parent is done separately just below.
        View root = inflater.inflate(R.layout.patrol_activity_task_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind either returns a complete binding or throws, so nothing is returned for a layout
        // that lacks a required view.
        return bind(root);
    }

    @NonNull
    public static PatrolActivityTaskDetailBinding bind(@NonNull View rootView) {

        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // could not be found, for example R.id.tv_scan if only that view is absent.
        int id = R.id.tabCategory;
        SmartTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
        if (tabCategory != null) {

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar != null) {

                // The search covers descendants of rootView only, so each of these ids must belong
                // to a child view, not to the root.
                id = R.id.tv_remark;
                TextView remarkText = ViewBindings.findChildViewById(rootView, id);
                if (remarkText != null) {

                    id = R.id.tv_scan;
                    TextView scanText = ViewBindings.findChildViewById(rootView, id);
                    if (scanText != null) {

                        id = R.id.tv_sign;
                        TextView signText = ViewBindings.findChildViewById(rootView, id);
                        if (signText != null) {

                            id = R.id.tv_supervise;
                            TextView superviseText = ViewBindings.findChildViewById(rootView, id);
                            if (superviseText != null) {

                                id = R.id.viewPager;
                                ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    // Reached only when all seven views are found; the cast throws
                                    // ClassCastException if the root is not a LinearLayout.
                                    return new PatrolActivityTaskDetailBinding((LinearLayout) rootView, tabCategory,
                                            titleBar, remarkText, scanText, signText, superviseText,
                                            viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing integer id into its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
