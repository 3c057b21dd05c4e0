/*
 * Copies the hasMessage, customMessage and textMessage intent extras into the matching
 * InitActivity fields. When an extra, or the whole extras bundle, is absent, the field keeps its
 * current value.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InitActivity substitute = (InitActivity)target;
    // getBooleanExtra handles a missing extras bundle itself, so only the string fields need the
    // explicit null check.
    substitute.hasMessage = substitute.getIntent().getBooleanExtra("hasMessage", substitute.hasMessage);
    substitute.customMessage = substitute.getIntent().getExtras() == null ? substitute.customMessage : substitute.getIntent().getExtras().getString("customMessage", substitute.customMessage);
    substitute.textMessage = substitute.getIntent().getExtras() == null ? substitute.textMessage : substitute.getIntent().getExtras().getString("textMessage", substitute.textMessage);
  }
}
