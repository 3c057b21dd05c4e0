/*
 * Binds the views of an add-visitor fragment layout to the fragment's fields and routes taps to
 * it. The constructor looks up each view in the inflated source by id and stores it on the target.
 * It gives each of nine clickable views a debouncing listener, and every listener forwards to the
 * single target.onViewClicked(View), which must tell the views apart by id. unbind reverses this
 * and may be called only once. Afterwards the fragment's view fields are null and the listeners
 * are detached, so the views no longer keep the fragment reachable.
 */
package com.meltevel.intellectualproperty.module.visitor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public class AddVisitorFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets this to null, which is how a second unbind is detected.
     */
    private AddVisitorFragment target;
    /**
     * Clickable views are kept only so unbind can remove their listeners; views without a click
     * handler are not kept here.
     */
    private View addFaceImageView;
    private View faceImageView;
    private View deleteFaceImageView;
    private View visitorInfoView;
    private View houseView;
    private View expireTimeView;
    private View useCountView;
    private View channelView;
    private View commitView;

    @UiThread
    public AddVisitorFragment_ViewBinding(final AddVisitorFragment target, View source) {
        this.target = target;

        target.tvVisitorInfo = Utils.findRequiredViewAsType(source, R.id.tvVisitorInfo, "field 'tvVisitorInfo'", TextView.class);
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tvHouse, "field 'tvHouse'", TextView.class);
        target.llHouseContainer = Utils.findRequiredViewAsType(source, R.id.llHouseContainer, "field 'llHouseContainer'", LinearLayout.class);
        target.etPersonCount = Utils.findRequiredViewAsType(source, R.id.etPersonCount, "field 'etPersonCount'", EditText.class);
        target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
        target.tvUseCount = Utils.findRequiredViewAsType(source, R.id.tvUseCount, "field 'tvUseCount'", TextView.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
        target.llChannelContainer = Utils.findRequiredViewAsType(source, R.id.llChannelContainer, "field 'llChannelContainer'", LinearLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        // These three image views are both fields and click targets, so each is found once, cast
        // separately, and kept for unbind; the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.addFaceImage, "field 'addFaceImage' and method 'onViewClicked'");
        target.addFaceImage = Utils.castView(view, R.id.addFaceImage, "field 'addFaceImage'", ImageView.class);
        addFaceImageView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before it re-enables itself,
        // so a quick double tap calls onViewClicked once; the same holds for each listener below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.faceImage, "field 'faceImage' and method 'onViewClicked'");
        target.faceImage = Utils.castView(view, R.id.faceImage, "field 'faceImage'", ImageView.class);
        faceImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteFaceImage, "field 'deleteFaceImage' and method 'onViewClicked'");
        target.deleteFaceImage = Utils.castView(view, R.id.deleteFaceImage, "field 'deleteFaceImage'", ImageView.class);
        deleteFaceImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SmartRefreshLayout.class);
        // mFaceLayout is bound as a plain View with no cast, so any view class at that id is
        // accepted.
        target.mFaceLayout = Utils.findRequiredView(source, R.id.faceLayout, "field 'mFaceLayout'");
        // The remaining six views, including commit, are click targets only: the fragment gets no
        // field for them, just a listener calling onViewClicked.
        view = Utils.findRequiredView(source, R.id.llVisitorInfo, "method 'onViewClicked'");
        visitorInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llHouse, "method 'onViewClicked'");
        houseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llExpireTime, "method 'onViewClicked'");
        expireTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUseCount, "method 'onViewClicked'");
        useCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llChannel, "method 'onViewClicked'");
        channelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local lets the fields be cleared through it after this.target is
        // nulled; a second call finds null and throws.
        AddVisitorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled, any use of the fields fails with a NullPointerException instead
        // of touching a detached view.
        target.tvVisitorInfo = null;
        target.tvHouse = null;
        target.llHouseContainer = null;
        target.etPersonCount = null;
        target.tvExpireTime = null;
        target.tvUseCount = null;
        target.tvChannel = null;
        target.llChannelContainer = null;
        target.etRemark = null;
        target.addFaceImage = null;
        target.faceImage = null;
        target.deleteFaceImage = null;
        target.srlMain = null;
        target.mFaceLayout = null;

        // Each listener captured the fragment, so removing it breaks the reference from the view
        // back to the fragment; the saved view fields are then dropped.
        addFaceImageView.setOnClickListener(null);
        addFaceImageView = null;
        faceImageView.setOnClickListener(null);
        faceImageView = null;
        deleteFaceImageView.setOnClickListener(null);
        deleteFaceImageView = null;
        visitorInfoView.setOnClickListener(null);
        visitorInfoView = null;
        houseView.setOnClickListener(null);
        houseView = null;
        expireTimeView.setOnClickListener(null);
        expireTimeView = null;
        useCountView.setOnClickListener(null);
        useCountView = null;
        channelView.setOnClickListener(null);
        channelView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
