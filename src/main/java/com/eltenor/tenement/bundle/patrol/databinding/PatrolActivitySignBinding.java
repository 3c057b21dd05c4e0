/*
 * Holds direct references to the views of the patrol_activity_sign layout, so callers can reach
 * each one without searching the tree again. Both inflate overloads create the layout and hand its
 * root to bind; bind can also be called on its own for a view inflated elsewhere. bind finds every
 * required child by id and passes all of them to the private constructor, which stores each in a
 * final field exactly once. bind throws instead of returning when any view is missing, so an
 * instance always holds all of its views. The root must be a LinearLayout, because bind casts it
 * before constructing.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.tip.HeadTip;

public final class PatrolActivitySignBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind, cast to LinearLayout, kept private and exposed
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Each public field is a descendant of the root that bind found by its layout id, here
     * R.id.current_point_text, and none is null once an instance exists.
     */
    @NonNull
    public final TextView currentPointText;

    @NonNull
    public final HeadTip headTip;

    @NonNull
    public final FrameLayout pointContainerLayout;

    @NonNull
    public final TextView pointLabelText;

    @NonNull
    public final FrameLayout recordContainerLayout;

    @NonNull
    public final TextView recordLabelText;

    /**
     * Found under R.id.record_recycler and kept apart from taskRecycler, which bind looks up
     * separately under R.id.task_recycler.
     */
    @NonNull
    public final RecyclerView recordRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView selectPointLabelText;

    @NonNull
    public final LinearLayout selectPointLayout;

    /**
     * Found under R.id.sign and typed as ImageView, so if the layout gave this id another view
     * type, the assignment in bind would throw ClassCastException.
     */
    @NonNull
    public final ImageView sign;

    @NonNull
    public final FrameLayout taskContainerLayout;

    @NonNull
    public final TextView taskLabelText;

    @NonNull
    public final RecyclerView taskRecycler;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView typeText;

    /**
     * Private, so only bind can build an instance, and only after it has found every view; each
     * argument goes straight into the field of the same name.
     */
    private PatrolActivitySignBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull TextView currentPointText, @NonNull HeadTip headTip,
                                      @NonNull FrameLayout pointContainerLayout,
                                      @NonNull TextView pointLabelText,
                                      @NonNull FrameLayout recordContainerLayout,
                                      @NonNull TextView recordLabelText,
                                      @NonNull RecyclerView recordRecycler,
                                      @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull TextView selectPointLabelText,
                                      @NonNull LinearLayout selectPointLayout,
                                      @NonNull ImageView sign,
                                      @NonNull FrameLayout taskContainerLayout,
                                      @NonNull TextView taskLabelText,
                                      @NonNull RecyclerView taskRecycler,
                                      @NonNull TitleBar titleBar, @NonNull TextView typeText) {
        this.rootLayout = rootLayout;
        this.currentPointText = currentPointText;
        this.headTip = headTip;
        this.pointContainerLayout = pointContainerLayout;
        this.pointLabelText = pointLabelText;
        this.recordContainerLayout = recordContainerLayout;
        this.recordLabelText = recordLabelText;
        this.recordRecycler = recordRecycler;
        this.refreshLayout = refreshLayout;
        this.selectPointLabelText = selectPointLabelText;
        this.selectPointLayout = selectPointLayout;
        this.sign = sign;
        this.taskContainerLayout = taskContainerLayout;
        this.taskLabelText = taskLabelText;
        this.taskRecycler = taskRecycler;
        this.titleBar = titleBar;
        this.typeText = typeText;
    }

    /**
     * Returns the same LinearLayout on every call, which is the exact view that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and no attach, so LayoutInflater ignores the layout_ attributes on the
     * XML root and the root gets no layout params from a container.
     */
    @NonNull
    public static PatrolActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolActivitySignBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attach is
        // always false: an inflater that attaches returns the parent, and bind needs the layout's
        // own root.
        View root = inflater.inflate(R.layout.patrol_activity_sign, parent, false);
        if (attachToParent) {
            // Appends the fully inflated root as the last child of parent before any views are
            // bound.
            parent.addView(root);
        }
        // Returns only if bind finds every required child, so the caller never gets a partly
        // filled binding.
        return bind(root);
    }

    /**
     * Looks up the required views one by one in a fixed order, each nested inside the success of
     * the one before it; the first lookup that returns null ends the nesting, and control falls
     * through to the throw at the end.
     */
    @NonNull
    public static PatrolActivitySignBinding bind(@NonNull View rootView) {

        // id always holds the last id tried, so it names the view that failed; for example, if
        // current_point_text is found but head_tip is not, id still equals R.id.head_tip when
        // control reaches the throw.
        int id = R.id.current_point_text;
        // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
        // itself, and returns null when none of them has the id.
        TextView currentPointText = ViewBindings.findChildViewById(rootView, id);
        if (currentPointText != null) {

            id = R.id.head_tip;
            HeadTip headTip = ViewBindings.findChildViewById(rootView, id);
            if (headTip != null) {

                id = R.id.point_container_layout;
                FrameLayout pointContainerLayout = ViewBindings.findChildViewById(rootView, id);
                if (pointContainerLayout != null) {

                    id = R.id.point_label_text;
                    TextView pointLabelText = ViewBindings.findChildViewById(rootView, id);
                    if (pointLabelText != null) {

                        id = R.id.record_container_layout;
                        FrameLayout recordContainerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (recordContainerLayout != null) {

                            id = R.id.record_label_text;
                            TextView recordLabelText = ViewBindings.findChildViewById(rootView, id);
                            if (recordLabelText != null) {

                                id = R.id.record_recycler;
                                RecyclerView recordRecycler = ViewBindings.findChildViewById(rootView, id);
                                if (recordRecycler != null) {

                                    // The refresh layout is searched for like any other child, so
                                    // it must sit below the root and cannot be the root itself.
                                    id = R.id.refresh_layout;
                                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (refreshLayout != null) {

                                        id = R.id.select_point_label_text;
                                        TextView selectPointLabelText = ViewBindings.findChildViewById(rootView, id);
                                        if (selectPointLabelText != null) {

                                            id = R.id.select_point_layout;
                                            LinearLayout selectPointLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (selectPointLayout != null) {

                                                id = R.id.sign;
                                                ImageView sign = ViewBindings.findChildViewById(rootView, id);
                                                if (sign != null) {

                                                    id = R.id.task_container_layout;
                                                    FrameLayout taskContainerLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (taskContainerLayout != null) {

                                                        id = R.id.task_label_text;
                                                        TextView taskLabelText = ViewBindings.findChildViewById(rootView, id);
                                                        if (taskLabelText != null) {

                                                            id = R.id.task_recycler;
                                                            RecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
                                                            if (taskRecycler != null) {

                                                                id = R.id.title_bar;
                                                                TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                if (titleBar != null) {

                                                                    id = R.id.type_text;
                                                                    TextView typeText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (typeText != null) {
                                                                        // Reached only when all sixteen lookups succeed; the
                                                                        // cast throws ClassCastException if the layout's
                                                                        // root is not a LinearLayout.
                                                                        return new PatrolActivitySignBinding((LinearLayout) rootView, currentPointText, headTip,
                                                                                pointContainerLayout, pointLabelText, recordContainerLayout, recordLabelText,
                                                                                recordRecycler, refreshLayout, selectPointLabelText, selectPointLayout, sign,
                                                                                taskContainerLayout, taskLabelText, taskRecycler, titleBar, typeText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into a name of the form package:id/head_tip, which
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required id fail at bind time rather than at
        // the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
