/*
 * Adds doors to and removes doors from a locally stored common-use list, keyed by the user's
 * punitId and pmuid plus the door serial. Each call checks the attached view and the user on the
 * calling thread and shows a progress message. It then hands the repository work to
 * ThreadUtils.executeWithDelay, whose onSuccess or onFail updates the view and hides the progress.
 * The constructor creates one repository from the view's context, and every call shares it. An
 * existence check inside each task makes a duplicate add, or the removal of an absent door, fail
 * instead of writing.
 */
package app.door;

import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoor;
import com.eltenor.tenement.base.db.entity.CommonUseAuthDoor;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.CommonUseAuthDoorRepository;
import com.eltenor.tenement.utils.exception.BizException;
import com.meltevel.community.common.util.ThreadUtils;

import app.door.view.DoorAuthActionView;
import app.door.view.DoorAuthItemView;

import app.user.UserManager;

import java.util.concurrent.TimeUnit;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

public class CommonUseDoorPresenter extends BasePresenter<DoorAuthActionView> implements DoorAuthItemView {

    private CommonUseAuthDoorRepository repository;

    public CommonUseDoorPresenter(DoorAuthActionView view) {
        super(view);
        // The repository needs the view's context, so a view must be supplied at construction. It
        // lives as long as the presenter.
        repository = new CommonUseAuthDoorRepository(view.getViewContext());
    }

    @Override
    public void onAuthAdded(int position, AuthDoor authDoor) {

        if (!isViewAttached()) {
            return;
        }

        User user = UserManager.getInstance().getUser();

        // With no user, nothing is queued and no progress appears, only a failure toast.
        if (user == null) {
            ifViewAttached(CommonUseDoorPresenter::showAddFailureToast);
            return;
        }

        ifViewAttached(CommonUseDoorPresenter::showAddProgress);

        // The repository work in doInBackground is handed to ThreadUtils.executeWithDelay together
        // with a 300 ms argument. onFail and onSuccess hide the progress that was shown just above.
        ThreadUtils.executeWithDelay(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {

                // The check and the insert run in the same background task. A door already stored
                // for this user raises a BizException, and onFail shows its message as a toast.
                if (repository.hasDoor(user.getPunitId(), user.getPmuid(), authDoor.getSn())) {
                    throw new BizException("已经在常用钥匙里了");
                }

                // Only the serial, device name and channel name from the AuthDoor, plus the user's
                // two keys, are stored.
                CommonUseAuthDoor commonUseAuthDoor = new CommonUseAuthDoor();
                commonUseAuthDoor.setSn(authDoor.getSn());
                commonUseAuthDoor.setDeviceName(authDoor.getDname());
                commonUseAuthDoor.setChannelName(authDoor.getDcName());
                commonUseAuthDoor.setPunitId(user.getPunitId());
                commonUseAuthDoor.setPmuid(user.getPmuid());

                repository.addDoor(commonUseAuthDoor);

                return null;
            }

            @Override
            public void onFail(Throwable e) {
                ifViewAttached(view -> onAddError(e, view));
            }

            @Override
            public void onSuccess(Object result) {
                // position and authDoor are handed back unchanged to onAuthUpdated.
                ifViewAttached(view -> onAddSuccess(position, authDoor, view));
            }

            private void onAddError(Throwable e, DoorAuthActionView view) {
                view.onShowToast(e.getMessage());
                // The progress shown before the task is hidden on both paths, so each outcome
                // handler must call onHideProgress.
                view.onHideProgress();
            }

            private void onAddSuccess(int position, AuthDoor authDoor, DoorAuthActionView view) {
                view.onAuthUpdated(position, authDoor);
                view.onHideProgress();
            }

        }, 300, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onAuthRemoved(int position, AuthDoor authDoor) {

        if (!isViewAttached()) {
            return;
        }

        User user = UserManager.getInstance().getUser();

        if (user == null) {
            ifViewAttached(CommonUseDoorPresenter::showRemoveFailureToast);
            return;
        }

        ifViewAttached(CommonUseDoorPresenter::showRemoveProgress);

        // Takes the same 300 ms delay argument as the add path.
        ThreadUtils.executeWithDelay(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {

                // Removing a door that is not stored for this user fails with a BizException
                // instead of deleting nothing.
                if (!repository.hasDoor(user.getPunitId(), user.getPmuid(), authDoor.getSn())) {
                    throw new BizException("数据不存在");
                }

                repository.deleteDoor(user.getPunitId(), user.getPmuid(), authDoor.getSn());

                return null;
            }

            @Override
            public void onFail(Throwable e) {
                // Unlike the add path, this path ignores the exception message, and every failure
                // shows the same fixed text.
                ifViewAttached(view -> onRemoveError(view));
            }

            @Override
            public void onSuccess(Object result) {
                ifViewAttached(view -> onRemoveSuccess(position, authDoor, view));
            }

            private void onRemoveError(DoorAuthActionView view) {
                view.onShowToast("修改失败");
                view.onHideProgress();
            }

            private void onRemoveSuccess(int position, AuthDoor authDoor, DoorAuthActionView view) {
                view.onAuthDeleted(position, authDoor);
                view.onHideProgress();
            }

        }, 300, TimeUnit.MILLISECONDS);
    }

    private static void showRemoveProgress(DoorAuthActionView view) {
        view.onShowProgress("修改中...");
    }

    private static void showRemoveFailureToast(DoorAuthActionView view) {
        view.onShowToast("修改失败");
    }

    private static void showAddProgress(DoorAuthActionView view) {
        view.onShowProgress("修改中...");
    }

    private static void showAddFailureToast(DoorAuthActionView view) {
        view.onShowToast("修改失败");
    }
}
