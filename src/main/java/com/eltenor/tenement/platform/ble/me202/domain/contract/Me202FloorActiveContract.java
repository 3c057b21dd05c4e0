/*
 * Declares the floor-activation contract: the Presenter takes an int array of floors, and the View
 * gets a success callback and a failure callback with a string.
 */
package com.eltenor.tenement.platform.ble.me202.domain.contract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.base.BaseView;

public interface Me202FloorActiveContract {

  interface Presenter extends Destroyable {


    @Override
    void onDestroy();


    /**
     * The contract sets no rule for empty, null or duplicate entries.
     */
    void activeFloor(int[] floors);
  }

  interface View extends BaseView {
    @Override
    Context getViewContext();

    @Override
    LifecycleOwner getLifecycleOwner();

    @Override
    void onShowProgress(String message);

    @Override
    void onHideProgress();

    @Override
    void onShowToast(String message);

    void onActiveFloorSuccess();

    void onActiveFloorFailure(String s);
  }
}
