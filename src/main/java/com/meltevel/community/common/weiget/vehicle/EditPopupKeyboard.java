/*
 * Builds a KeyboardView from the supplied context and keeps it alongside an attached flag that
 * starts false.
 */
package com.meltevel.community.common.weiget.vehicle;

import android.content.Context;

import com.meltevel.community.common.weiget.vehicle.view.KeyboardView;

public class EditPopupKeyboard {

	private boolean attached = false;
	private final KeyboardView keyboardView;

	public EditPopupKeyboard(Context context) {
		keyboardView = new KeyboardView(context);
	}
}
