/*
 * Shows one patrol point's device details. onCreate reads the point id and patrol type from the
 * arguments that createArgs builds. onInitView wraps the content view in a LoadSir service,
 * creates a PatrolDeviceInfoLoader with this fragment as its view, and requests the info. The
 * loader answers through the three PatrolDeviceInfoView callbacks, which move the wrapper between
 * its loading, error and success states. On success the info is passed to the hosting
 * PatrolPointDetailActivity and each detail row is filled or hidden. A reload from the error page
 * sends the same request again.
 */
package com.eltenor.tenement.bundle.patrol.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolFragmentPointDetailInfoBinding;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolPointDetailActivity;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.StringUtils;

import app.patrol.view.PatrolDeviceInfoView;
import app.patrol.view.PatrolTypeView;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import patrol.impl.PatrolDeviceInfoLoader;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

public class PatrolPointDetailInfoFragment extends BaseFragment2<PatrolFragmentPointDetailInfoBinding> implements PatrolDeviceInfoView {

    /**
     * Declared as PatrolTypeView but holds a PatrolDeviceInfoLoader created in onInitView. The
     * reload listener uses it, and onDestroyView hands it onDestroy.
     */
    private PatrolTypeView presenter;
    private LoadService loadService;
    /**
     * Boxed, so both stay null when the fragment gets no arguments; onCreate fills them from the
     * "id" and "patrolType" keys.
     */
    private Integer pointId;
    private Integer patrolType;

    /**
     * Must run before the loader is asked for data, because every load callback goes through
     * loadService.
     */
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.content);
        // Registering puts the content view under LoadSir so loading, error and success layouts
        // can be swapped over it. The reload listener reuses the stored type and id.
        loadService = LoadSir.getDefault().register(viewBinding.content, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadDeviceInfo(PatrolTypeEm.valueOf(patrolType), pointId);
            }
        });
    }

    /**
     * The keys here must match the ones onCreate reads; for example, createArgs(12, t) yields
     * id=12 and patrolType=t.
     */
    public static Bundle createArgs(int pointId, int patrolType) {
        Bundle args = new Bundle();
        args.putInt("id", pointId);
        args.putInt("patrolType", patrolType);
        return args;
    }

    private void initPresenter() {
        presenter = new PatrolDeviceInfoLoader(this);
    }

    @Override
    public void showDeviceInfoLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showDeviceInfo(PatrolDeviceInfo patrolDeviceInfo) {
        ((PatrolPointDetailActivity) getActivity()).setDeviceInfo(patrolDeviceInfo);

        // Each text field below follows one rule: its row is visible only when the value is
        // non-empty, so a missing value hides the whole row instead of leaving a blank label.
        if (!StringUtils.isEmpty(patrolDeviceInfo.getName())) {
            viewBinding.nameLayout.setVisibility(View.VISIBLE);
            viewBinding.nameText.setText(patrolDeviceInfo.getName());
        } else {
            viewBinding.nameLayout.setVisibility(View.GONE);
        }

        // Always shown, and taken from the fragment's own argument rather than from the loaded
        // info.
        viewBinding.patrolTypeText.setText(PatrolTypeEm.valueOf(patrolType).str);

        if (!StringUtils.isEmpty(patrolDeviceInfo.getSn())) {
            viewBinding.snLayout.setVisibility(View.VISIBLE);
            viewBinding.snText.setText(patrolDeviceInfo.getSn());
        } else {
            viewBinding.snLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getMac())) {
            viewBinding.macLayout.setVisibility(View.VISIBLE);
            viewBinding.macText.setText(patrolDeviceInfo.getMac());
        } else {
            viewBinding.macLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getRegionName())) {
            viewBinding.regionLayout.setVisibility(View.VISIBLE);
            viewBinding.regionText.setText(patrolDeviceInfo.getRegionName());
        } else {
            viewBinding.regionLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getTypeName())) {
            viewBinding.typeNameLayout.setVisibility(View.VISIBLE);
            viewBinding.typeNameText.setText(patrolDeviceInfo.getTypeName());
        } else {
            viewBinding.typeNameLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getCode())) {
            viewBinding.codeLayout.setVisibility(View.VISIBLE);
            viewBinding.codeText.setText(patrolDeviceInfo.getCode());
        } else {
            viewBinding.codeLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getAddr())) {
            viewBinding.addrLayout.setVisibility(View.VISIBLE);
            viewBinding.addrText.setText(patrolDeviceInfo.getAddr());
        } else {
            viewBinding.addrLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getStateText())) {
            viewBinding.stateLayout.setVisibility(View.VISIBLE);
            viewBinding.stateText.setText(patrolDeviceInfo.getStateText());
        } else {
            viewBinding.stateLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getSupplier())) {
            viewBinding.supplierLayout.setVisibility(View.VISIBLE);
            viewBinding.supplierText.setText(patrolDeviceInfo.getSupplier());
        } else {
            viewBinding.supplierLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getTel())) {
            viewBinding.telLayout.setVisibility(View.VISIBLE);
            viewBinding.telText.setText(patrolDeviceInfo.getTel());
        } else {
            viewBinding.telLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getBrand())) {
            viewBinding.brandLayout.setVisibility(View.VISIBLE);
            viewBinding.brandText.setText(patrolDeviceInfo.getBrand());
        } else {
            viewBinding.brandLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getModel())) {
            viewBinding.modelLayout.setVisibility(View.VISIBLE);
            viewBinding.modelText.setText(patrolDeviceInfo.getModel());
        } else {
            viewBinding.modelLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getBatch())) {
            viewBinding.batchLayout.setVisibility(View.VISIBLE);
            viewBinding.batchText.setText(patrolDeviceInfo.getBatch());
        } else {
            viewBinding.batchLayout.setVisibility(View.GONE);
        }

        // The scrap date, warranty and type strings are read once into locals and then tested with
        // the same empty check.
        String scrapDateStr = patrolDeviceInfo.getScrapDateStr();
        if (!StringUtils.isEmpty(scrapDateStr)) {
            viewBinding.scrapDateLayout.setVisibility(View.VISIBLE);
            viewBinding.scrapDateText.setText(scrapDateStr);
        } else {
            viewBinding.scrapDateLayout.setVisibility(View.GONE);
        }

        String warrantyStr = patrolDeviceInfo.getWarrantyStr();
        if (!StringUtils.isEmpty(warrantyStr)) {
            viewBinding.warrantyLayout.setVisibility(View.VISIBLE);
            viewBinding.warrantyText.setText(warrantyStr);
        } else {
            viewBinding.warrantyLayout.setVisibility(View.GONE);
        }

        String typeStr = patrolDeviceInfo.getTypeStr();
        if (!StringUtils.isEmpty(typeStr)) {
            viewBinding.typeLayout.setVisibility(View.VISIBLE);
            viewBinding.typeText.setText(typeStr);
        } else {
            viewBinding.typeLayout.setVisibility(View.GONE);
        }

        // Always shown: the photo flag picks the need or no_need string resource.
        viewBinding.photoNeedText.setText(patrolDeviceInfo.isPhotoNeed() ? R.string.need : R.string.no_need);

        // Electricity is numeric, so zero or a negative value hides the row. A value of 85 is
        // shown as the text "85" through string concatenation.
        if (patrolDeviceInfo.getElectricity() > 0) {
            viewBinding.electricityLayout.setVisibility(View.VISIBLE);
            viewBinding.electricityText.setText(patrolDeviceInfo.getElectricity() + "");
        } else {
            viewBinding.electricityLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(patrolDeviceInfo.getRemark())) {
            viewBinding.remarkLayout.setVisibility(View.VISIBLE);
            viewBinding.remarkText.setText(patrolDeviceInfo.getRemark());
        } else {
            viewBinding.remarkLayout.setVisibility(View.GONE);
        }
        // Runs last, so the content is revealed with every row already set.
        loadService.showSuccess();
    }

    @Override
    public void showDeviceInfoError(String title, String message) {
        // Shows the error layout first, then the Transport writes the message into its
        // message_text view; the title is not displayed.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tv = view.findViewById(R.id.message_text);
                tv.setText(message);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pointId and patrolType stay null.
        if (getArguments() != null) {
            pointId = getArguments().getInt("id");
            patrolType = getArguments().getInt("patrolType");
        }
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onInitView created the loader.
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Order matters: the loadService must exist before any callback arrives, and the presenter
     * before the first request.
     */
    @Override
    protected void onInitView() {
        initViewStyle();
        initPresenter();
        presenter.loadDeviceInfo(PatrolTypeEm.valueOf(patrolType), pointId);
    }
}
