/*
 * Gives typed access to the LinearLayout root of the job_common2 resource through twelve public
 * view fields. Eleven are children found by id: four ImageViews, four LinearLayouts, an EditText,
 * a TextView and a Button. The twelfth, containerLayout, is the root itself. inflate builds the
 * tree and passes it to bind, which resolves the eleven ids in order and returns a binding only
 * when every lookup succeeds. The first failed lookup ends bind with a NullPointerException naming
 * that id.
 */
package com.eltenor.tenement.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class JobCommon2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImgv;

  /**
   * The same object as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ieaIvClear;

  @NonNull
  public final ImageView ieaIvVoiceLine;

  @NonNull
  public final LinearLayout ieaLlSinger;

  @NonNull
  public final TextView ieaTvVoicetime1;

  /**
   * These field names differ from their ids: commonVoiceLl, upImgvLl and wavLl are found under
   * ll_common_voice, ll_upimgv and ll_wav.
   */
  @NonNull
  public final LinearLayout commonVoiceLl;

  @NonNull
  public final LinearLayout upImgvLl;

  @NonNull
  public final LinearLayout wavLl;

  @NonNull
  public final Button longBtn;

  @NonNull
  public final ImageView upImgv;

  /**
   * Private; bind passes the root twice, once as rootView and once as containerLayout.
   */
  private JobCommon2Binding(@NonNull LinearLayout rootView, @NonNull ImageView addImgv,
      @NonNull LinearLayout containerLayout, @NonNull EditText etDesc,
      @NonNull ImageView ieaIvClear, @NonNull ImageView ieaIvVoiceLine,
      @NonNull LinearLayout ieaLlSinger, @NonNull TextView ieaTvVoicetime1,
      @NonNull LinearLayout commonVoiceLl, @NonNull LinearLayout upImgvLl,
      @NonNull LinearLayout wavLl, @NonNull Button longBtn, @NonNull ImageView upImgv) {
    this.rootView = rootView;
    this.addImgv = addImgv;
    this.containerLayout = containerLayout;
    this.etDesc = etDesc;
    this.ieaIvClear = ieaIvClear;
    this.ieaIvVoiceLine = ieaIvVoiceLine;
    this.ieaLlSinger = ieaLlSinger;
    this.ieaTvVoicetime1 = ieaTvVoicetime1;
    this.commonVoiceLl = commonVoiceLl;
    this.upImgvLl = upImgvLl;
    this.wavLl = wavLl;
    this.longBtn = longBtn;
    this.upImgv = upImgv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added by addView, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.job_common2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCommon2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.add_imgv;
      ImageView addImgv = ViewBindings.findChildViewById(rootView, id);
      if (addImgv == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. So a non-LinearLayout root throws
      // ClassCastException even if et_desc or a later child is missing, though a missing add_imgv
      // is still reported first.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iea_iv_clear;
      ImageView ieaIvClear = ViewBindings.findChildViewById(rootView, id);
      if (ieaIvClear == null) {
        break missingId;
      }

      // This id mixes case (voiceLine), unlike the other ids, and must match the layout's id
      // exactly.
      id = R.id.iea_iv_voiceLine;
      ImageView ieaIvVoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (ieaIvVoiceLine == null) {
        break missingId;
      }

      id = R.id.iea_ll_singer;
      LinearLayout ieaLlSinger = ViewBindings.findChildViewById(rootView, id);
      if (ieaLlSinger == null) {
        break missingId;
      }

      id = R.id.iea_tv_voicetime1;
      TextView ieaTvVoicetime1 = ViewBindings.findChildViewById(rootView, id);
      if (ieaTvVoicetime1 == null) {
        break missingId;
      }

      id = R.id.ll_common_voice;
      LinearLayout commonVoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (commonVoiceLl == null) {
        break missingId;
      }

      id = R.id.ll_upimgv;
      LinearLayout upImgvLl = ViewBindings.findChildViewById(rootView, id);
      if (upImgvLl == null) {
        break missingId;
      }

      id = R.id.ll_wav;
      LinearLayout wavLl = ViewBindings.findChildViewById(rootView, id);
      if (wavLl == null) {
        break missingId;
      }

      id = R.id.long_btn;
      Button longBtn = ViewBindings.findChildViewById(rootView, id);
      if (longBtn == null) {
        break missingId;
      }

      // up_imgv is the last lookup; for example, if only long_btn and up_imgv are absent, the
      // exception names long_btn.
      id = R.id.up_imgv;
      ImageView upImgv = ViewBindings.findChildViewById(rootView, id);
      if (upImgv == null) {
        break missingId;
      }

      // Reaching here means all eleven lookups succeeded.
      return new JobCommon2Binding((LinearLayout) rootView, addImgv, containerLayout, etDesc,
          ieaIvClear, ieaIvVoiceLine, ieaLlSinger, ieaTvVoicetime1, commonVoiceLl, upImgvLl, wavLl,
          longBtn, upImgv);
    }
    // id holds the failed lookup's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
