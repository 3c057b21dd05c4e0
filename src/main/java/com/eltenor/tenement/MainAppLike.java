/*
 * Registers the main module's setup with the AppLike mechanism. onInit adds a notification handler
 * to the push manager, initializes storage, network and UI in that order, then registers
 * ServiceImpl with the service registry. onPreInit does nothing.
 */
package com.eltenor.tenement;

import android.app.Application;

import applike.AppLike;

import notification.NotificationMessageHandler;

import vh.ServiceRegistry;

import vh.ServiceImpl;

import hc.PushManager;

import p3.ModuleInitializer;

public class MainAppLike implements AppLike {

  @Override public void onInit(Application app) {
    // 主模块初始化
    PushManager.getInstance().registerHandler(new NotificationMessageHandler());
    ModuleInitializer.initStorage(app);
    ModuleInitializer.initNetwork(app);
    ModuleInitializer.initUi(app);
    ServiceRegistry.register(ServiceImpl.class);
  }

  @Override public void onPreInit(Application app) {

  }

  @Override public int getPriority() {
    return 5;
  }
}
