/*
 * Lists the charge-statistics menu entries and sends a tap on an entry's container view to its
 * screen through ARouter. onCreateView builds the list and the adapter, and loadData then attaches
 * the click handling to that adapter, so loadData relies on onCreateView having run first.
 */
package com.meltevel.intellectualproperty.module.garsarex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment2;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexFragmentStatisticsBinding;
import com.meltevel.intellectualproperty.em.garsarex.GarsaRexStatisticsMenuEm;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexStatisticsMenuAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

/**
 * Tag:物业收费功能入口
 **/
public class GarsaRexStatisticsFragment extends BaseFragment2<GarsarexFragmentStatisticsBinding> {

    /**
     * Created in onCreateView; loadData attaches the child-click listener to it.
     */
    private GarsaRexStatisticsMenuAdapter menuAdapter;

    @Override
    protected void loadData() {
        RefreshConfig.init(getContext(), binding.refreshLayout);
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GarsaRexStatisticsMenuEm item = (GarsaRexStatisticsMenuEm) adapter.getItem(position);
                // Only taps on the container child are handled. Any other child id does nothing.
                switch (view.getId()) {
                    case R.id.container:
                        // A menu constant with no case here does nothing when tapped.
                        switch (item) {
                            case NotPayCostList:
                                // Both cost lists share one route and differ only in the isPay
                                // flag: false opens the unpaid list and true opens the paid list.
                                ARouter.getInstance().build("/GarsaRex/List").withBoolean("isPay", false).navigation();
                                break;
                            case AlreadyPayCostList:
                                ARouter.getInstance().build("/GarsaRex/List").withBoolean("isPay", true).navigation();
                                break;
                            case OfficialReceipts:
                                ARouter.getInstance().build("/GarsaRex/OfficialReceipts").navigation();
                                break;
                            case Arrears:
                                ARouter.getInstance().build("/GarsaRex/Arrears").navigation();
                                break;
                            case CaptureRate:
                                ARouter.getInstance().build("/GarsaRex/CaptureRate").navigation();
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs the base setup first. The recycler configuration below reads binding only after
        // this call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                getAppCompatActivity(), 0, R.drawable.divider));
        // A null item animator turns off RecyclerView's add, remove and change animations for the
        // menu.
        binding.recyclerView.setItemAnimator(null);

        // The adapter holds every GarsaRexStatisticsMenuEm constant in declaration order, which
        // is what makes the cast in the click handler hold.
        menuAdapter = new GarsaRexStatisticsMenuAdapter(GarsaRexStatisticsMenuEm.values());
        menuAdapter.o(binding.recyclerView);
        return view;
    }

}
