/*
 * Gives typed access to the views of the patrol_activity_task_list layout: a tab layout, a search
 * row with a ClearEditText, a refreshable RecyclerView, two selector texts and a title bar. The
 * inflate overloads create the layout and pass its root to bind. bind looks up each required child
 * by id, in a fixed order, and builds the instance only after all nine are found. Otherwise bind
 * throws, naming the first id that could not be found.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.base.widget.tablayout.CommonScrollTabLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PatrolActivityTaskListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under R.id.ct_state and typed as CommonScrollTabLayout.
     */
    @NonNull
    public final CommonScrollTabLayout ctState;

    /**
     * Found under R.id.keyword; a view with that id of another type makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final ClearEditText keywordEdit;

    /**
     * Found under R.id.ll_search and kept apart from searchText, which comes from R.id.tvSearch.
     */
    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The two selector texts come from R.id.selectDate and R.id.selectType.
     */
    @NonNull
    public final TextView selectDate;

    @NonNull
    public final TextView selectType;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView searchText;

    /**
     * Private, so instances come only from bind, which supplies a found view for every parameter.
     */
    private PatrolActivityTaskListBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull CommonScrollTabLayout ctState,
                                          @NonNull ClearEditText keywordEdit,
                                          @NonNull LinearLayout searchLayout,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull SmartRefreshLayout refreshLayout,
                                          @NonNull TextView selectDate,
                                          @NonNull TextView selectType,
                                          @NonNull TitleBar titleBar,
                                          @NonNull TextView searchText) {
        this.rootLayout = rootLayout;
        this.ctState = ctState;
        this.keywordEdit = keywordEdit;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.selectDate = selectDate;
        this.selectType = selectType;
        this.titleBar = titleBar;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PatrolActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the return value; when
        // attachToParent is true, the next lines add the root to parent by hand.
        View root = inflater.inflate(R.layout.patrol_activity_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatrolActivityTaskListBinding bind(@NonNull View rootView) {

        // id tracks the most recent lookup, so a failed lookup leaves the missing id in it; for
        // example, if ct_state and keyword exist but ll_search does not, the message names
        // ll_search.
        int id = R.id.ct_state;
        CommonScrollTabLayout ctState = ViewBindings.findChildViewById(rootView, id);
        if (ctState != null) {

            id = R.id.keyword;
            ClearEditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
            if (keywordEdit != null) {

                id = R.id.ll_search;
                LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
                if (searchLayout != null) {

                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {

                        // This layout uses R.id.refreshLayout, a separate resource from the
                        // R.id.refresh_layout looked up by the sign and note bindings, so the two
                        // ids cannot be swapped.
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {

                            id = R.id.selectDate;
                            TextView selectDate = ViewBindings.findChildViewById(rootView, id);
                            if (selectDate != null) {

                                id = R.id.selectType;
                                TextView selectType = ViewBindings.findChildViewById(rootView, id);
                                if (selectType != null) {

                                    id = R.id.title_bar;
                                    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                    if (titleBar != null) {

                                        id = R.id.tvSearch;
                                        TextView searchText = ViewBindings.findChildViewById(rootView, id);
                                        if (searchText != null) {
                                            // Reached only after nine lookups all succeed; the
                                            // cast throws ClassCastException if the root is not a
                                            // LinearLayout.
                                            return new PatrolActivityTaskListBinding((LinearLayout) rootView, ctState,
                                                    keywordEdit, searchLayout, recyclerView, refreshLayout, selectDate,
                                                    selectType, titleBar, searchText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its package:id/entry name so the exception shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
