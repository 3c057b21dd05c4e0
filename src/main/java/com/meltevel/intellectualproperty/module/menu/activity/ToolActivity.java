/*
 * Builds the toolbox menu from MenuItem.getOfTool. Its entries depend on the cached user's upload
 * flag, and the entry with index 14 is labelled with the live Rong IM connection state. Taps are
 * handled by the entry's index and open screens through ARouter; index 15 routes its navigation
 * through PermissionRequester, inside an Action wrapped in a PermissionCallback. Holding the title
 * area for 2 seconds appends the developer entries to the same list, and only the first such press
 * does so.
 */
package com.meltevel.intellectualproperty.module.menu.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.kit.action.Action;
import com.meltevel.community.kit.permission.PermissionRequester;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.menu.MenuItem;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.menu.adapter.MenuAdapter;
import com.meltevel.intellectualproperty.permission.callback.PermissionCallback;
import com.meltevel.intellectualproperty.utils.ViewUtils2;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import java.util.List;

@Route(path = "/Common/Tool")
public class ToolActivity extends AppActivity<BaseEvent>
{
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;
	private List<MenuItem> menuItems;
	private MenuAdapter menuAdapter;

	/**
	 * This flag keeps the developer entries from being appended more than once when the title is
	 * long-pressed again.
	 */
	private boolean devMenuAdded;

	@Override
	public int getContentLayoutId()
	{
		return R.layout.activity_tool;
	}

	@Override
	public void initData()
	{
		//读取用户缓存信息
		UserBean user = App.get().getUser();
		// This is true only when a user is cached and their IsUploadSn value equals "1"; with no
		// cached user it is false.
		boolean isUpFence = user != null && user.getIsUploadSn().equals("1");
		menuItems = MenuItem.getOfTool(isUpFence);

		// The connection status is read once, when the screen is built, so the label does not
		// follow later connects or disconnects.
		ConnectionStatus status = RongIMClient.getInstance().getCurrentConnectionStatus();

		for (MenuItem item : menuItems)
		{
			//融云连接状态
			if (item.getIndex() == 14)
			{
				item.setLabel(status == ConnectionStatus.CONNECTED ? "在线" : "离线");
				break;
			}
		}

		menuAdapter = new MenuAdapter(this, menuItems, R.layout.item_menu);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(menuAdapter);
	}

	@Override
	public void initListener()
	{
		menuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2()
		{
			@Override
			public void onItemClick(View view, int position)
			{
				// A position past the end of menuItems is ignored instead of throwing.
				if (position >= menuItems.size()) return;

				MenuItem menuItem = menuItems.get(position);
				if (menuItem == null) return;
				// Any index without a case here, such as 14, does nothing when tapped.
				switch (menuItem.getIndex())
				{
					case 9:
						//设备授权管理
						ARouter.getInstance().build("/DeviceAuth/Index")
							.navigation();
						break;
					case 12:
						//云闪付编辑页面
						ARouter.getInstance().build("/YunShanFu/Edit")
							.navigation();
						break;
					case 15:
						//设备管理
						new PermissionRequester(getAppCompatActivity()).request(new PermissionCallback(new Action()
						{
							@Override
							public void execute()
							{
								ARouter.getInstance().build("/IBeacon/DeviceAdmin")
									.navigation();
							}
						}));
						break;
				}
			}
		});

		// The long-press listener fires after the title's center area has been held for 2000 ms.
		// The Handler is created on the main thread, where initListener runs.
		ViewUtils2.setDelayedLongClick(new Handler(), findViewById(R.id.base_center_ll)
			, 2000L, new View.OnLongClickListener()
			{
				@Override
				public boolean onLongClick(View v)
				{
					//添加开发菜单
					if (devMenuAdded) return true;

					devMenuAdded = true;
					// The entries are appended to the list the adapter already holds, so
					// notifyDataSetChanged is enough to show them at the end of the menu.
					menuItems.addAll(MenuItem.getOfDev());
					menuAdapter.notifyDataSetChanged();

					return true;
				}
			});
	}

	@Override
	public void initView()
	{
		setTitleCenterText("工具箱");
	}
}
