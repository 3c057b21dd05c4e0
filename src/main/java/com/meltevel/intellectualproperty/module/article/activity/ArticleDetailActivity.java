/*
 * Shows one task's detail screen and lets the user accept or refuse it. initData reads the keyword
 * and unit id from the launching intent, creates the lists that the two RecyclerView adapters are
 * built on, and asks ArticlePresenterImpl for the detail. onDataLoaded refills those lists in
 * place and binds the base info, photos and action buttons. When the intent names a unit other
 * than the user's current one, parseIntent starts a user load, and onPunitLoaded later saves the
 * matching unit, reloads houses and loads the unit's channels. A successful audit hands an
 * ARTICLE_STATE event to the event bus class and reloads the detail.
 */
package com.meltevel.intellectualproperty.module.article.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.kit.dialog.DialogHelper;
import com.meltevel.community.kit.dialog.listener.OnInputListener;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthChildItem;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthParentItem;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.ArticleBaseInfoBean;
import com.meltevel.intellectualproperty.bean.ArticleBtnBean;
import com.meltevel.intellectualproperty.bean.ArticleCheckBean;
import com.meltevel.intellectualproperty.bean.ArticleDataBean;
import com.meltevel.intellectualproperty.bean.ArticleItemBean;
import com.meltevel.intellectualproperty.bean.ArticleItemDataBean;
import com.meltevel.intellectualproperty.config.AppConfig2;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.article.ArticleType;
import com.meltevel.intellectualproperty.greendao.entity.GuardBean;
import com.meltevel.intellectualproperty.greendao.entity.Punit;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.mvp.article.contract.ArticleActionView;
import com.meltevel.intellectualproperty.mvp.article.contract.ArticlePresenter;
import com.meltevel.intellectualproperty.mvp.article.presenter.ArticlePresenterImpl;
import com.meltevel.intellectualproperty.mvp.main.view.ArticleDataView;
import com.meltevel.intellectualproperty.mvp.main.view.ArticleErrorView;
import com.meltevel.intellectualproperty.mvp.main.view.LoadingView;
import com.meltevel.intellectualproperty.module.article.adapter.ArticleMXAdapter;
import com.meltevel.intellectualproperty.module.article.adapter.ArticleTrackAdapter;
import com.meltevel.intellectualproperty.module.main.presenter.FentaToPresenter;
import com.meltevel.intellectualproperty.module.main.presenter.UserPresenter;
import com.meltevel.intellectualproperty.module.main.presenter.HousePresenter;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.TimeUtils;
import com.meltevel.intellectualproperty.weiget.ArticleDividerItemDecoration;
import com.meltevel.widget.progress.DotProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

/*
 * 任务详情
 * */
@Route(path = "/Article/Detail")
public class ArticleDetailActivity extends AppActivity implements ArticleActionView, ArticleDataView, ArticleErrorView, LoadingView {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    @BindView(R.id.articledetail_rcv)
    RecyclerView articledetail_rcv;
    @BindView(R.id.release_rcv)
    RecyclerView release_rcv;
    @BindView(R.id.img_iv)
    ImageView img_iv;
    @BindView(R.id.photoCount_tv)
    TextView photoCount_tv;
    @BindView(R.id.view_photo)
    View view_photo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.vStateLabel)
    View vStateLabel;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvHouseName)
    TextView tvHouseName;
    @BindView(R.id.tvPunitName)
    TextView tvPunitName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llOperation)
    LinearLayout llOperation;
    @BindView(R.id.btnAccept)
    TextView btnAccept;
    @BindView(R.id.btnRefuse)
    TextView btnRefuse;
    @BindView(R.id.btnCall)
    ImageView btnCall;
    /**
     * Hidden while loading and after a load error, and shown again by hideLoading.
     */
    @BindView(R.id.rlContainer)
    View rlContainer;
    @BindView(R.id.progress)
    DotProgressBar mProgress;

    /**
     * Read from the intent extra and sent with every loadDetail and audit call.
     */
    private String keyword = "";
    /**
     * Starts as the logged-in user's unit and is replaced by the intent's punitId when that
     * differs; loadDetail uses it.
     */
    private String punitId = "";
    /**
     * onPunitLoaded compares each loaded unit's id against this value.
     */
    private String pendingPunitId = "";    // 切换小区时保存待切换的小区Id

    private ArticleTrackAdapter trackAdapter;
    private ArticleMXAdapter mxAdapter;
    /**
     * The same list object goes to the divider decoration and trackAdapter, so it is cleared and
     * refilled rather than reassigned.
     */
    private List<ArticleCheckBean> checkList;
    private List<ArticleItemDataBean> items;
    /**
     * Null until photos are first bound; bindPhotos replaces it with a new list each time it finds
     * pictures.
     */
    private ArrayList<String> imageUrls;
    /**
     * Set by bindBaseInfo and dialled when the call button is pressed.
     */
    private String phone;
    private ArticlePresenter presenter;
    private UserPresenter userPresenter;
    private FentaToPresenter punitPresenter;
    /**
     * Created only in parseIntent when switching units, and then used by onPunitLoaded.
     */
    private HousePresenter housePresenter;

    /**
     * Null when no action applies; bindButtons sets it and submitAudit sends it.
     */
    private ArticleType articleType;


    /**
     * 审核/接收
     */
    private void submitAudit(boolean pass) {
        // The text entered in the dialog becomes the audit suggestion. articleType and keyword are
        // read when the user confirms, so the audit uses whatever bindButtons last set, while pass
        // is fixed by the button that opened the dialog.
        DialogHelper.showInput(getAppCompatActivity(), "", false, "",
                new OnInputListener() {
                    @Override
                    public void onInput(String suggestion) {
                        presenter.audit(articleType, pass, keyword, suggestion);
                    }
                });
    }

    /**
     * 获取当前页面的权限
     */
    private String getAuthority(String check1, String release1, String close) {
        // Returns "all" when the config grants everything. Otherwise it scans parent entries named
        // check1 and appends "check" for each child named release1 and "release" for each child
        // named close. For example, a matching parent with children [release1, close] gives
        // "checkrelease", and no config, no list or no match gives "".
        AuthConfig config = AuthManager.getInstance().getConfig();
        String result = "";
        if (config != null && config.getIsAllAuth() == 1) {
            return "all";
        } else if (config != null && config.getAuthList() != null && config.getAuthList().size() > 0) {
            for (int i = 0; i < config.getAuthList().size(); i++) {
                int j = 0;
                if (((AuthParentItem) config.getAuthList().get(i)).getName().equals(check1)) {
                    if (((AuthParentItem) config.getAuthList().get(i)).getItem() != null && ((AuthParentItem) config.getAuthList().get(i)).getItem().size() > 0)
                        for (j = 0; j < ((AuthParentItem) config.getAuthList().get(i)).getItem().size(); j++) {
                            if (((AuthChildItem) ((AuthParentItem) config.getAuthList().get(i)).getItem().get(j)).getName().equals(release1)) {
                                result = result + "check";
                            } else if (((AuthChildItem) ((AuthParentItem) config.getAuthList().get(i)).getItem().get(j)).getName().equals(close)) {
                                result = result + "release";
                            }
                        }
                } else continue;
                // The scan stops only once a parent has produced something, so a matching parent
                // whose children add nothing lets later parents with the same name be checked.
                if (!TextUtils.isEmpty(result)) break;
            }
        }

        return result;
    }


    /**
     * Runs after a successful audit. onDataLoaded clears and refills these lists again, so the
     * clearing here only empties them before the response arrives.
     */
    private void refreshDetail() {
        if (items != null) items.clear();
        if (checkList != null) checkList.clear();
        if (imageUrls != null) imageUrls.clear();
        presenter.loadDetail(punitId, keyword);
    }

    private void loadPunitItems() {
        // The presenter is created here when parseIntent did not create it; the request asks for
        // all channels (isAll "1") for the user's unit and pmuid.
        if (punitPresenter == null) punitPresenter = new FentaToPresenter(this, this);
        Map<String, String> params = new HashMap<>();
        UserBean user = App.get().getUser();
        params.put("punitId", user.getPunitId());
        params.put("", "");
        params.put("isAll", "1");
        params.put("pmuid", user.getPmuid());
        punitPresenter.loadChannels(params);
    }

    /**
     * 绑定任务信息
     */
    private void addItems(ArticleItemBean info) {
        // Appends instead of replacing because items is the list given to mxAdapter, and callers
        // clear it first. A null info or an empty item list leaves it unchanged.
        if (info != null && info.getItems() != null && info.getItems().size() > 0) {
            items.addAll(info.getItems());
        }
    }

    protected void openImagePager(int position, ArrayList<String> imgs) {
        // Navigates to the /Common/ImagePager route, passing the URL list and the start index as
        // extras.
        com.alibaba.android.arouter.b.a.c().a("/Common/ImagePager").withStringArrayList("image_urls", imgs).withInt("image_index", position).navigation();
    }

    /**
     * 绑定基本信息
     */
    private void bindBaseInfo(ArticleDataBean data) {
        // Missing data or a missing base map blanks the text fields and returns, leaving phone,
        // the call button and the state colours as an earlier bind set them.
        ArticleBaseInfoBean info = data == null ? null : data.getBaseMap();
        if (info == null) {
            tvTitle.setText("");
            tvPunitName.setText("");
            tvHouseName.setText("");
            tvTime.setText("");
            tvType.setText("");
            tvState.setText("");
            return;
        }
        phone = info.getRegMobile();
        // INVISIBLE keeps the button's space in the layout, so the row does not shift when there
        // is no number.
        btnCall.setVisibility(StringUtils2.isEmpty(phone) ? View.INVISIBLE : View.VISIBLE);

        tvTitle.setText(info.getRegName());
        tvPunitName.setText(info.getUnitName());
        tvHouseName.setText(info.getBurName());
        // Passing through String.valueOf and Long.parseLong turns any numeric handling date into a
        // long for TimeUtils; a non-numeric value throws NumberFormatException.
        tvTime.setText(TimeUtils.formatTime(Long.parseLong(String.valueOf(info.getHandlingDate()))));
        tvType.setText(info.getPtypeStr());

        tvState.setText(info.getCheckResultStr());
        // curCheckResult picks the colour and label: 0 is normal, 1 green, 2 red and anything else
        // normal. The same mapping applies whether or not curNode is 3.
        if (info.getCurNode() == 3) {
            if (info.getCurCheckResult() == 0) {
                tvState.setTextColor(getResources().getColor(R.color.state_normal));
                tvState.setTextColor(getResources().getColor(R.color.state_normal));
                vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
            } else if (info.getCurCheckResult() == 1) {
                tvState.setTextColor(getResources().getColor(R.color.state_green));
                vStateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
            } else if (info.getCurCheckResult() == 2) {
                tvState.setTextColor(getResources().getColor(R.color.state_red));
                vStateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
            } else {
                tvState.setTextColor(getResources().getColor(R.color.state_normal));
                vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
            }
        } else {
            if (info.getCurCheckResult() == 0) {
                tvState.setTextColor(getResources().getColor(R.color.state_normal));
                vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
            } else if (info.getCurCheckResult() == 1) {
                tvState.setTextColor(getResources().getColor(R.color.state_green));
                vStateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
            } else if (info.getCurCheckResult() == 2) {
                tvState.setTextColor(getResources().getColor(R.color.state_red));
                vStateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
            } else {
                tvState.setTextColor(getResources().getColor(R.color.state_normal));
                vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
            }

        }
    }

    /**
     * 绑定按钮
     */
    private void bindButtons(ArticleBtnBean info) {
        // Reset first so that a type from an earlier load cannot be sent when the new data shows
        // no action.
        articleType = null;
        String authority = getAuthority("", "", "");
        // The panel is hidden when there is no button info, when neither flag is 1, or when the
        // authority string is empty.
        if (info == null || (info.getShowCheckBtn() != 1 && info.getShowReleaseBtn() != 1) || TextUtils.isEmpty(authority)) {
            llOperation.setVisibility(View.GONE);
            return;
        }
        // When both flags are 1 the check action wins. The panel also needs authority "all" or a
        // string containing "check": "checkrelease" shows it, while "release" alone hides it even
        // though articleType is still set.
        if (info.getShowCheckBtn() == 1) {
            articleType = ArticleType.Check;
            btnAccept.setText("");
            llOperation.setVisibility(authority.contains("check") || authority.equals("all") ? View.VISIBLE : View.GONE);
        } else if (info.getShowReleaseBtn() == 1) {
            articleType = ArticleType.Release;
            btnAccept.setText("");
            llOperation.setVisibility(authority.contains("release") || authority.equals("all") ? View.VISIBLE : View.GONE);
        } else llOperation.setVisibility(View.GONE);
    }

    /**
     * 绑定照片
     */
    private void bindPhotos(ArticleItemBean itemBean) {
        // With no pictures, both the photo row and its separator view are hidden; otherwise the
        // URLs are copied into a fresh imageUrls list for the image click.
        if (itemBean == null || itemBean.getPics() == null || itemBean.getPics().size() <= 0) {
            ll_img.setVisibility(View.GONE);
            view_photo.setVisibility(View.GONE);
        } else {
            view_photo.setVisibility(View.VISIBLE);
            ll_img.setVisibility(View.VISIBLE);
            imageUrls = new ArrayList<>();
            imageUrls.addAll(itemBean.getPics());
            // The count label joins the gong string, the picture count and the countpic string.
            // Only the first URL is then loaded into img_iv, with the app's request options.
            photoCount_tv.setText(getResources().getString(R.string.gong) + itemBean.getPics().size() + getResources().getString(R.string.countpic));
            ((e_2) b_2.x(this)
                    .v(imageUrls.get(0))
                    .U(AppConfig2.getRequestOptions()))
                    .v0(img_iv);
        }
    }

    private void parseIntent(Intent intent) {
        // A null intent leaves keyword and punitId at their initial values.
        if (intent == null) return;
        if (intent.hasExtra(""))
            keyword = intent.getStringExtra("");
        // The user's current unit is the default unless the intent asks for another one.
        UserBean user = App.get().getUser();
        punitId = user.getPunitId();    // 初始化为当前小区
        // 准备切换小区
        if (intent.hasExtra("punitId")) {
            pendingPunitId = intent.getStringExtra("punitId");
            if (!TextUtils.isEmpty(pendingPunitId) && !pendingPunitId.equals(punitId)) {
                // 小区不一致时先切换小区
                punitId = pendingPunitId;
                // The user, unit and house presenters are created only on this path, and
                // onPunitLoaded relies on housePresenter from here.
                userPresenter = new UserPresenter(this, this);
                punitPresenter = new FentaToPresenter(this, this);
                housePresenter = new HousePresenter(this, this);
                HashMap<String, String> params = new HashMap<>();
                params.put("pmuid", user.getPmuid());
                userPresenter.loadUser(params);
            }
        }

    }

    /**
     * 保存小区信息
     */
    private void saveUnit(String punitName, String punitId, String punitAddr) {
        // Writes the chosen unit's name, id and address onto the user and persists it with the
        // UserBean DAO's update.
        UserBean user = App.get().getUser();
        user.setPunitName(punitName);
        user.setPunitId(punitId);
        user.setPunitAddr(punitAddr);
        AuthManager.getInstance().getDaoSession().getUserBeanDao().update(user);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initView() {
        setTitleCenterText("");
        RefreshConfig.setup(getContext(), mRefreshLayout);
    }

    @Override
    public void initData() {
        // The lists must exist before the adapters and decoration that receive them. parseIntent
        // must run before loadDetail so the request carries the intent's keyword and any switched
        // unit.
        items = new ArrayList<>();
        checkList = new ArrayList<>();
        presenter = new ArticlePresenterImpl(this);
        parseIntent(getIntent());
        LinearLayoutManager releaseLlm = new LinearLayoutManager(this);
        releaseLlm.setOrientation(LinearLayoutManager.VERTICAL);
        release_rcv.setLayoutManager(releaseLlm);
        release_rcv.setHasFixedSize(true);
        //addItemDecoration
        release_rcv.addItemDecoration(new ArticleDividerItemDecoration(this, checkList));
        trackAdapter = new ArticleTrackAdapter(this, checkList);
        release_rcv.setAdapter(trackAdapter);

        LinearLayoutManager mxRcvLLM = new LinearLayoutManager(this);
        mxRcvLLM.setOrientation(LinearLayoutManager.VERTICAL);
        articledetail_rcv.setLayoutManager(mxRcvLLM);
        mxAdapter = new ArticleMXAdapter(this, items);
        articledetail_rcv.setAdapter(mxAdapter);


        // First detail request; later ones come from refreshDetail.
        presenter.loadDetail(punitId, keyword);
    }

    @Override
    public void initListener() {
        img_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//查看图片
                // Clicks do nothing until photos are bound, and the pager always opens at the
                // first picture.
                if (imageUrls != null && imageUrls.size() > 0) {
                    openImagePager(0, imageUrls);
                }
            }
        });
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accept sends pass true to the audit and refuse sends false, both through the
                // same input dialog.
                submitAudit(true);
            }
        });
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAudit(false);
            }
        });
    }

    @OnClick({R.id.title_left_iv, R.id.btnCall})
    @Override
    public void onClick(View v) {
        // Reached through the click listeners bound to the back icon and the call button.
        switch (v.getId()) {
            case R.id.title_left_iv:
                onBackPressed();
                break;
            case R.id.btnCall:
                // An empty number shows a toast instead of starting the dialler.
                if (!StringUtils2.isEmpty(phone))
                    startActivity(IntentUtils.dialIntent(phone));
                else showToast2("无效的手机号码");
                break;
        }
    }

    @Override
    public void showLoading() {
        // The content is hidden while the dot progress runs.
        rlContainer.setVisibility(View.INVISIBLE);
        mProgress.start();
    }

    @Override
    public void hideLoading() {
        rlContainer.setVisibility(View.VISIBLE);
        mProgress.stop();
    }

    @Override
    public void onLoadError(String message) {
        showToast2(message);
        // Unlike hideLoading, an error leaves the content hidden and only stops the progress.
        rlContainer.setVisibility(View.INVISIBLE);
        mProgress.stop();
    }

    @Override
    public void showLoadingMessage(String message) {
        showMessage(message);
    }

    @Override
    public void onError(String message) {
        // The progress message is dismissed before the error toast appears.
        dismissMessage();
        showToast2(message);
    }


    @Override
    public void onActionError(ArticleType type, boolean isApprove, String message) {
        showToast2(message);
    }

    @Override
    public void onActionSuccess(ArticleType type, boolean isApprove, String message) {
        // Listeners on the event bus are told the task state changed, then the detail is reloaded
        // to show the new state and buttons.
        showToast2(message);
        org.greenrobot.eventbus.c_2.c().k(new BaseEvent(Event.ARTICLE_STATE));
        refreshDetail();
    }

    @Override
    public void onGuardLoaded(List<GuardBean> list) {
        LogUtils.log("sucGuard ------------------------------- > ");
        // A non-empty list replaces every stored GuardBean row with the new rows; a null or empty
        // list keeps the existing rows.
        if (list != null && list.size() > 0) {
            AbstractDao abstractDao = AuthManager.getInstance().getDaoSession().getGuardBeanDao();
            abstractDao.deleteAll();
            for (GuardBean guardBean : list) {
                LogUtils.log(guardBean.getDcName() + "" + guardBean.getSn());
                abstractDao.insert(guardBean);
            }
        }
    }

    @Override
    public void onPunitLoaded(List<Punit> list) {
        // Nothing happens for a null or empty list.
        if (list == null || list.isEmpty()) return;
        for (int i = 0, count = list.size(); i < count; i++) {
            Punit punit = list.get(i);
            // 选中相应的小区并保存
            if (punit.getPunitId().equals(pendingPunitId)) {
                // Only the first unit whose id equals pendingPunitId is handled. With an empty
                // name nothing is saved, but the loop still stops.
                if (!TextUtils.isEmpty(punit.getUnitName())) {
                    HashMap<String, String> params = new HashMap<>();
                    UserBean user = App.get().getUser();
                    // The house reload is skipped without a user, but saveUnit and loadPunitItems
                    // still run.
                    if (user != null) {// 更新房屋数据
                        params.put("punitId", pendingPunitId);
                        params.put("pmuid", user.getPmuid());
                        housePresenter.loadHouses(params);
                    }
                    saveUnit(punit.getUnitName(), pendingPunitId, punit.getAddr());//保存
                    loadPunitItems();
                }
                break;
            }
        }
    }

    @Override
    public void onDataLoaded(ArticleDataBean dataBean) {
        // Clears and refills the lists the adapters were built on, in place. A null bean leaves
        // both lists empty and hides the photos and the action panel.
        if (items != null) items.clear();
        if (checkList != null) checkList.clear();
        if (null != dataBean) {
            addItems(dataBean.getItemMap());
            checkList.addAll(dataBean.getCheckList());
        }
        bindBaseInfo(dataBean);
        bindPhotos(dataBean == null ? null : dataBean.getItemMap());
        // Buttons are bound from the button map, after base info and photos.
        bindButtons(dataBean == null ? null : dataBean.getBtnMap());
        // Both adapters are notified only after their lists have been refilled.
        mxAdapter.notifyDataSetChanged();
        trackAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing is done when a request starts.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public Context getPageContext() {
        return this;
    }

    @Override
    public void dismissLoading() {
        dismissMessage();
    }

    /**
     * Notices are ignored on this screen.
     */
    @Override
    public void onNotice(String message) {

    }

}
