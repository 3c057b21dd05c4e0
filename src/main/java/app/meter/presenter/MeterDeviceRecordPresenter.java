/*
 * Browses the public device store as a tree of records and also loads the public meter groups.
 * loadPublicDevices fetches the children of one record, filtered by type, aid and tenant, stamps
 * each child with its parent id and gives the view the parent, the current record and the
 * children. reloadPublicDevices does that for o, then fetches the level o sits in to refresh o
 * itself. isLoad decides whether a progress dialog is shown and hidden, and every handler stops
 * once onDestroy clears the view.
 */
package app.meter.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceGroup;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.ListUtils;

import java.util.List;

import app.meter.api.MeterApi;
import app.meter.view.MeterDeviceGroupView;
import app.meter.view.MeterTypeRecordView;

import net.quavotia.NetErrorHelper;


import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 获取公共设备仓库
 *
 */

public class MeterDeviceRecordPresenter implements MeterTypeRecordView {

    private MeterDeviceGroupView view;

    public MeterDeviceRecordPresenter(MeterDeviceGroupView view) {
        this.view = view;
    }

    /**
     * 开始请求
     */
    private void showProgress(Disposable disposable) throws Throwable {
        if (view==null){
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * 隐藏进度
     */
    private void hideProgress() throws Throwable {
        if (view == null) {
            return;
        }

        view.onHideProgress();
    }

    /**
     * 显示请求
     */
    private void showGroupInfo(List<MeterDeviceGroup> list) throws Throwable {
        if (view == null) {
            return;
        }

        view.showGroupList(list);
    }

    /**
     * 获取仓库错误
     */
    private void showGroupError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        view.showGroupError(NetErrorHelper.getErrorDescription(throwable),
                NetErrorHelper.getErrorMessage(throwable));

    }

    @Override
    public void loadPublicDevices(MeterTypeEm em, String aid, MeterDeviceRecord o, MeterDeviceRecord record, Long tenantId, boolean isLoad) {
        if (view == null) {
            return;
        }

        // record wins over o. With both null, the group id passed to the API is null.
        Long groupId = null;

        if (record != null) {
            groupId = record.getId();
        } else if (o != null) {
            groupId = o.getId();
        }

        // A null em sends a null type instead of throwing. The dialog appears only when isLoad is
        // true, and the matching hide sits in both result handlers rather than in doFinally.
        MeterApi.listPublicDevicesFiltered(view.getLifecycleOwner(), em != null ? em.getVal() : null, aid, groupId, tenantId)
                .doOnSubscribe(disposable -> showProgressIf(isLoad, disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> showLoadComplete(isLoad, list, o, record), throwable -> showLoadFailure(isLoad, throwable));
    }

    /**
     * 加载是否显示进度条
     * @param isLoad true=显示
     */
    private void showProgressIf(boolean isLoad, Disposable disposable) throws Throwable {
        if (view==null){
            return;
        }

        if (isLoad){
            view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
        }
    }

    /**
     * 加载完成
     * @param records 返回数据
     * @param o 父仓库对象
     */
    private void showLoadComplete(boolean load,List<MeterDeviceRecord> records, MeterDeviceRecord o, MeterDeviceRecord p) throws Throwable {
        if (view==null){
            return;
        }

        // Children get the same id the filter used: p's id, otherwise o's id, otherwise 0L. For
        // example, o with id 7 and p null stamps 7 on every child. An empty list skips the loop
        // and still reaches the view.
        if (ListUtils.isNotEmpty(records)){
            Long parentId=null;

            if (p!=null){
                parentId=p.getId();
            }else if (o!=null){
                parentId=o.getId();
            }

            for (MeterDeviceRecord record : records) {
                if (parentId!=null){
                    record.setParentId(parentId);
                }else{
                    record.setParentId(0L);
                }

            }
        }

        view.showGroupRecords(o,p,records);

        // Hidden only when this load showed the dialog, and only after the records are in the
        // view.
        if (load){
            view.onHideProgress();
        }
    }

    /**
     * 加载失败
     */
    private void showLoadFailure(boolean load,Throwable throwable) throws Throwable {
        if (view==null){
            return;
        }
        view.showPublicDevicesError(NetErrorHelper.getErrorDescription(throwable),
                NetErrorHelper.getErrorMessage(throwable));

        if (load){
            view.onHideProgress();
        }
    }

    @Override
    public void reloadPublicDevices(MeterTypeEm em, String aid, MeterDeviceRecord o, Long tenantId, boolean isLoad) {
        if (view==null){
            return;
        }

        // The child request for o starts first. Unless o is null, a second, independent request
        // then loads the level that holds o.
        loadPublicDevices(em,aid,o,null,tenantId,isLoad);

        if (o==null){
            return;
        }
        // 再次请求父仓库
        Long parentId=o.getParentId();
        // This parent-level request shows no progress and has no observeOn. Its errors go to
        // showParentRecordError rather than to the main error handler.
        MeterApi.listPublicDevicesFiltered(view.getLifecycleOwner(), em != null ? em.getVal() : null, aid, parentId, tenantId)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> showParentLoad(o,parentId,list), this::showParentError);
    }

    /**
     * 显示父目录加载
     */
    private void showParentLoad(MeterDeviceRecord o, Long parentId,List<MeterDeviceRecord> list) throws Throwable {
        if (view==null){
            return;
        }

        if (ListUtils.isEmpty(list)){
            return;
        }

        // Finds o in its parent's list by id, gives the fresh copy o's parent id and sends only
        // that record to the view. For example, o with id 7 and parent 3 is looked up among level
        // 3's records. If it is absent, nothing is shown.
        for (MeterDeviceRecord record : list) {
            if (CollectionUtils.isEqual(record.getId(),o.getId())){
                record.setParentId(parentId);
                view.showGroupRecord(record);
                break;
            }
        }
    }

    /**
     * 父仓库加载错误
     */
    private void showParentError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        view.showParentRecordError(NetErrorHelper.getErrorDescription(throwable),
                NetErrorHelper.getErrorMessage(throwable));
    }

    @Override
    public void loadMeterGroups() {
        if (view == null) {
            return;
        }

        // Unlike the device requests, the group request observes on the main thread and hides its
        // dialog in doFinally, after success, failure or disposal.
        MeterApi.listPublicMeterGroups()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showProgress)
                .doFinally(this::hideProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::showGroupInfo, this::showGroupError);

    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
