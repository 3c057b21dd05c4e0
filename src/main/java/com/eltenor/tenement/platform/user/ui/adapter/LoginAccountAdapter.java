/*
 * Binds each LoginAccount to one row of the account picker, showing its name and its account after
 * a label prefix, and makes the whole row a child click target that the hosting screen handles.
 */
package com.eltenor.tenement.platform.user.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.platform.user.R;
import com.eltenor.tenement.platform.user.bean.LoginAccount;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class LoginAccountAdapter extends BaseQuickAdapter<LoginAccount, BaseViewHolder>{
    public LoginAccountAdapter(@Nullable List<LoginAccount> data) {
        super(R.layout.user_item_select_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginAccount item) {
        ViewUtils.applyClickEffect(helper.getView(R.id.item_container));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_account, "账号：" + item.getAccount());
        // Registers the row container with the adapter's child-click mechanism; without it the
        // OnItemChildClickListener set by the fragment never fires for this view.
        helper.addOnClickListener(R.id.item_container);
    }
}
