/*
 * Registers the room module as an AppLike with priority 5; both init hooks do nothing.
 */
package com.eltenor.tenement.platform.room;

import android.app.Application;

import applike.AppLike;

public class RoomAppLike implements AppLike {

	@Override
	public void onInit(Application application) {
	}


	@Override
	public void onPreInit(Application application) {

	}

	@Override
	public int getPriority() {
		return 5;
	}
}
