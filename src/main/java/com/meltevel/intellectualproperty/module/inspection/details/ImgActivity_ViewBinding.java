/*
 * Binds the picture screen's banner field to the view with the article_img id and clears it again
 * on unbind, after which a second unbind throws; the parent binding runs first in the constructor
 * and last in unbind.
 */
package com.meltevel.intellectualproperty.module.inspection.details;

import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.youth.banner.Banner;

public class ImgActivity_ViewBinding extends AppActivity_ViewBinding {
  private ImgActivity target;

  public ImgActivity_ViewBinding(ImgActivity target, View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.article_img, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    ImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;

    super.unbind();
  }
}
