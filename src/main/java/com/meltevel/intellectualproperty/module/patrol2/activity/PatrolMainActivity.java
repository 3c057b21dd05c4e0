/*
 * Patrol home screen: shows the patrol menu entries in a three-column grid after removing the
 * entries that the current auth config does not allow. Tapping an entry routes to its page. Sign
 * and Scan first go through a runtime permission request, and Sign picks online or offline mode
 * from the network state and the offline permission. Chart only shows an unsupported message, and
 * the other entries open their path directly. The title bar's right action opens the downloaded
 * device list.
 */
package com.meltevel.intellectualproperty.module.patrol2.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.kit.action.Action;
import com.meltevel.community.kit.permission.PermissionRequester;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthConstant;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.Patrol2MainActivityBinding;
import com.meltevel.intellectualproperty.em.patrol.PatrolMenuEm;
import com.meltevel.intellectualproperty.em.patrol2.PatrolSignChannelEm;
import com.meltevel.intellectualproperty.em.patrol2.PatrolSignTypeEm;
import com.meltevel.intellectualproperty.module.elvovio.adapter.ElvoVioAdapter;
import com.meltevel.intellectualproperty.permission.task.PermissionGrantedAction;
import com.meltevel.intellectualproperty.permission.task.PermissionCallbackTask;
import com.meltevel.intellectualproperty.weiget.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述:新版Patrol模块-首页
 *
 */
@Route(path = "/Patrol/Main")
public class PatrolMainActivity extends BaseActivity2<Patrol2MainActivityBinding> {
    /**
     * Menu entries in enum order after permission filtering; the adapter shows this same list, and
     * click positions index into it.
     */
    private List<PatrolMenuEm> menus;
    private ElvoVioAdapter menuAdapter;
    /**
     * Used to put the Sign and Scan actions behind a permission request.
     */
    private PermissionRequester actionDispatcher;

    private void filterMenusByPermission() {
        // Arrays.asList returns a fixed-size list that would throw on remove, so it is copied into
        // an ArrayList first.
        List<PatrolMenuEm> menuList = Arrays.asList(PatrolMenuEm.values());
        menus = new ArrayList<>(menuList);
        AuthConfig authConfig = AuthManager.getInstance().getAuthConfig();
        // Without the base Patrol permission, Plan, Task, Facility and OfflineList are all dropped
        // and the finer checks are skipped; this method never removes any entry other than these
        // four.
        if (!authConfig.hasPermission(AuthConstant.Patrol)) {
            menus.remove(PatrolMenuEm.Plan);
            menus.remove(PatrolMenuEm.Task);
            menus.remove(PatrolMenuEm.Facility);
            menus.remove(PatrolMenuEm.OfflineList);
            return;
        }
        if (!authConfig.hasPermission(AuthConstant.Patrol_Plan)) {
            menus.remove(PatrolMenuEm.Plan);
        }
        if (!authConfig.hasPermission(AuthConstant.Patrol_Task)) {
            menus.remove(PatrolMenuEm.Task);
        }
        if (!authConfig.hasPermission(AuthConstant.Patrol_Facility)) {
            menus.remove(PatrolMenuEm.Facility);
        }
        // OfflineList depends on Patrol_Task, the same permission as Task, so the two entries
        // disappear together.
        if (!authConfig.hasPermission(AuthConstant.Patrol_Task)) {
            menus.remove(PatrolMenuEm.OfflineList);
        }
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.init(this, binding.refreshLayout);
        actionDispatcher = new PermissionRequester(this);
        // GridLayoutManager extends LinearLayoutManager, so the 3-column grid can be configured
        // through this type.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        linearLayoutManager.setReverseLayout(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.addItemDecoration(new GridDividerItemDecoration(1, getResources().getColor(R.color.color_horizontal_line)));
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // Filtering must happen before the adapter is built, because the adapter receives the
        // menus list.
        filterMenusByPermission();
        menuAdapter = new ElvoVioAdapter(this, menus, R.layout.item_patrol_mg_manage);
        binding.recyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // The path is read before the switch so that the Scan action and the default case
                // can navigate to the entry's own route.
                String path = menus.get(position).path;
                switch (menus.get(position)) {
                    case Sign:
                        actionDispatcher.request(
                                new PermissionGrantedAction(
                                        () -> {
                                            PatrolSignTypeEm signType;
                                            // Offline sign mode is used only when there is no
                                            // connection and the user holds Patrol_Offline; for
                                            // example, being offline without that permission still
                                            // opens online mode.
                                            if (!NetworkUtils.isConnected()
                                                    && AuthManager.getInstance().getAuthConfig().hasPermission(AuthConstant.Patrol_Offline)) {
                                                signType= PatrolSignTypeEm.OfflinePatrol;
                                            } else {
                                                signType= PatrolSignTypeEm.OnlinePatrol;
                                            }
                                            // Opens the sign page with the chosen mode code and
                                            // the Window channel code.
                                            com.alibaba.android.arouter.b.a.c()
                                                    .a("/Patrol/Sign")
                                                    .withInt("signType", signType.getCode())
                                                    .withInt("channel", PatrolSignChannelEm.Window.getCode())
                                                    .navigation();
                                        }));
                        break;
                    case Scan:
                        actionDispatcher.request(
                                new PermissionCallbackTask(
                                        new Action() {
                                            @Override
                                            public void execute() {
                                                com.alibaba.android.arouter.b.a.c().a(path).navigation();
                                            }
                                        }));
                        break;
                    case Chart:
                        showMessage(getString(R.string.no_support_function));
                        break;
                    default:
                        // Any other entry, such as Plan or Task, opens its path without a
                        // permission request.
                        com.alibaba.android.arouter.b.a.c().a(path).navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        com.alibaba.android.arouter.b.a.c().a("/Patrol/DownloadDevice").navigation();
    }
}
