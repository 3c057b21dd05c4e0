/*
 * Lists statistics menu entries, one per value of GarsaRexStatisticsMenuEm, and opens a screen
 * through ARouter when an entry's container view is tapped. onCreateView sets up the list and
 * adapter, and onInitView attaches the click handler to that adapter, so it relies on onCreateView
 * having run first. The unpaid and paid cost entries share one route and differ only in the
 * "isPay" extra; the other three entries each have their own route.
 */
package com.eltenor.tenement.module.garsarex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.databinding.GarsarexFragmentStatisticsBinding;
import com.eltenor.tenement.em.garsarex.GarsaRexStatisticsMenuEm;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexStatisticsMenuAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 物业费统计
 */
public class GarsaRexStatisticsFragment extends BaseFragment2<GarsarexFragmentStatisticsBinding> {
    /**
     * Created in onCreateView and reused in onInitView for the click listener.
     */
    private GarsaRexStatisticsMenuAdapter menuAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat(), 0, R.drawable.divider));
        // Removing the item animator turns off change animations for this list.
        viewBinding.recyclerView.setItemAnimator(null);

        menuAdapter = new GarsaRexStatisticsMenuAdapter(GarsaRexStatisticsMenuEm.values());
        menuAdapter.bindToRecyclerView(viewBinding.recyclerView);

        return view;
    }

    @Override
    protected void onInitView() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.statusBarView);

        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the enum values passed to the adapter, so the cast matches the list
                // contents.
                GarsaRexStatisticsMenuEm menuEm = (GarsaRexStatisticsMenuEm) adapter.getItem(position);

                switch (view.getId()) {
                    // Only taps on the container child navigate; any other child id falls through
                    // with no action.
                    case R.id.container:
                        // Menu values without a case here navigate nowhere.
                        switch (menuEm) {
                            case NotPayCostList: {
                                ARouter.getInstance().build("/App/ActivityGarsaRexList").withBoolean("isPay", false).navigation();
                                break;
                            }
                            case AlreadyPayCostList: {
                                ARouter.getInstance().build("/App/ActivityGarsaRexList").withBoolean("isPay", true).navigation();
                                break;
                            }
                            case OfficialReceipts: {
                                ARouter.getInstance().build("/App/ActivityGarsaRexOfficialReceipts").navigation();
                                break;
                            }
                            case Arrears: {
                                ARouter.getInstance().build("/App/ActivityGarsaRexArrears").navigation();
                                break;
                            }
                            case CaptureRate: {
                                ARouter.getInstance().build("/App/ActivityGarsaRexCaptureRate").navigation();
                                break;
                            }
                        }

                        break;
                }
            }
        });
    }
}
