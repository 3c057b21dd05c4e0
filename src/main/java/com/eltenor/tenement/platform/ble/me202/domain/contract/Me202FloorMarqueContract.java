/*
 * Declares the contract for marqueFloor: the Presenter takes a floor and a marque value as ints,
 * and the View gets a no-data success callback and a failure callback with a message.
 */
package com.eltenor.tenement.platform.ble.me202.domain.contract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.base.BaseView;

public interface Me202FloorMarqueContract {

  interface Presenter extends Destroyable {


    @Override
    void onDestroy();


    /**
     * Both arguments are bare ints, and no range is fixed here.
     */
    void marqueFloor(int floor,int marque);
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


    void onMarqueFloorSuccess();

    void onMarqueFloorFailure(String message);
  }
}
