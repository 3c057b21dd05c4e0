/*
 * Shows a fixed list of menu entries and turns each tap into an action chosen by the entry's
 * index. The actions open the toolbox, a web page or the login device list, or ask for
 * confirmation before clearing the cache. initData must run before initListener, because the
 * listener is set on the adapter created there and reads items from the same menuItems list the
 * adapter displays. loginOut asks for confirmation before logging the user out through AppHelper.
 */
package com.meltevel.intellectualproperty.module.menu.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.kit.dialog.DialogHelper;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.AppHelper;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.mvp.LogoutListener;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.menu.MenuItem;
import com.meltevel.intellectualproperty.module.menu.adapter.MenuAdapter;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import java.util.List;

@Route(path = "/Common/Common")
public class CommonActivity extends AppActivity<BaseEvent> implements LogoutListener
{
	@BindView(R.id.common_rv)
	XRecyclerViewPld mCommonRv;
	/**
	 * This is the same list instance given to the adapter, so a position from the click callback
	 * points at the tapped row's item.
	 */
	private List<MenuItem> menuItems;
	private MenuAdapter menuAdapter;

	/**
	 * Builds a confirm dialog whose OK handler logs out. Both button handlers return false, and
	 * the cancel handler does nothing else.
	 */
	private void showLogoutDialog()
	{
		DialogHelper.showConfirm(getAppCompatActivity(), "退出登录", getString(R.string.exit_messege)
			, getString(R.string.ok), getString(R.string.cancel))
			.s1(new OnDialogButtonClickListener<MessageDialog>()
			{
				@Override
				public boolean onClick(MessageDialog dialog, View v)
				{
					try
					{
						// Any exception from logout is printed and dropped, so a failed logout
						// leaves the user on this screen with no message.
						AppHelper.logout(getAppCompatActivity());
					} catch (Exception e)
					{
						e.printStackTrace();
					}
					return false;
				}
			}).m1(new OnDialogButtonClickListener<MessageDialog>()
		{
			@Override
			public boolean onClick(MessageDialog dialog, View v)
			{
				return false;
			}
		});
	}

	/**
	 * The whole dialog setup is wrapped in try, so an exception while building it is printed and
	 * no dialog appears. Confirming calls App.clearCache.
	 */
	private void showClearCacheDialog()
	{
		try
		{
			DialogHelper.showConfirm(getAppCompatActivity(), getString(R.string.note), getString(R.string.clear_note)
				, getString(R.string.ok), getString(R.string.cancel))
				.s1(new OnDialogButtonClickListener<MessageDialog>()
				{
					@Override
					public boolean onClick(MessageDialog dialog, View v)
					{
						App.clearCache();
						return false;
					}
				}).m1(new OnDialogButtonClickListener<MessageDialog>()
			{
				@Override
				public boolean onClick(MessageDialog dialog, View v)
				{
					return false;
				}
			});
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public int getContentLayoutId()
	{
		return R.layout.activity_common;
	}

	@Override
	public void initData()
	{
		menuItems = MenuItem.getOfCommon();
		menuAdapter = new MenuAdapter(this, menuItems, R.layout.item_menu);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mCommonRv.setLayoutManager(layoutManager);
		mCommonRv.setAdapter(menuAdapter);
		// Pull-to-refresh is off because the list comes from MenuItem.getOfCommon and nothing here
		// reloads it.
		mCommonRv.setPullRefreshEnabled(false);
	}

	@Override
	public void initListener()
	{
		menuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2()
		{
			@Override
			public void onItemClick(View view, int position)
			{
				MenuItem menuItem = menuItems.get(position);
				if (menuItem == null) return;
				// The action depends on the item's index value, not its row position, so
				// reordering getOfCommon keeps each row's action. An index with no case, for
				// example 5, does nothing.
				switch (menuItem.getIndex())
				{
					case 6:
						//工具箱
						ARouter.getInstance().build("/Common/Tool")
							.navigation();
						break;
					case 8:
						//清除缓存
						showClearCacheDialog();
						break;
					case 7:
						//H5页面
						ARouter.getInstance().build("/Web/Ex")
							.withString("url", "http://h5.vendor.example/app/pm/")
							.navigation();
						break;
					case 17:
						//登录设备
						ARouter.getInstance().build("/Common/LoginDevice")
							.navigation();
						break;
				}
			}
		});
	}

	@Override
	public void initView()
	{
		setTitleCenterText("功能开关");
	}

	/**
	 * This is the only path to the logout dialog in this class. It takes a View like a click
	 * handler but does not use it.
	 */
	public void loginOut(View view)
	{
		showLogoutDialog();
	}
}
