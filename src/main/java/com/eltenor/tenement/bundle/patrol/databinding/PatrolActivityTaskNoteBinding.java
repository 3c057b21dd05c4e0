/*
 * Gives typed access to the patrol_activity_task_note layout: a RecyclerView inside a refresh
 * layout and a title bar under a LinearLayout root. The inflate overloads create the layout and
 * hand its root to bind. bind finds the three required children by id and builds the instance only
 * when all of them are present; otherwise it throws, naming the missing id.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PatrolActivityTaskNoteBinding implements ViewBinding {
    /**
     * The root passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, so only bind can build an instance, after every view has been found.
     */
    private PatrolActivityTaskNoteBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull SmartRefreshLayout refreshLayout,
                                          @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PatrolActivityTaskNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolActivityTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach is false so the inflater returns the layout root instead of the parent; the root
        // is attached by hand only if the caller asks for it.
        View root = inflater.inflate(R.layout.patrol_activity_task_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatrolActivityTaskNoteBinding bind(@NonNull View rootView) {

        // Each lookup runs only when the previous one succeeded, and id keeps the last id tried,
        // so a missing refresh_layout leaves id equal to R.id.refresh_layout.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {

                id = R.id.title_bar;
                TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    // Reached only when all three views exist; the cast throws ClassCastException
                    // if the root is not a LinearLayout.
                    return new PatrolActivityTaskNoteBinding((LinearLayout) rootView, recyclerView,
                            refreshLayout, titleBar);
                }
            }
        }
        // getResourceName turns the integer id into its package:id/entry name so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
