/*
 * Collects a comma-separated list of floors and passes it to a presenter as an int array. A text
 * watcher rewrites the input as the user types. The commit handler checks the format, the count
 * and the range of each floor before calling activeFloor. A successful save clears the field, and
 * the presenter is released in onDestroyView.
 */
package com.eltenor.tenement.platform.ble.me202.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.platform.ble.me202.databinding.Me202FragmentFloorActiveBinding;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202FloorActiveContract;
import com.eltenor.tenement.platform.ble.me202.domain.presenter.Me202FloorActivePresenter;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

public class Me202FloorActiveFragment extends BaseFragment2<Me202FragmentFloorActiveBinding> implements Me202FloorActiveContract.View {
    private Me202FloorActiveContract.Presenter presenter;

    @Override
    protected void onInitView() {
        initViewStyle();
        initViewListener();

        presenter = new Me202FloorActivePresenter(this);
    }

    private void initViewStyle(){
        ViewUtils.applyClickEffect(viewBinding.tvCommit);
    }

    private void initViewListener(){
        viewBinding.etFloor.addTextChangedListener(new TextWatcher() {
            // The flag is needed because s.replace below edits the same Editable, and that fires
            // afterTextChanged again.
            private boolean isProcessing = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isProcessing || s == null) {
                    return; // 防止递归调用
                }
                isProcessing = true;

                StringBuilder filtered = new StringBuilder();
                // Each character maps to exactly one output character, so the length never
                // changes. For example, "1 2;3" becomes "1,2,3".
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    // 检查是否为允许的字符（数字和 -），其余替换为逗号
                    if ("-1234567890".indexOf(c) != -1) {
                        filtered.append(c);
                    } else {
                        filtered.append(',');
                    }
                }

                // The rewrite happens only when some character was replaced, so plain digit and
                // minus input passes through untouched.
                if (!s.toString().equals(filtered.toString())) {
                    int selectionStart = viewBinding.etFloor.getSelectionStart();
                    viewBinding.etFloor.getSelectionEnd();
                    s.replace(0, s.length(), filtered);
                    // 调整光标位置
                    int newSelectionStart = Math.min(selectionStart, s.length());
                    viewBinding.etFloor.setSelection(newSelectionStart);
                }

                isProcessing = false;
            }
        });
        viewBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String floors = viewBinding.etFloor.getText().toString();

                if(StringUtils.isEmpty(floors)){
                    showToast("楼层不能为空");
                    return;
                }
                // The pattern requires one or more integers, each with an optional leading minus,
                // joined by single commas. It rejects "3,,4", "-", "5-2" and a trailing comma,
                // which the watcher can produce.
                String regex = "^-?\\d+(,-?\\d+)*$";
                if (!floors.matches(regex)) {
                    showToast("楼层格式不正确");
                    return;
                }

                String[] floorArray = floors.split(",");
                // The list may hold at most 64 entries. Values are not de-duplicated, so "1,1"
                // counts as two.
                if(floorArray.length > 64){
                    showToast("激活楼层长度最多只能为64个");
                    return;
                }

                for(String f : floorArray){
                    try{
                        // A digit run too long for an int throws here and reaches the catch.
                        // Otherwise each floor must lie in -4 to 60, so "61" or "-5" stops the
                        // whole submit.
                        int floor = Integer.parseInt(f);

                        if(floor < -4 || floor > 60){
                            showToast("楼层值无效，范围只能是-4至60层");
                            return;
                        }
                    }catch (Exception e){
                        showToast("楼层值非法");
                        return;
                    }
                }

                int[] floorInts = new int[floorArray.length];
                // Every entry already parsed in the loop above, so this second parse cannot throw.
                for(int i = 0; i < floorArray.length; i++){
                    floorInts[i] = Integer.parseInt(floorArray[i]);
                }

                presenter.activeFloor(floorInts);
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
    public void onActiveFloorSuccess() {
        showToast("保存成功");
        viewBinding.etFloor.setText("");
    }

    @Override
    public void onActiveFloorFailure(String message) {
        showToast(message);
    }
}
