/*
 * Drives the meter collector screens. Each call starts a DeviceApi request bound to the view's
 * lifecycle owner through RxLife, shows a progress text on subscribe, and reports the outcome to
 * the view before hiding that progress. The view field is the only state. It is checked on entry
 * and again in every callback, so once onDestroy has cleared it, pending results are ignored. A
 * successful delete asks the view to refresh the collector list instead of reporting the deletion
 * itself.
 */
package app.device.presenter;

import app.device.api.DeviceApi;
import app.device.callback.ItemCallback;
import app.device.callback.CollectorCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceCollector;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter of the meter collector list and search screens: loads a page of devices and deletes one, with the
 * same request, progress and result pattern as DeviceSettingPresenter.
 */
public class DeviceCollectorPresenter implements ItemCallback {
    /**
     * Nulled by onDestroy; never set again after construction.
     */
    private CollectorCallback view;

    public DeviceCollectorPresenter(CollectorCallback view) {
        this.view = view;
    }

    @Override
    public void listCollectors(int page, String keyword, boolean showProgress) {
        // No view means no lifecycle owner, so no request is made.
        if (null == view) {
            return;
        }
        // The showProgress flag is captured for both handlers, so a load started without progress
        // also finishes without hiding anything.
        DeviceApi.listCollectors(view.getLifecycleOwner(), page, keyword).doOnSubscribe(disposable -> showProgress(showProgress, R.string.load_acquiring))
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(list -> onListLoaded(showProgress, list),
                        t -> onListFailed(showProgress, t));
    }

    /**
     * Skips both a missing view and a silent load, so no dialog opens on a background refresh.
     */
    private void showProgress(boolean showProgress, int textRes) {
        if (null != view && showProgress) {
            view.onShowProgress(view.getViewContext().getString(textRes));
        }
    }

    private void hideProgress(boolean showProgress) {
        if (null != view && showProgress) {
            view.onHideProgress();
        }
    }

    /**
     * The page is handed over first, then the dialog closes.
     */
    private void onListLoaded(boolean showProgress, List<DeviceCollector> list) {
        if (null == view) {
            return;
        }
        view.loadCollectors(list);
        hideProgress(showProgress);
    }

    /**
     * The same throwable yields both the short description and the detailed message shown by the
     * view.
     */
    private void onListFailed(boolean showProgress, Throwable t) {
        if (null == view) {
            return;
        }
        view.onListCollectorsFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        hideProgress(showProgress);
    }

    @Override
    public void deleteItem(Long id) {
        if (null == view) {
            return;
        }
        // Progress is always shown for deletion, which is why the handlers hide it
        // unconditionally; on success the view reloads its collectors rather than removing one row
        // itself.
        DeviceApi.deleteCollector(view.getLifecycleOwner(), id).doOnSubscribe(disposable -> showProgress(true, R.string.load_deleting))
                .to(RxLife.to(view.getLifecycleOwner())).subscribe(data -> {
                    if (null != view) {
                        view.refreshCollectors();
                        view.onHideProgress();
                    }
                }, t -> {
                    if (null != view) {
                        view.onDeleteCollectorFailed(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
                        view.onHideProgress();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Afterwards every callback and entry point sees null and returns at once.
        this.view = null;
    }
}
