/*
 * Copies the hasMessage, customMessage and textMessage extras from the launching intent into
 * InitActivity's fields. Each field keeps its current value when its extra is absent. The two
 * strings also stay unchanged when the intent has no extras bundle.
 */
package com.eltenor.tenement.bundle.dtdm.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be an InitActivity.
    InitActivity substitute = (InitActivity)target;
    substitute.hasMessage = substitute.getIntent().getBooleanExtra("hasMessage", substitute.hasMessage);
    substitute.customMessage = substitute.getIntent().getExtras() == null ? substitute.customMessage : substitute.getIntent().getExtras().getString("customMessage", substitute.customMessage);
    substitute.textMessage = substitute.getIntent().getExtras() == null ? substitute.textMessage : substitute.getIntent().getExtras().getString("textMessage", substitute.textMessage);
  }
}
