/*
 * Shows a list of accounts passed in through fragment arguments and logs in with the one the user
 * taps. onInitView reads the typed account and the account list, builds the adapter, attaches
 * click handlers, then creates the presenter. A row tap hands the typed account and the chosen
 * LoginAccount to the presenter, whose result returns through onLoginSuccess or onLoginFailed.
 * Cancel goes back to the login edit screen.
 */
package com.eltenor.tenement.platform.user.ui.fragment;

import usercontract.ChooseAccountPresenter;
import usercontract.ChooseAccountView;

import android.app.Activity;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter.login.LoginPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.eltenor.tenement.platform.user.R;
import com.eltenor.tenement.platform.user.bean.LoginAccount;
import com.eltenor.tenement.platform.user.databinding.UserFragmentChooseAccountBinding;
import com.eltenor.tenement.platform.user.ui.activity.LoginActivity;
import com.eltenor.tenement.platform.user.ui.adapter.LoginAccountAdapter;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginChooseAccountFragment extends BaseFragment2<UserFragmentChooseAccountBinding> implements ChooseAccountView{

    private ChooseAccountPresenter chooseAccountPresenter;
    /**
     * Account text the user typed on the previous screen; it is sent unchanged together with the
     * selected entry on login.
     */
    private String inputAccount;
    private List<LoginAccount> accountList;
    private LoginAccountAdapter accountAdapter;

    private void initPresenter(){
        chooseAccountPresenter = new LoginPresenter(this);
    }

    private void initViewListener(){
        viewBinding.tvCancel.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                // With inclusive false, entries above navigation_login_edit are popped and that
                // destination stays on screen.
                NavHostFragment.findNavController(LoginChooseAccountFragment.this).popBackStack(R.id.navigation_login_edit, false);
            }
        });
        accountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Matches the container registered in LoginAccountAdapter.convert; taps on any
                // other child id are ignored.
                if (view.getId() == R.id.item_container){
                    chooseAccountPresenter.login(inputAccount, (LoginAccount)adapter.getItem(position));
                }
            }
        });
    }

    private void initViewStyle(){
        ViewUtils.applyClickEffect(viewBinding.tvCancel);
        accountAdapter = new LoginAccountAdapter(accountList);
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getViewContext()));
        viewBinding.rvMain.addItemDecoration(new RecyclerViewDivider(getViewContext(), 0, R.drawable.divider_transparent));
        accountAdapter.bindToRecyclerView(viewBinding.rvMain);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the view is destroyed before onInitView reached initPresenter.
        if (chooseAccountPresenter != null){
            chooseAccountPresenter.onDestroy();
        }
    }

    //region BaseFragment method

    @Override
    protected void onInitView() {
        if (getArguments() != null) {
            inputAccount = getArguments().getString("inputAccount");
            accountList = getArguments().getParcelableArrayList("accountList");
        }
        // Missing arguments or a missing list key leave accountList null; substituting an empty
        // list keeps the adapter backed by a non-null list that simply shows no rows.
        if (accountList == null){
            accountList = new ArrayList<>();
        }
        // initViewStyle creates accountAdapter, which initViewListener dereferences, so this order
        // must hold; the presenter can come last because it is only used when a row is tapped.
        initViewStyle();
        initViewListener();
        initPresenter();
    }
    //endregion

    //region Interface ChooseAccountView method

    @Override
    public void onLoginSuccess(){
        Activity activity = getActivity();
        // Only a LoginActivity host is told to move on; under any other host a successful login
        // changes nothing on screen.
        if (activity instanceof LoginActivity) {
            ((LoginActivity)activity).navigateAfterLogin();
        }
    }

    @Override
    public void onLoginFailed(String code, String msg){
        showToast(msg);
    }
    //endregion

}
