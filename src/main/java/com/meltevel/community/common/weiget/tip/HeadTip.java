/*
 * Inflates a tip bar into this vertical layout, and its close mark hides the whole bar.
 */
package com.meltevel.community.common.weiget.tip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meltevel.community.databinding.HeadTipContainerViewBinding;

/** A notice bar at the top of a page: its text and a close mark that hides it. */
public class HeadTip extends LinearLayout {

    private final HeadTipContainerViewBinding binding;

    public HeadTip(Context context) {
        // Both constructors run the same setup through this one.
        this(context, null);
    }

    public HeadTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = HeadTipContainerViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.headTipClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides this view itself, not just the inner content, so the bar takes no space.
                setVisibility(GONE);
            }
        });
    }

    public void setTipText(CharSequence text) {
        binding.headTipContent.setText(text);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // A listener set on the bar goes to the inflated container rather than to this layout.
        binding.headTipContainer.setOnClickListener(l);
    }
}
