/*
 * Lets the user pick a different unit (Punit) from a list and returns the choice to the caller. On
 * start, the title and a list header show the current user's unit, and the list is requested with
 * showFaceResult(true, ""). The PunitListView callbacks below receive the outcome and switch the
 * LoadSir states between loading, error with a message, and content. A tap on a row, or a result
 * from the search page opened by the title bar's right button, becomes a RESULT_OK intent carrying
 * punitName, punitId and punitAddr before the activity finishes. When switchPunit is true, the
 * chosen id is also posted on EventBus as a LongHolder.
 */
package com.eltenor.tenement.module.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.PunitSwitchActivityBinding;
import com.eltenor.tenement.module.main.adapter.SwitchPunitAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import app.model.LongHolder;
import app.patrol.FaceCheckView;
import app.patrol.PunitListView;
import app.presenter4.ListPresenter;
import app.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.LoadSir;

import org.greenrobot.eventbus.EventBus;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/App/ActivityMainSwitchPunit")
public class SwitchPunitActivity extends BaseMvpActivity2<PunitSwitchActivityBinding, FaceCheckView> implements PunitListView {

    /**
     * Whether a selection is also broadcast on EventBus. It is set from the intent in
     * onBeforeInitView and is true when the extra is missing.
     */
    private boolean switchPunit;
    private SwitchPunitAdapter adapter;
    /**
     * Wraps contentLayout so it can swap between the loading, error and content views. It is
     * created in initViewStyle, so the PunitListView callbacks need initViewStyle to have run
     * first.
     */
    private LoadService loadService;

    @Override
    protected FaceCheckView createPresenter() {
        // ListPresenter is built with this activity as its view, so its results come back through
        // the PunitListView methods below.
        return new ListPresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        getTitleBar().setTitle(UserManager.getInstance().getUser().getPunitName());
        initViewStyle();
        // initViewStyle must run before initViewListener because it creates the adapter that the
        // listener is attached to. The list request goes out last, once loadService exists to show
        // its outcome.
        initViewListener();
        presenter.showFaceResult(true, "");
    }

    private void initViewListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Punit punit = (Punit) adapter.getItem(position);
                // Only taps on the row's container view select a unit; other child views of the
                // item are ignored.
                if (view.getId() == R.id.container) {
                    if (switchPunit) {
                        EventBus.getDefault().post(new LongHolder(punit.getPunitId()));
                    }
                    // onActivityResult builds the same three extras, so the caller gets one result
                    // shape whether the unit came from this list or from the search page.
                    Intent intent = new Intent();
                    intent.putExtra("punitName", punit.getName());
                    intent.putExtra("punitId", punit.getPunitId());
                    intent.putExtra("punitAddr", punit.getAddress());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(this, viewBinding.contentLayout);
        // Reloading from the error view repeats the initial request with the same arguments as
        // initContent.
        loadService = LoadSir.getDefault().register(viewBinding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.showFaceResult(true, "");
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new SwitchPunitAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        addCurrentPunitHeader();
    }

    /**
     * Adds a header above the list with the current user's unit name and address, read from
     * UserManager when the view is built.
     */
    private void addCurrentPunitHeader() {
        User user = UserManager.getInstance().getUser();
        View view = View.inflate(getContext(), R.layout.punit_switch_header, null);
        ((TextView) view.findViewById(R.id.current_punit_name_text)).setText(user.getPunitName());
        ((TextView) view.findViewById(R.id.current_punit_info_text)).setText(user.getPunitAddr());
        adapter.addHeaderView(view);

    }

    @Override
    public void showPunitList(List<Punit> punitList) {
        // A null list is treated as empty, so setNewData always gets a list and the success view
        // is shown even when there are no units.
        if (punitList == null)
            punitList = new ArrayList<>();
        adapter.setNewData(punitList);
        loadService.showSuccess();
    }

    @Override
    public void showPunitError(String message) {
        loadService.showCallback(ErrorCallback.class);
        // The transport fills the error layout's message_text with the given message, so each
        // failure shows its own text.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    @Override
    public void hidePunitLoading() {
        // Switches the content area to the loading view.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the search page opened from onRightClick
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // A result without punitName is ignored and this page stays open. The id falls
                // back to 0 when punitId is absent.
                if (data != null && data.hasExtra("punitName")) {
                    Long id = data.getLongExtra("punitId", 0L);
                    if (switchPunit) {
                        EventBus.getDefault().post(new LongHolder(id));
                    }
                    String name = data.getStringExtra("punitName");
                    String address = data.getStringExtra("punitAddr");
                    Intent intent = new Intent();
                    intent.putExtra("punitName", name);
                    intent.putExtra("punitId", id);
                    intent.putExtra("punitAddr", address);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Defaults to true, so callers that pass no switchPunit extra get the EventBus broadcast
        // on every selection.
        switchPunit = getIntent().getBooleanExtra("switchPunit", true);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Request code 1 is the value onActivityResult checks to pick up the search page's result.
        ARouter.getInstance().build("/App/ActivityMainSwitchPunitSearch").navigation(getActivity(), 1);
    }
}
