/*
 * Registration screen for a household member. It gathers name, mobile, card number, gender, card
 * type, person type, a push switch, a building pick, extra member details from an embedded editor
 * and an optional channel choice, then passes them all to the presenter in one submit call.
 * Attribute lists flow through the presenter: a click calls presenter.onAttrClick, and the answer
 * returns through showPeopleAttrs, which either opens a pick dialog here or forwards the list to
 * the embedded editor. Channel picks arrive in onActivityResult and wait in authBeans and
 * adminFlag until submit. On success it opens the result screen with the new person's id and
 * closes itself.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.community.common.dialog.DialogUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.AuthBean;
import com.meltevel.intellectualproperty.bean.common.MemberInfoEditResult;
import com.meltevel.intellectualproperty.bean.common.PeopleAttr;
import com.meltevel.intellectualproperty.bean.common.PeopleAttrType;
import com.meltevel.intellectualproperty.manager.ActivityStack;
import com.meltevel.intellectualproperty.module.common.activity.ChooseHouseActivity;
import com.meltevel.intellectualproperty.module.common.adapter.PeopleAttrAdapter;
import com.meltevel.intellectualproperty.module.common.v.BuildingPickerView;
import com.meltevel.intellectualproperty.module.common.v.MemberInfoEditView;
import com.meltevel.intellectualproperty.module.houseHoldRegist.contract.HouseHold2AddContract;
import com.meltevel.intellectualproperty.module.houseHoldRegist.presenter.HouseHold2AddPresenterImpl;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.SwitchView;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.ActivityRequest;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every call from the presenter lands in one of the view overrides below, so these must keep
 * working with whatever the presenter sends.
 */
public class HouseHold2AddActivity extends AppActivity implements HouseHold2AddContract.HouseHold2AddView {

    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.mobile)
    EditText mMobileEdit;
    @BindView(R.id.type)
    TextView mPeopleTypeText;
    @BindView(R.id.cardNo)
    EditText mCardNoEdit;
    @BindView(R.id.gender)
    TextView mGenderText;
    @BindView(R.id.cardType)
    TextView mCardTypeText;
    @BindView(R.id.dch)
    TextView mDchText;
    @BindView(R.id.pushMasterSwitch)
    SwitchView mPushMasterSwitch;
    @BindView(R.id.requiredView)
    FrameLayout mRequiredLoadingView;

    /**
     * Holds the extra member fields; its values are read only once, when commit is tapped.
     */
    private MemberInfoEditView memberInfoEditView;
    /**
     * Building picker placed inside mRequiredLoadingView; it gets the user's punit id in initData
     * and is released in onDestroy.
     */
    private BuildingPickerView requiredView;
    private LoadingDialog loadingDialog;

    private HouseHold2AddContract.HouseHold2AddPresenter presenter;

    /**
     * Current picks for the three dialog-chosen attributes. initViews seeds each with a default
     * and the list dialog replaces them; after any change the matching refresh method must run so
     * the label matches the value.
     */
    private PeopleAttr gender, cardType, peopleType;
    /**
     * Read from the launching intent's "buId" and "burId" extras and passed unchanged to submit;
     * each is null when the extra is absent.
     */
    private String buId, burId;
    /**
     * Taken from the "finishChooseHouse" extra, false by default; when true, a successful submit
     * also closes ChooseHouseActivity.
     */
    private boolean finishAfterChoose;
    /**
     * Set only by a channel-list result. Until then authBeans is null and adminFlag is 0; both go
     * to the channel list as the current selection and to submit.
     */
    private List<AuthBean> authBeans;
    private int adminFlag;

    @Override
    public int getLayoutId() {
        return R.layout.household_activity_edit2;
    }

    @Override
    public void initViews() {
        setTitleText("住户登记");

        // Created here so showProgress and hideProgress always have a dialog to use.
        loadingDialog = new LoadingDialog(this);
        initRequiredView();
        initMemberInfoView();

        // A refresh right after each default means the form opens with labels already filled; a
        // null default shows as blank.
        gender = PeopleAttr.defaultOfGender();
        refreshGenderText();

        cardType = PeopleAttr.defaultOfCardType();
        refreshCardTypeText();

        peopleType = PeopleAttr.defaultOfPeopleType();
        refreshPeopleTypeText();
    }

    private void initRequiredView() {
        // Subclass hides the placeholder container once a building is picked, after the base class
        // has handled the ids.
        requiredView = new BuildingPickerView(this, getWindow().getDecorView()) {
            @Override
            public void onBuildingPicked(String[] ids) {
                super.onBuildingPicked(ids);
                mRequiredLoadingView.setVisibility(View.GONE);
            }
        };

        // Clearing first leaves the picker as the container's only child, whatever the layout put
        // there before.
        if (mRequiredLoadingView.getChildCount() > 0) {
            mRequiredLoadingView.removeAllViews();
        }
        mRequiredLoadingView.addView(requiredView.getView());
    }

    private void initMemberInfoView() {
        // The editor hands its own attribute clicks to the presenter, so the lists for its fields
        // come back through the default branch of showPeopleAttrs.
        memberInfoEditView = new MemberInfoEditView(this, getSupportFragmentManager()) {
            @Override
            public void onAttrClick(PeopleAttrType type) {
                presenter.onAttrClick(type);
            }
        };

        FrameLayout container = findViewById(R.id.memberInfoEditContainer);
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        container.addView(memberInfoEditView.getView());
    }

    @Override
    public void initData() {
        presenter = new HouseHold2AddPresenterImpl(this);

        buId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");
        finishAfterChoose = getIntent().getBooleanExtra("finishChooseHouse", false);

        // requiredView is built in initViews; if this ran first, the call would throw a
        // NullPointerException.
        requiredView.setPunitId(App.getInstance().getUser().getPunitId());
    }

    @OnClick({R.id.genderLayout, R.id.cardTypeLayout, R.id.typeLayout, R.id.dchLayout, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.genderLayout:
                presenter.onAttrClick(PeopleAttrType.Gender);
                break;
            case R.id.cardTypeLayout:
                presenter.onAttrClick(PeopleAttrType.CardType);
                break;
            case R.id.typeLayout:
                presenter.onAttrClick(PeopleAttrType.PeopleType);
                break;
            case R.id.dchLayout:
                // The current adminFlag and authBeans go along as the starting selection; request
                // code 0x67 must match the check in onActivityResult.
                showLoadingDialog();
                ((ActivityRequest) Router.build("activity://ChannelListActivity/"))
                        .withInt("isAdmin", adminFlag)
                        .withSerializable("selectChannel", (Serializable) authBeans)
                        .startForResult(this, 0x67)
                        .go();
                break;
            case R.id.commit:
                // Inputs are passed as typed; an untouched mobile field, for example, arrives as
                // an empty string.
                MemberInfoEditResult result = memberInfoEditView.getResult();

                String name = mNameEdit.getText().toString();
                String mobile = mMobileEdit.getText().toString();
                String cardNo = mCardNoEdit.getText().toString();
                // Sends -1 for card type and gender when no choice is held.
                int cardType = this.cardType != null ? this.cardType.getId() : -1;
                int genderId = this.gender != null ? this.gender.getId() : -1;
                presenter.submit(buId, burId, name, peopleType.getId(), mobile, mPushMasterSwitch.isChecked(),
                        cardNo, cardType, genderId,
                        result.getNationCode(), result.getNationalityCode(), result.getBirthPlace(),
                        result.getDateOfBirth(), result.getHouseType(), result.getCheckInTime(),
                        result.getPeopleCategory(), result.getHouseSepState(), result.getComeTime(),
                        result.getEngLastName(), result.getEngName(), result.getVisaValidPeriod(), adminFlag, authBeans);
                break;
        }
    }

    private void refreshCardTypeText() {
        // A null pick shows as an empty label instead of throwing.
        mCardTypeText.setText(cardType != null ? cardType.getName() : "");
    }

    private void refreshGenderText() {
        mGenderText.setText(gender != null ? gender.getName() : "");
    }

    private void refreshPeopleTypeText() {
        mPeopleTypeText.setText(peopleType != null ? peopleType.getName() : "");
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> list) {
        // Gender, card type and person type are picked in a dialog on this screen; every other
        // type goes to the member editor and is dropped if the editor is null.
        switch (type) {
            case Gender:
            case CardType:
            case PeopleType:
                showPeopleAttrDialog(type, list);
                break;
            default:
                if (memberInfoEditView != null) {
                    memberInfoEditView.showAttrs(type, list);
                }
                break;
        }
    }

    private void showPeopleAttrDialog(PeopleAttrType type, List<PeopleAttr> list) {
        PeopleAttrAdapter adapter = new PeopleAttrAdapter(list);
        // The tapped position indexes the same list that was shown, so list.get(position) is the
        // picked attribute; types other than the three only dismiss the dialog.
        DialogUtils.showListDialog(this, type.getHint(), adapter, R.id.container, (builder, o, view, position) -> {
            switch (type) {
                case Gender:
                    gender = list.get(position);
                    refreshGenderText();
                    break;
                case CardType:
                    cardType = list.get(position);
                    refreshCardTypeText();
                    break;
                case PeopleType:
                    peopleType = list.get(position);
                    refreshPeopleTypeText();
                    break;
            }
            builder.dismiss();
        });
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onSubmitSuccess(String msg, String id) {
        showToast(msg);
        // A BaseEvent carrying MANAGE_MEMBER_REFRESH is handed to the EventBus instance before the
        // screen leaves.
        EventBus.a().c(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));

        Intent intent = new Intent(this, HouseHold2AddResultActivity.class);
        // id must be a decimal integer string, such as "125", which becomes 125; Integer.parseInt
        // throws NumberFormatException on anything else.
        intent.putExtra("peopleId", Integer.parseInt(id));
        startActivity(intent);

        if (finishAfterChoose) {
            ActivityStack.finishActivity(ChooseHouseActivity.class);
        }
        // finish comes last, so this screen is gone once the result screen is shown and back does
        // not return here.
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress(String msg) {
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0x6b for request 0x67 is taken; any other result keeps the earlier
        // selection.
        if (resultCode == 0x6b && requestCode == 0x67) {
            authBeans = (ArrayList<AuthBean>) data.getSerializableExtra("authBeanList");
            // Falls back to 0 when the result has no "isAdmin" extra.
            adminFlag = data.getIntExtra("isAdmin", 0);
            refreshDchText();
        }
    }

    private void refreshDchText() {
        // The label shows the fixed selected text only when there is at least one channel; a null
        // or empty list clears it.
        if (authBeans != null && authBeans.size() > 0) {
            mDchText.setText(R.string.dch_selected);
        } else {
            mDchText.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover the case where the screen is destroyed before initViews or initData
        // created these objects.
        if (requiredView != null) {
            requiredView.release();
        }

        if (memberInfoEditView != null) {
            memberInfoEditView.release();
        }

        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
