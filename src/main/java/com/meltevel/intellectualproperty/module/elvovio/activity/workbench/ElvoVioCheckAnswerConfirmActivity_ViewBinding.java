/*
 * Binds the confirm screen's views to fields of ElvoVioCheckAnswerConfirmActivity and sends taps
 * on six views to its onViewClicked handler, which tells them apart by id. The normal, abnormal
 * and imagePreview views are stored in a field and also given a listener. The addImage, pre and
 * commit views only get a listener. unbind clears every field, detaches each listener, then lets
 * the superclass release its own bindings; a second call throws.
 */
package com.meltevel.intellectualproperty.module.elvoVio.activity.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioCheckAnswerConfirmActivity_ViewBinding extends AppActivity_ViewBinding {
    private ElvoVioCheckAnswerConfirmActivity target;

    /**
     * One reference per clickable view, kept so unbind can remove listeners, including from views
     * that have no field in the activity.
     */
    private View viewAbnormal;
    private View viewAddImage;
    private View viewNormal;
    private View viewImagePreview;
    private View viewPre;
    private View viewCommit;

    public ElvoVioCheckAnswerConfirmActivity_ViewBinding(final ElvoVioCheckAnswerConfirmActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // These views are looked up and cast in one step because they need no listener.
        target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentEdit'", EditText.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", LinearLayout.class);
        // Found once as a plain View, then cast into the field and kept for unbind, so the field
        // and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.normal, "field 'mNormalText' and method 'onViewClicked'");
        target.mNormalText = Utils.castView(view, R.id.normal, "field 'mNormalText'", TextView.class);
        viewNormal = view;
        // Every listener forwards to the same onViewClicked; the activity's switch on the view id
        // picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.abnormal, "field 'mAbnormalText' and method 'onViewClicked'");
        target.mAbnormalText = Utils.castView(view, R.id.abnormal, "field 'mAbnormalText'", TextView.class);
        viewAbnormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imagePreview, "field 'mImagePreview' and method 'onViewClicked'");
        target.mImagePreview = Utils.castView(view, R.id.imagePreview, "field 'mImagePreview'", ImageView.class);
        viewImagePreview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mImagePreviewLayout = Utils.findRequiredViewAsType(source, R.id.imagePreviewLayout, "field 'mImagePreviewLayout'", LinearLayout.class);
        // The activity has no field for addImage, pre or commit, so these local references are the
        // only way unbind can reach them.
        viewAddImage = Utils.findRequiredView(source, R.id.addImage, "method 'onViewClicked'");
        viewAddImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewPre = Utils.findRequiredView(source, R.id.pre, "method 'onViewClicked'");
        viewPre.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewCommit = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        viewCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ElvoVioCheckAnswerConfirmActivity target = this.target;
        // A null target means unbind has already run; the second call fails here rather than
        // reaching the cleared references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mContentEdit = null;
        target.mStateLayout = null;
        target.mNormalText = null;
        target.mAbnormalText = null;
        target.mImagePreview = null;
        target.mImagePreviewLayout = null;
        // Detaching listeners means the views no longer hold the activity through the anonymous
        // listener classes.
        viewNormal.setOnClickListener(null);
        viewNormal = null;
        viewAbnormal.setOnClickListener(null);
        viewAbnormal = null;
        viewImagePreview.setOnClickListener(null);
        viewImagePreview = null;
        viewAddImage.setOnClickListener(null);
        viewAddImage = null;
        viewPre.setOnClickListener(null);
        viewPre = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;

        // The superclass unbind runs after this class has released everything it set up.
        super.unbind();
    }
}
