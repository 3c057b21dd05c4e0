/*
 * Binds a shared input layout rooted at a LinearLayout. The layout combines an editable
 * description, image views for adding and uploading pictures, a button, and several further
 * layouts, labels and image views. inflate parses the layout and hands its root to bind, which
 * resolves eleven children by id in a fixed order and throws a NullPointerException naming the
 * first one missing. contentLayout is not looked up: it is the root itself, so the binding holds
 * the same LinearLayout twice, once behind getRoot and once as contentLayout.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class JobCommon2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImgv;

  /**
   * Always the same object as the root view and assigned in bind without a lookup, so it can never
   * be the reason bind fails.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView voiceLineImage;

  @NonNull
  public final LinearLayout singerLayout;

  @NonNull
  public final TextView voiceTimeText;

  @NonNull
  public final LinearLayout commonVoiceLayout;

  @NonNull
  public final LinearLayout upImgLayout;

  @NonNull
  public final LinearLayout wavLayout;

  @NonNull
  public final Button longButton;

  @NonNull
  public final ImageView upImage;

  private JobCommon2Binding(@NonNull LinearLayout rootView, @NonNull ImageView addImgv,
      @NonNull LinearLayout contentLayout, @NonNull EditText etDesc, @NonNull ImageView clearImage,
      @NonNull ImageView voiceLineImage, @NonNull LinearLayout singerLayout,
      @NonNull TextView voiceTimeText, @NonNull LinearLayout commonVoiceLayout,
      @NonNull LinearLayout upImgLayout, @NonNull LinearLayout wavLayout,
      @NonNull Button longButton, @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.addImgv = addImgv;
    this.contentLayout = contentLayout;
    this.etDesc = etDesc;
    this.clearImage = clearImage;
    this.voiceLineImage = voiceLineImage;
    this.singerLayout = singerLayout;
    this.voiceTimeText = voiceTimeText;
    this.commonVoiceLayout = commonVoiceLayout;
    this.upImgLayout = upImgLayout;
    this.wavLayout = wavLayout;
    this.longButton = longButton;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated LinearLayout that bind must cast.
    // The root is attached below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.job_common2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCommon2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If add_imgv and et_desc are both absent, only add_imgv is reported, since the first null
    // leaves the block.
    missingId: {
      id = R.id.add_imgv;
      ImageView addImgv = rootView.findViewById(id);
      if (addImgv == null) {
        break missingId;
      }

      // The root is taken directly as the content layout. This cast runs after the add_imgv lookup
      // but before the remaining lookups, so a non-LinearLayout root throws ClassCastException
      // here, ahead of any missing-view check below.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iea_iv_clear;
      ImageView clearImage = rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.iea_iv_voiceLine;
      ImageView voiceLineImage = rootView.findViewById(id);
      if (voiceLineImage == null) {
        break missingId;
      }

      id = R.id.iea_ll_singer;
      LinearLayout singerLayout = rootView.findViewById(id);
      if (singerLayout == null) {
        break missingId;
      }

      id = R.id.iea_tv_voicetime1;
      TextView voiceTimeText = rootView.findViewById(id);
      if (voiceTimeText == null) {
        break missingId;
      }

      id = R.id.ll_common_voice;
      LinearLayout commonVoiceLayout = rootView.findViewById(id);
      if (commonVoiceLayout == null) {
        break missingId;
      }

      id = R.id.ll_upimgv;
      LinearLayout upImgLayout = rootView.findViewById(id);
      if (upImgLayout == null) {
        break missingId;
      }

      id = R.id.ll_wav;
      LinearLayout wavLayout = rootView.findViewById(id);
      if (wavLayout == null) {
        break missingId;
      }

      id = R.id.long_btn;
      Button longButton = rootView.findViewById(id);
      if (longButton == null) {
        break missingId;
      }

      id = R.id.up_imgv;
      ImageView upImage = rootView.findViewById(id);
      if (upImage == null) {
        break missingId;
      }

      // Reaching this point means all eleven lookups succeeded. rootView is passed both as the
      // root and, through contentLayout, as a field.
      return new JobCommon2Binding((LinearLayout) rootView, addImgv, contentLayout, etDesc,
          clearImage, voiceLineImage, singerLayout, voiceTimeText, commonVoiceLayout, upImgLayout,
          wavLayout, longButton, upImage);
    }
    // id holds the failed lookup's id, so the resource name identifies exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
