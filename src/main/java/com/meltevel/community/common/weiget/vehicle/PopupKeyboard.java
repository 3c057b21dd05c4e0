/*
 * Pairs one KeyboardView with an InputView and a window, so that selecting any field of the input
 * view shows the keyboard in that window. Either show overload sets the attached flag and, on the
 * first call only, binds and registers a KeyboardController. The hide, show-keyboard and
 * controller accessors require that binding and throw IllegalStateException until it exists.
 */
package com.meltevel.community.common.weiget.vehicle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.meltevel.community.common.weiget.vehicle.view.InputView;
import com.meltevel.community.common.weiget.vehicle.view.KeyboardView;

import keyboard.WindowKeyboardUtil;

import engine.KeyboardEngine;

public class PopupKeyboard {

	private boolean attached = false;
	private final KeyboardView keyboardView;
	private KeyboardController controller;

	public PopupKeyboard(Context context) {
		keyboardView = new KeyboardView(context);
	}

	private void attachKeyboard(InputView view, Window window) {
		// Binding happens once, so later show calls with another view or window keep the first
		// controller and field listener.
		if (controller == null) {
			controller = KeyboardController.bind(keyboardView, view);
			controller.register();

			view.addInputViewListener(new InputView.InputViewListener() {
				@Override
				public void onFieldSelected(int focusedIndex) {
					showKeyboard(window);
				}
			});
		}
	}

	private KeyboardController requireController() {
		if(controller == null) {
			throw new IllegalStateException("Try attach() first");
		}
		return controller;
	}

	/**
	 * 绑定InputView和Dialog
	 */
	public void show(InputView inputView, Dialog dialog) {
		attached = true;
		attachKeyboard(inputView, dialog.getWindow());
	}

	/**
	 * 绑定InputView和Activity
	 */
	public void show(InputView inputView, Activity activity) {
		attached = true;
		attachKeyboard(inputView, activity.getWindow());
	}

	public void hideKeyboard(Activity activity) {
		hideKeyboard(activity.getWindow());
	}

	public void hideKeyboard(Window window) {
		requireController();
		WindowKeyboardUtil.hideKeyboard(window);
	}

	/**
	 * 返回实际的控制器
	 */
	public KeyboardController getController() {
		return requireController();
	}

	public KeyboardEngine getEngine() {
		return keyboardView.getKeyboardEngine();
	}

	public boolean isKeyboardShown() {
		return keyboardView.isShown();
	}

	public void showKeyboard(Window window) {
		requireController();
		// attached is always true here, because the controller checked above is only created after
		// a show overload has set the flag.
		WindowKeyboardUtil.showKeyboard(window, keyboardView, attached);
	}
}
