/*
 * Takes a card number typed by the user, checks it and hands it to a presenter's cardTest.
 * onInitView wires the commit button and then creates the presenter. The presenter answers through
 * the success callback, which confirms and clears the input, or through the failure callback,
 * which toasts its message. The presenter is released in onDestroyView.
 */
package com.eltenor.tenement.platform.ble.me202.ui.fragment;

import android.view.View;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.platform.ble.me202.databinding.Me202FragmentCardTestBinding;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202CardTestContract;
import com.eltenor.tenement.platform.ble.me202.domain.presenter.Me202CardTestPresenter;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

public class Me202CardTestFragment extends BaseFragment2<Me202FragmentCardTestBinding> implements Me202CardTestContract.View {
    private Me202CardTestContract.Presenter presenter;

    @Override
    protected void onInitView() {
        initViewStyle();
        initViewListener();

        presenter = new Me202CardTestPresenter(this);
    }

    private void initViewStyle(){
        ViewUtils.applyClickEffect(viewBinding.tvCommit);
    }

    private void initViewListener(){
        viewBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is checked in order: empty text is rejected first, then text that does
                // not parse as an int.
                String cardInt = viewBinding.etCard.getText().toString();

                if(StringUtils.isEmpty(cardInt)){
                    showToast("卡号不能为空");
                    return;
                }

                int card;
                try{
                    // parseInt throws for anything that is not a whole decimal int, such as "12a"
                    // or "99999999999", which exceeds the int range. Each case ends in the
                    // invalid-card toast.
                    card = Integer.parseInt(cardInt);
                }catch (NumberFormatException e){
                    showToast("卡号非法");
                    return;
                }

                if(card > Integer.MAX_VALUE){
                    showToast("卡号非法");
                    return;
                }

                // Only a successfully parsed int reaches the presenter.
                presenter.cardTest(card);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(presenter != null){
            presenter.onDestroy();
        }
    }

    @Override
    public void onCardTestSuccess() {
        // Clearing the field after a save leaves the form ready for the next card.
        showToast("保存成功");
        viewBinding.etCard.setText("");
    }

    @Override
    public void onCardTestFailure(String message) {
        showToast(message);
    }
}
