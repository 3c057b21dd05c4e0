/*
 * Home screen of the meter module, showing two three-column grids of menu entries, one for private
 * (per-room) meters and one for public meters. initViewStyle creates both adapters and must run
 * before initViewListener, which attaches a single shared click listener to them. The listener
 * maps the tapped MeterMenuEm to an ARouter route. Private reading, record and management entries
 * open room selection first, giving the real destination as forwardRoute and, where needed, its
 * extras as forwardBundle. Public entries and private add open their screen directly, with
 * meterChannel telling the screens apart.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.widget.divider.GridDividerItemDecoration;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.databinding.MeterActivityMainBinding;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.eltenor.tenement.bundle.meter.em.MeterMenuEm;
import com.eltenor.tenement.bundle.meter.ui.adapter.MeterMainMenuAdapter;

import java.util.Arrays;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/Meter/ActivityMain")
public class MeterMainActivity extends BaseActivity2<MeterActivityMainBinding> {
    /**
     * Both adapters hold MeterMenuEm constants and share one listener, so the handler must work
     * out private versus public from the item itself.
     */
    private MeterMainMenuAdapter privateAdapter;
    private MeterMainMenuAdapter publicAdapter;

    private void initViewListener() {
        // 菜单入口
        BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the card container count; other child views in a menu item are
                // ignored.
                if (view.getId() == R.id.cv_container) {
                    MeterMenuEm item = (MeterMenuEm) adapter.getItem(position);
                    // There is no default branch, so a menu constant not listed below does nothing
                    // when tapped.
                    switch (item) {
                        case PrivateWrite:
                            // Private reading starts with choosing a room; no forwardBundle is
                            // attached, so no meterChannel extra travels with it.
                            ARouter.getInstance()
                                    .build("/Room/ActivitySelect")
                                    .withString("forwardRoute", "/Meter/ActivityPrivateWrite")
                                    .navigation();
                            break;
                        case PublicWrite:
                            // Public reading skips room selection and opens the public meter
                            // picker with no extras.
                            ARouter.getInstance()
                                    .build("/Meter/ActivitySelectPublicMeter")
                                    .navigation();
                            break;
                        case PrivateRecord:
                            // The channel goes into a bundle rather than onto this route because
                            // it is meant for the forwarded data list screen, not for room
                            // selection.
                            Bundle bundleWRecord = new Bundle();
                            bundleWRecord.putInt("meterChannel", MeterChannelEm.Private.getVal());
                            ARouter.getInstance()
                                    .build("/Room/ActivitySelect")
                                    .withString("forwardRoute", "/Meter/ActivityDataList")
                                    .withBundle("forwardBundle", bundleWRecord)
                                    .navigation();
                            break;
                        case PublicRecord:
                            ARouter.getInstance()
                                    .build("/Meter/ActivityDataList")
                                    .withInt("meterChannel", MeterChannelEm.Public.getVal())
                                    .navigation();
                            break;
                        case PrivateManage:
                            // Same forwarding pattern as private records, this time leading to the
                            // device list after a room is chosen.
                            Bundle bundleManage = new Bundle();
                            bundleManage.putInt("meterChannel", MeterChannelEm.Private.getVal());
                            ARouter.getInstance()
                                    .build("/Room/ActivitySelect")
                                    .withString("forwardRoute", "/Meter/ActivityDeviceList")
                                    .withBundle("forwardBundle", bundleManage)
                                    .navigation();
                            break;
                        case PublicManage:
                            ARouter.getInstance()
                                    .build("/Meter/ActivityDeviceList")
                                    .withInt("meterChannel", MeterChannelEm.Public.getVal())
                                    .navigation();
                            break;
                        case PrivateAdd:
                            // Both add entries open the same screen, which tells them apart only
                            // by meterChannel.
                            ARouter.getInstance()
                                    .build("/Meter/ActivityAddDevice")
                                    .withInt("meterChannel", MeterChannelEm.Private.getVal())
                                    .navigation();
                            break;
                        case PublicAdd:
                            ARouter.getInstance()
                                    .build("/Meter/ActivityAddDevice")
                                    .withInt("meterChannel", MeterChannelEm.Public.getVal())
                                    .navigation();
                            break;
                    }
                }
            }
        };
        privateAdapter.setOnItemChildClickListener(listener);
        publicAdapter.setOnItemChildClickListener(listener);
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(this, viewBinding.headerLayout);

        // 私抄菜单
        LinearLayoutManager pm = new GridLayoutManager(this, 3);
        pm.setReverseLayout(false);
        pm.setOrientation(RecyclerView.VERTICAL);
        // A 1-wide divider in a transparent colour adds spacing between cells without a visible
        // line.
        viewBinding.privateRecyclerView.addItemDecoration(new GridDividerItemDecoration(1, getColorOfRes(R.color.transparent)));
        viewBinding.privateRecyclerView.setLayoutManager(pm);

        // 公抄菜单
        LinearLayoutManager lm = new GridLayoutManager(this, 3);
        lm.setReverseLayout(false);
        lm.setOrientation(RecyclerView.VERTICAL);
        viewBinding.publicRecyclerView.addItemDecoration(new GridDividerItemDecoration(1, getColorOfRes(R.color.transparent)));
        viewBinding.publicRecyclerView.setLayoutManager(lm);

        // 私抄
        privateAdapter = new MeterMainMenuAdapter(Arrays.asList(MeterMenuEm.privateValues()));

        // 公抄
        publicAdapter = new MeterMainMenuAdapter(Arrays.asList(MeterMenuEm.publicValues()));

        // Binding attaches each adapter to its RecyclerView, which the item child click listener
        // depends on.
        privateAdapter.bindToRecyclerView(viewBinding.privateRecyclerView);
        publicAdapter.bindToRecyclerView(viewBinding.publicRecyclerView);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: initViewListener uses the adapters that initViewStyle creates.
        initViewStyle();
        initViewListener();
    }
}
