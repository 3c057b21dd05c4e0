/*
 * Presents a bottom-anchored popup with four rows that map to the flash modes OFF, AUTO, ON and
 * TORCH. The constructor inflates the layout, binds it, applies click effects and attaches
 * listeners. Tapping a row reports its mode to the optional listener and then dismisses the popup.
 * updateFlashColors highlights the row matching a given mode, and show and dismiss animate with a
 * fade and a vertical slide of 200 ms each.
 */
package com.eltenor.tenement.platform.watermark.ui.popup;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.platform.watermark.R;
import com.eltenor.tenement.platform.watermark.databinding.WatermarkPopupFlashlightBinding;
import com.otaliastudios.cameraview.controls.Flash;
import com.meltevel.community.common.util.ColorUtils;
import com.meltevel.community.common.util.ViewUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class WatermarkFlashlightPopupWindow extends BasePopupWindow {
    /**
     * Receives the chosen mode once per row tap, before the popup dismisses.
     */
    public interface FlashListener {
        void onFlashSelected(Flash shutter);
    }

    /**
     * Set once in the constructor; every row view and color change is reached through it.
     */
    private WatermarkPopupFlashlightBinding binding;

    private FlashListener listener;

    /**
     * The listener may be null; the rows then only dismiss the popup.
     */
    public WatermarkFlashlightPopupWindow(AppCompatActivity activity, FlashListener listener) {
        super(activity);
        this.listener = listener;
        setPopupGravity(Gravity.BOTTOM);
        setBackgroundColor(Color.TRANSPARENT);
        // Content must be set before the binding call below, which binds to getContentView().
        setContentView(R.layout.watermark_popup_flashlight);

        binding = WatermarkPopupFlashlightBinding.bind(getContentView());

        // Both setup steps dereference binding, so they must run after it is assigned.
        initViewEffects();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.llFlashlightOff.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                // The null check keeps the popup usable without a listener; dismissal happens
                // either way.
                if (listener != null) {
                    listener.onFlashSelected(Flash.OFF);
                }
                WatermarkFlashlightPopupWindow.this.dismiss();
            }
        });

        binding.llFlashlightAuto.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    listener.onFlashSelected(Flash.AUTO);
                }
                WatermarkFlashlightPopupWindow.this.dismiss();
            }
        });
        binding.llFlashlightOn.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    listener.onFlashSelected(Flash.ON);
                }
                WatermarkFlashlightPopupWindow.this.dismiss();
            }
        });
        binding.llFlashlightTorch.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    listener.onFlashSelected(Flash.TORCH);
                }
                WatermarkFlashlightPopupWindow.this.dismiss();
            }
        });
    }

    private void initViewEffects() {
        ViewUtils.applyClickEffect(binding.llFlashlightOff);
        ViewUtils.applyClickEffect(binding.llFlashlightAuto);
        ViewUtils.applyClickEffect(binding.llFlashlightOn);
        ViewUtils.applyClickEffect(binding.llFlashlightTorch);
    }

    /**
     * Each of the four rows is colored independently: the row whose mode equals type gets
     * main_color, and every other row gets item_title. For type AUTO, only the Auto text and icon
     * turn main_color. A value matching none of the four, including null, leaves all four rows in
     * item_title.
     */
    public void updateFlashColors(Flash type) {
        if (type == Flash.OFF) {
            binding.tvFlashlightOff.setTextColor(ColorUtils.getColor(R.color.main_color));
            // SRC_IN replaces the icon's colors with the tint but keeps its transparency, so the
            // icon shape stays and only its color changes.
            binding.ivFlashlightOff.setColorFilter(ColorUtils.getColor(R.color.main_color), PorterDuff.Mode.SRC_IN);
        } else {
            binding.tvFlashlightOff.setTextColor(ColorUtils.getColor(R.color.item_title));
            binding.ivFlashlightOff.setColorFilter(ColorUtils.getColor(R.color.item_title), PorterDuff.Mode.SRC_IN);
        }

        if (type == Flash.AUTO) {
            binding.tvFlashlightAuto.setTextColor(ColorUtils.getColor(R.color.main_color));
            binding.ivFlashlightAuto.setColorFilter(ColorUtils.getColor(R.color.main_color), PorterDuff.Mode.SRC_IN);
        } else {
            binding.tvFlashlightAuto.setTextColor(ColorUtils.getColor(R.color.item_title));
            binding.ivFlashlightAuto.setColorFilter(ColorUtils.getColor(R.color.item_title), PorterDuff.Mode.SRC_IN);
        }

        if (type == Flash.ON) {
            binding.tvFlashlightOn.setTextColor(ColorUtils.getColor(R.color.main_color));
            binding.ivFlashlightOn.setColorFilter(ColorUtils.getColor(R.color.main_color), PorterDuff.Mode.SRC_IN);
        } else {
            binding.tvFlashlightOn.setTextColor(ColorUtils.getColor(R.color.item_title));
            binding.ivFlashlightOn.setColorFilter(ColorUtils.getColor(R.color.item_title), PorterDuff.Mode.SRC_IN);
        }

        if (type == Flash.TORCH) {
            binding.tvFlashlightTorch.setTextColor(ColorUtils.getColor(R.color.main_color));
            binding.ivFlashlightTorch.setColorFilter(ColorUtils.getColor(R.color.main_color), PorterDuff.Mode.SRC_IN);
        } else {
            binding.tvFlashlightTorch.setTextColor(ColorUtils.getColor(R.color.item_title));
            binding.ivFlashlightTorch.setColorFilter(ColorUtils.getColor(R.color.item_title), PorterDuff.Mode.SRC_IN);
        }

    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Fades in while sliding in from the top, both over 200 ms, so they finish together.
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.IN.duration(200L))
                .withTranslation(TranslationConfig.FROM_TOP.duration(200L))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirrors the show animation: fades out and slides toward the top over the same 200 ms.
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.OUT.duration(200L))
                .withTranslation(TranslationConfig.TO_TOP.duration(200L))
                .toDismiss();
    }
}
