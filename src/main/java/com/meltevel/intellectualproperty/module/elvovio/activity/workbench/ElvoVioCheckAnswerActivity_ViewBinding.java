/*
 * Binds the check-answer screen's views to fields of ElvoVioCheckAnswerActivity and sends taps on
 * the pre and next buttons to its onViewClicked handler. The constructor looks up each required
 * view in the source hierarchy and casts it into the matching field. unbind reverses this by
 * clearing the same fields and listeners, then hands off to the superclass. unbind may run only
 * once per instance.
 */
package com.meltevel.intellectualproperty.module.elvoVio.activity.workbench;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.NoScrollViewPager;

public class ElvoVioCheckAnswerActivity_ViewBinding extends AppActivity_ViewBinding {

    /**
     * Set to null by unbind, so a second unbind sees null and throws.
     */
    private ElvoVioCheckAnswerActivity target;

    /**
     * Kept so unbind can detach the listener from the exact view it was set on, even after
     * target.mPreText has been cleared.
     */
    private View viewPre;
    private View viewNext;

    public ElvoVioCheckAnswerActivity_ViewBinding(final ElvoVioCheckAnswerActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mCurrentNumText = Utils.findRequiredViewAsType(source, R.id.currentNum, "field 'mCurrentNumText'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
        target.mTotalNumText = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'mTotalNumText'", TextView.class);
        // The description names both the field and the handler, so a missing view reports
        // everything that depended on it.
        view = Utils.findRequiredView(source, R.id.pre, "field 'mPreText' and method 'onViewClicked'");
        target.mPreText = Utils.castView(view, R.id.pre, "field 'mPreText'", TextView.class);
        viewPre = view;
        // A debouncing listener filters rapid repeat taps, so one quick double tap on pre or next
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'mNextText' and method 'onViewClicked'");
        target.mNextText = Utils.castView(view, R.id.next, "field 'mNextText'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        ElvoVioCheckAnswerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the field resets makes any later unbind call fail at the null
        // check instead of touching cleared views.
        this.target = null;
        target.mCurrentNumText = null;
        target.mProgressBar = null;
        target.mTotalNumText = null;
        target.mPreText = null;
        target.mNextText = null;
        target.mViewPager = null;
        viewPre.setOnClickListener(null);
        viewPre = null;
        viewNext.setOnClickListener(null);
        viewNext = null;

        // The superclass unbind runs last, after this class has released its own fields and
        // listeners.
        super.unbind();
    }
}
