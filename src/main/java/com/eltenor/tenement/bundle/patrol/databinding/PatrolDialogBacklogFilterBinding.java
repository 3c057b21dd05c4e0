/*
 * Gives typed access to the views of the patrol_dialog_backlog_filter layout: a close icon, two
 * RecyclerViews, a refresh layout, a custom time row with start and end texts, and ok and reset
 * texts. The inflate overloads create the layout and hand its root to bind. bind finds the nine
 * required children in a fixed order and creates the instance only when every lookup succeeds. A
 * missing view makes bind throw with that view's resource name, so no partly filled binding is
 * ever returned.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PatrolDialogBacklogFilterBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under R.id.iv_close; like every public field, it is non-null once an instance exists.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout customTimeLayout;

    /**
     * timeRecycler comes from R.id.rv_time and typeRecycler from R.id.rv_type; they are separate
     * lookups, so the layout must contain both ids.
     */
    @NonNull
    public final RecyclerView timeRecycler;

    @NonNull
    public final RecyclerView typeRecycler;

    /**
     * Found under R.id.srl_main, an id separate from the refresh ids used by the activity layouts.
     */
    @NonNull
    public final SmartRefreshLayout mainRefreshLayout;

    /**
     * The end and start time texts come from R.id.tv_custom_end_time and
     * R.id.tv_custom_start_time; bind checks the end text first.
     */
    @NonNull
    public final TextView customEndTimeText;

    @NonNull
    public final TextView customStartTimeText;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView resetText;

    /**
     * Private, so instances come only from bind, which fills every parameter with a view it has
     * found.
     */
    private PatrolDialogBacklogFilterBinding(@NonNull LinearLayout rootLayout,
                                             @NonNull ImageView closeIcon,
                                             @NonNull LinearLayout customTimeLayout,
                                             @NonNull RecyclerView timeRecycler,
                                             @NonNull RecyclerView typeRecycler,
                                             @NonNull SmartRefreshLayout mainRefreshLayout,
                                             @NonNull TextView customEndTimeText,
                                             @NonNull TextView customStartTimeText,
                                             @NonNull TextView okText,
                                             @NonNull TextView resetText) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.customTimeLayout = customTimeLayout;
        this.timeRecycler = timeRecycler;
        this.typeRecycler = typeRecycler;
        this.mainRefreshLayout = mainRefreshLayout;
        this.customEndTimeText = customEndTimeText;
        this.customStartTimeText = customStartTimeText;
        this.okText = okText;
        this.resetText = resetText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PatrolDialogBacklogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolDialogBacklogFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind needs for its
        // lookups; attaching, when requested, follows as a separate addView call.
        View root = inflater.inflate(R.layout.patrol_dialog_backlog_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatrolDialogBacklogFilterBinding bind(@NonNull View rootView) {

        // id always holds the id of the lookup just made, so when one fails it names that view;
        // for example, if iv_close and ll_custom_time are found but rv_time is not, the exception
        // names rv_time.
        int id = R.id.iv_close;
        // findChildViewById searches only the descendants of rootView, so the root's own id is
        // never matched here.
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
        if (closeIcon != null) {

            id = R.id.ll_custom_time;
            LinearLayout customTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (customTimeLayout != null) {

                id = R.id.rv_time;
                RecyclerView timeRecycler = ViewBindings.findChildViewById(rootView, id);
                if (timeRecycler != null) {

                    id = R.id.rv_type;
                    RecyclerView typeRecycler = ViewBindings.findChildViewById(rootView, id);
                    if (typeRecycler != null) {

                        // The refresh layout is searched for like any other child, so it must be
                        // nested under the root rather than be the root.
                        id = R.id.srl_main;
                        SmartRefreshLayout mainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                        if (mainRefreshLayout != null) {

                            id = R.id.tv_custom_end_time;
                            TextView customEndTimeText = ViewBindings.findChildViewById(rootView, id);
                            if (customEndTimeText != null) {

                                id = R.id.tv_custom_start_time;
                                TextView customStartTimeText = ViewBindings.findChildViewById(rootView, id);
                                if (customStartTimeText != null) {

                                    id = R.id.tv_ok;
                                    TextView okText = ViewBindings.findChildViewById(rootView, id);
                                    if (okText != null) {

                                        id = R.id.tv_reset;
                                        TextView resetText = ViewBindings.findChildViewById(rootView, id);
                                        if (resetText != null) {
                                            // Reached only after all nine lookups succeed; the
                                            // cast throws ClassCastException if the layout's root
                                            // is not a LinearLayout.
                                            return new PatrolDialogBacklogFilterBinding((LinearLayout) rootView,
                                                    closeIcon, customTimeLayout, timeRecycler, typeRecycler,
                                                    mainRefreshLayout, customEndTimeText, customStartTimeText, okText,
                                                    resetText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout without one of these ids fail when bind runs, not later
        // when code uses a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
