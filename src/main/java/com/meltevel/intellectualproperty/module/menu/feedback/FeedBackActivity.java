/*
 * Lets the user write feedback text, attach picked pictures and send both with device and app
 * details. initView creates a PicGridHelper and adds its view to add_linear. onActivityResult
 * passes every result on to that helper. On the send button, the trimmed text is checked, then
 * connectivity. A map of user ids and device fields is built, the picked PicBean urls are turned
 * into Files, and all of it goes to FeedBackPresenter.submit. The presenter answers through
 * onUploadSuccess or onUploadError, and each of these posts its view work with runOnUiThread.
 */
package com.meltevel.intellectualproperty.module.menu.feedback;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.community.common.util.AppUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.PicBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.NetworkUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseMvpActivity implements FeedBackView {

    @BindView(R.id.feed_back_et)
    EditText mFeedBackEt;
    @BindView(R.id.add_linear)
    LinearLayout addLinear;

    /**
     * Created in initView, and both the send click and onActivityResult use it, so it must exist
     * before either runs.
     */
    private PicGridHelper picSelector;
    /**
     * Replaced with a new list on every buildPicFiles call, so it holds only the files of the
     * latest send.
     */
    List<File> picFiles = null;


    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, which returns the concrete type; the send handler casts
        // mPresenter to FeedBackPresenter, so an override of newPresenter must still return one.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    protected FeedBackPresenter newPresenter() {
        return new FeedBackPresenter(this, this);
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.fed_back_title));
        // The helper's view is added as a child of add_linear, which is where the picture grid
        // shows up on screen.
        picSelector = new PicGridHelper(this);
        addLinear.addView(picSelector.getView());
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void requestData() {

    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.up_tv})
    public void onClick(View view) {
        // Clicks reach here through the generated binding for the back icon and the send button.
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.up_tv:
                // Trimming makes text that is only whitespace count as empty, e.g. "   " becomes
                // "", so the fed_back toast shows and nothing is sent.
                String content = mFeedBackEt.getText().toString().trim();
                if (StringUtils2.isEmpty(content)) {
                    showToast(R.string.fed_back);
                } else if (NetworkUtils.isConnected(getApplicationContext())) {
                    Map<String, String> upMap = new HashMap<>();
                    UserBean userBean = App.getInstance().getUserBean();

                    // ruid and punitId come from the current UserBean, and the remaining keys
                    // describe the device and app version.
                    upMap.put("ruid", userBean.getPmuid());
                    upMap.put("content", content);
                    upMap.put("phoneSysModel", android.os.Build.MODEL);//手机系统型号
                    // SDK_INT is sent as a decimal string, e.g. 28 becomes "28".
                    upMap.put("phoneSysVer", String.valueOf(android.os.Build.VERSION.SDK_INT));//手机系统版本号
                    upMap.put("phoneModel", android.os.Build.BRAND);
                    upMap.put("appVer", AppUtils.getVersionName());
                    upMap.put("punitId", userBean.getPunitId());

                    ((FeedBackPresenter) mPresenter).submit(upMap, buildPicFiles(picSelector.getData()));
                } else {
                    showToast(R.string.check_net);
                }
                break;
        }
    }

    /**
     * Skips null entries and entries with an empty url, and makes a File from each remaining url.
     * For example, a bean with url "a", a bean with url "" and a null entry give one File. Null or
     * empty input gives an empty list, not null.
     */
    private List<File> buildPicFiles(List<PicBean> data) {
        picFiles = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null && !TextUtils.isEmpty(data.get(i).url)) {
                    LogUtils.debug("图片url地址 -------------- > " + TextUtils.isEmpty(data.get(i).url));
                     File file = new File(data.get(i).url);
                    picFiles.add(file);
                }
            }
        }

        return picFiles;
    }

    @Override
    public void onUploadSuccess(String message) {
        // The UI work is posted with runOnUiThread so the callback works from any thread, since
        // views may only be touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFeedBackEt.setText("");
                // The text and picture data are cleared before finish closes the screen.
                picSelector.getDataClear();
                showToast(R.string.uping_ok);
                finish();
            }
        });
    }

    @Override
    public void onUploadError(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The message argument is not shown; a fixed text is shown instead.
                showToastMessage("网络请求错误..");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded whatever their request code, after super has handled them.
        picSelector.handleActivityResult(requestCode, resultCode, data);
    }
}
