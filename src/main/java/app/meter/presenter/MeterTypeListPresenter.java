/*
 * Loads the public device records for one meter type and aid into a list view, optionally inside a
 * progress dialog. When isLoad is true, the dialog shows on subscribe and both the success and the
 * failure handler hide it. There is no doFinally, so disposal before a result does not hide it
 * here.
 */
package app.meter.presenter;

import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import app.meter.api.MeterApi;
import app.meter.view.RalmeDexListView;
import app.meter.view.MeterTypeView;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 获取记录列表
 *
 */

public class MeterTypeListPresenter implements MeterTypeView {

    private RalmeDexListView view;

    public MeterTypeListPresenter(RalmeDexListView view) {
        this.view = view;
    }

    @Override
    public void loadPublicDevices(MeterTypeEm em, String aid, boolean isLoad) {
        if (view == null) {
            return;
        }

        // em is dereferenced without a check, so callers must pass a non-null type. The filtered
        // request in MeterDeviceRecordPresenter accepts null.
        MeterApi.listPublicDevices(view.getLifecycleOwner(), em.getVal(),aid)
                .doOnSubscribe(disposable -> showTypeLoading(isLoad,disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> onTypeComplete(isLoad,list), e -> onTypeFailure(isLoad,e));
    }

    /**
     * 加载结束
     */
    private void onTypeComplete(boolean load, List list) throws Throwable {
        if (view == null) {
            return;
        }

        view.showRecordList(list);

        // The dialog is hidden only after showRecordList has handed the list to the view.
        if (load){
            view.onHideProgress();
        }
    }

    /**
     * 加载失败
     */
    private void onTypeFailure(boolean load, Throwable e) throws Throwable {
        if (view==null){
            return;
        }
        view.showRecordFailure(
                NetErrorHelper.getErrorDescription(e),
                NetErrorHelper.getErrorMessage(e));

        if (load){
            view.onHideProgress();
        }
    }

    /**
     * 加载进度
     */
    private void showTypeLoading(boolean load,Disposable disposable) throws Throwable {
        if (view==null){
            return;
        }

        if (load){
            view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
