/*
 * Loads one page of arrears cost rows for a fee term and month range and hands them to the
 * attached view. The two dates are reduced to year-month strings, and the request is bound to the
 * view's lifecycle owner through RxLife. Each returned row is rebuilt so that it carries both its
 * typed fields and a raw key-value map. A loading callback runs on subscribe only when the caller
 * passes progress as true, and failures become a description and message pair from NetErrorHelper.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoomAndCost;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import api.GarsaRexApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.IArrearsRoomAndCostPresenter;
import contract.IArrearsRoomAndCostView;

public class ArrearsCostPresenter extends BasePresenter<IArrearsRoomAndCostView> implements IArrearsRoomAndCostPresenter {

    public ArrearsCostPresenter(IArrearsRoomAndCostView arrearsCostView) {
        super(arrearsCostView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getArrearsRoomAndCostList(Integer feeTermId, boolean progress, Date startDate, Date endDate, Integer pageNum,
                            Integer pageSize, Integer hasPlace) {
        // Nothing is requested without an attached view, because getView() is dereferenced below
        // without a check to get the lifecycle owner.
        if (!isViewAttached())
            return;

        // Only year and month are sent, so a start on the 1st and a start on the 28th of the same
        // month produce the same string; the day part of both dates never reaches the server.
        String startTime = DateUtils2.format(startDate, "yyyy-MM");
        String endTime = DateUtils2.format(endDate, "yyyy-MM");

        GarsaRexApi.findPunitFeeStatByFeetermPage(getView().getLifecycleOwner(), feeTermId, startTime, endTime, pageNum, pageSize, hasPlace)
                .doOnSubscribe(disposable -> {
                    if (progress) {
                        ifViewAttached(IArrearsRoomAndCostView::showArrearsLoading);
                    }
                }).to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    // Re-parse every row so that its raw fields are also kept as a map
                    String json = new Gson().toJson(list);
                    // Rows keep the response order; an empty response gives an empty list to
                    // showArrearsRoomAndCostList.
                    List<GarsaRexArrearsRoomAndCost> strings = new ArrayList<>();
                    // Gson serializes the typed list and fastjson parses that text back, so each
                    // element can then be read both as its own JSON string and as a Map.
                    JSONArray array = JSON.parseArray(json);
                    Gson gson = new Gson();
                    GarsaRexArrearsRoomAndCost item;
                    for(int i=0;i<array.size();i++) {
                        // Each element becomes a fresh bean built from its own JSON text, and then
                        // the same element read as a Map is attached through setDataMap.
                        item = gson.fromJson(array.getString(i), GarsaRexArrearsRoomAndCost.class);
                        item.setDataMap(array.getObject(i, Map.class));
                        strings.add(item);
                    }

                    ifViewAttached(view -> view.showArrearsRoomAndCostList(strings));

                }, throwable -> {
                    ifViewAttached(view -> view.showArrearsError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }

}
