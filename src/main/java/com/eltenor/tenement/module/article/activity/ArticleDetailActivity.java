/*
 * Shows one article record fetched by id: base details, an item list, a check-history list, a
 * photo preview and, when the record and the user's permissions allow, accept and refuse buttons.
 * onBeforeInitView reads the ids from the intent. initContent then builds two lists over the
 * shared items and checks lists, binds listeners and issues the query, and the presenter fills the
 * screen through setArticleData. When the intent names a project other than the logged-in one, the
 * project list is also requested; setPunits switches the user to that project and triggers a guard
 * reload, which setGuards stores. A confirmed submit posts an ARTICLE_STATE event and reloads the
 * record.
 */
package com.eltenor.tenement.module.article.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.article.ArticleType;
import com.eltenor.tenement.base.bean.entity.article.ArticleBaseInfoBean;
import com.eltenor.tenement.base.bean.entity.article.ArticleBtnBean;
import com.eltenor.tenement.base.bean.entity.article.ArticleCheckBean;
import com.eltenor.tenement.base.bean.entity.article.ArticleDataBean;
import com.eltenor.tenement.base.bean.entity.article.ArticleItemBean;
import com.eltenor.tenement.base.bean.entity.article.ArticleItemDataBean;
import com.eltenor.tenement.base.db.entity.Guard;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.GuardRepository;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.databinding.ActivityArticleDetailBinding;
import com.eltenor.tenement.module.article.adapter.ArticleMXAdapter;
import com.eltenor.tenement.module.article.adapter.ArticleTrackAdapter;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountConfigHolder;

import articlecontract.ArticleCheckContract;
import articlecontract.ArticleCheckView;

import article.ArticleCheckPresenter;

import com.meltevel.community.common.dialog.DialogHelper;

import config.AboutConfig;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.dialog.listener.InputConfirmListener;


import app.user.UserManager;

@Route(path = "/App/ActivityArticleDetail")
public class ArticleDetailActivity extends BaseMvpActivity2<ActivityArticleDetailBinding, ArticleCheckContract>
        implements ArticleCheckView {

    /**
     * Starts empty, so the query runs with "" when the intent has no "id" extra.
     */
    private String articleId = "";

    /**
     * Project used for every article query. It is the logged-in user's project, replaced by the
     * intent's punitId when that is positive and different, and it stays null if no user is logged
     * in.
     */
    private Long punitId;

    /**
     * Null when the intent has no "punitId" extra. When the extra is present it is never null,
     * because getLongExtra returns 0 for a missing value.
     */
    private Long targetPunitId;

    /**
     * Phone number from the last base info. An empty one hides callBtn and makes onPhoneClick show
     * a toast instead of dialing.
     */
    private String regMobile;

    /**
     * Set by showActionButton to Check, Release or null, and read when a remark is confirmed.
     */
    private ArticleType articleType;

    /**
     * Backing list of detailAdapter. The adapter holds this same instance, so the list is cleared
     * and refilled in place and never reassigned.
     */
    private final List<ArticleItemDataBean> items = new ArrayList<>();

    /**
     * Backing list of trackAdapter, shared in the same way as items.
     */
    private final List<ArticleCheckBean> checks = new ArrayList<>();

    private ArticleMXAdapter detailAdapter;

    private ArticleTrackAdapter trackAdapter;

    /**
     * Copy of the record's picture URLs. It is null until a record with pictures arrives.
     */
    private ArrayList<String> photoUrls;

    private void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        if (intent.hasExtra("id")) {
            articleId = intent.getStringExtra("id");
        }

        User user = UserManager.getInstance().getUser();
        // With no logged-in user, the method returns here and leaves punitId and targetPunitId
        // null.
        if (user == null) {
            return;
        }

        // 默认使用登录账号的项目
        punitId = user.getPunitId();
        // 有传递punitId启用punitId
        if (intent.hasExtra("punitId")) {
            // For example, with a user project of 5, an extra of 8 gives punitId 8, while an extra
            // of 5 or 0 keeps 5.
            targetPunitId = intent.getLongExtra("punitId", 0L);
            // 传入的punitId有效且与当前不一致时，使用传入的punitId
            if (targetPunitId != null && targetPunitId > 0 && !targetPunitId.equals(punitId)) {
                punitId = targetPunitId;
            }
        }
    }

    private void onPhoneClick(View v) {
        if (!StringUtils.isEmpty(regMobile)) { startActivity(IntentUtils.getDialIntent(regMobile)); } else { showToast("无效的手机号码"); }
    }

    /**
     * Clearing photoUrls makes onPhotoClick a no-op until showPics supplies a new list.
     * setArticleData clears items and checks again on arrival.
     */
    private void reload() {
        items.clear();
        checks.clear();
        // The lists are emptied and redrawn before the query, so stale rows do not show while it
        // runs.
        detailAdapter.notifyDataSetChanged();
        trackAdapter.notifyDataSetChanged();
        if (photoUrls != null) {
            photoUrls.clear();
        }

        presenter.queryArticle(punitId, articleId);
    }

    /**
     * Appends to items, which setArticleData has already cleared. Nothing is added when the item
     * map or its list is null or empty.
     */
    private void addItems(ArticleItemBean itemMap) {
        if (itemMap != null) {
            if (itemMap.getItems() != null && !itemMap.getItems().isEmpty()) {
                items.addAll(itemMap.getItems());
            }
        }
    }

    /**
     * With no base info, only the text fields are blanked. regMobile, the callBtn visibility and
     * the state colors keep their previous values.
     */
    private void showBaseInfo(ArticleDataBean articleData) {
        ArticleBaseInfoBean baseInfo = null;
        if (articleData != null) {
            baseInfo = articleData.getBaseMap();
        }

        if (baseInfo == null) {
            viewBinding.titleTv.setText("");
            viewBinding.punitNameTv.setText("");
            viewBinding.houseNameTv.setText("");
            viewBinding.timeTv.setText("");
            viewBinding.typeTv.setText("");
            viewBinding.stateTv.setText("");
        } else {
            regMobile = baseInfo.getRegMobile();
            viewBinding.callBtn.setVisibility(StringUtils.isEmpty(regMobile) ? View.INVISIBLE : View.VISIBLE);

            viewBinding.titleTv.setText(baseInfo.getRegName());
            viewBinding.punitNameTv.setText(baseInfo.getUnitName());
            viewBinding.houseNameTv.setText(baseInfo.getBurName());
            // The handling date goes through its string form to a long before formatting.
            viewBinding.timeTv.setText(com.eltenor.tenement.base.architecture.utils.StringUtils.formatTime(Long.parseLong(String.valueOf(baseInfo.getHandlingDate()))));
            viewBinding.typeTv.setText(baseInfo.getPtypeStr());
            viewBinding.stateTv.setText(baseInfo.getCheckResultStr());

            // The state color and label follow curCheckResult in the same way under either branch:
            // 0 is normal, 1 green, 2 red, and any other value normal.
            if (baseInfo.getCurNode() == 3) {
                if (baseInfo.getCurCheckResult() == 0) {
                    viewBinding.stateTv.setTextColor(getResources().getColor(R.color.state_normal));
                    viewBinding.stateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
                } else if (baseInfo.getCurCheckResult() == 1) {
                    viewBinding.stateTv.setTextColor(getResources().getColor(R.color.state_green));
                    viewBinding.stateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
                } else if (baseInfo.getCurCheckResult() == 2) {
                    viewBinding.stateTv.setTextColor(getResources().getColor(R.color.state_red));
                    viewBinding.stateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
                } else {
                    viewBinding.stateTv.setTextColor(getResources().getColor(R.color.state_normal));
                    viewBinding.stateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
                }
            } else {
                if (baseInfo.getCurCheckResult() == 0) {
                    viewBinding.stateTv.setTextColor(getResources().getColor(R.color.state_normal));
                    viewBinding.stateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
                } else if (baseInfo.getCurCheckResult() == 1) {
                    viewBinding.stateTv.setTextColor(getResources().getColor(R.color.state_green));
                    viewBinding.stateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
                } else if (baseInfo.getCurCheckResult() == 2) {
                    viewBinding.stateTv.setTextColor(getResources().getColor(R.color.state_red));
                    viewBinding.stateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
                } else {
                    viewBinding.stateTv.setTextColor(getResources().getColor(R.color.state_normal));
                    viewBinding.stateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
                }
            }
        }
    }

    /**
     * A null button map clears articleType and hides the buttons.
     */
    private void showActionButton(ArticleBtnBean btnMap) {
        if (btnMap == null) {
            articleType = null;
            viewBinding.operationLayout.setVisibility(View.GONE);
        } else {
            AuthConfig config = AccountConfigHolder.getInstance().getAuthConfig();
            // When both flags are 1, the check button wins. The buttons show only if the auth
            // config grants the matching permission, but articleType is set either way.
            if (btnMap.getShowCheckBtn() == 1) {
                articleType = ArticleType.Check;
                viewBinding.acceptBtn.setText("审核通过");
                viewBinding.operationLayout.setVisibility(config.hasPermission(AuthConstant.Article_Check) ? View.VISIBLE : View.GONE);
            } else if (btnMap.getShowReleaseBtn() == 1) {
                articleType = ArticleType.Release;
                viewBinding.acceptBtn.setText("放行");
                viewBinding.operationLayout.setVisibility(config.hasPermission(AuthConstant.Article_Release) ? View.VISIBLE : View.GONE);
            } else {
                articleType = null;
                viewBinding.operationLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the first picture becomes the thumbnail. The count text puts the total between two
     * string resources, so 3 pictures give gong + 3 + countpic. With no pictures, photoUrls keeps
     * its old value.
     */
    private void showPics(ArticleItemBean item) {
        if (item != null && item.getPics() != null && !item.getPics().isEmpty()) {
            viewBinding.photoView.setVisibility(View.VISIBLE);
            viewBinding.imgLayout.setVisibility(View.VISIBLE);
            photoUrls = new ArrayList<>(item.getPics());
            viewBinding.photoCountTv.setText(getResources().getString(R.string.gong) + item.getPics().size() + getResources().getString(R.string.countpic));
            Glide.with(this)
                    .load(photoUrls.get(0))
                    .apply(AboutConfig.getRequestOptions())
                    .into(viewBinding.imgIv);
        } else {
            viewBinding.imgLayout.setVisibility(View.GONE);
            viewBinding.photoView.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the logged-in User in place and saves it through the UserService found at
     * /User/ServiceMain. It expects a logged-in user, and loadArticle requests projects only when
     * one exists.
     */
    private void switchPunit(String name, Long punitId, String punitAddr) {
        User user = UserManager.getInstance().getUser();
        user.setPunitName(name);
        user.setPunitId(punitId);
        user.setPunitAddr(punitAddr);

        com.eltenor.tenement.platform.user.service.UserService provider = (com.eltenor.tenement.platform.user.service.UserService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/User/ServiceMain").navigation();
        provider.saveUser(user);
    }

    private void initViewListener() {
        viewBinding.callBtn.setOnClickListener(v -> onPhoneClick(v));

        viewBinding.imgIv.setOnClickListener(v -> onPhotoClick(v));

        // Both listeners go through confirmWithRemark. onCheckClick submits with success true and
        // onReleaseClick with false, each using the current articleType.
        viewBinding.acceptBtn.setOnClickListener(this::onCheckClick);
        viewBinding.refuseBtn.setOnClickListener(this::onReleaseClick);
    }

    private void onPhotoClick(View v) {
        if (photoUrls != null && !photoUrls.isEmpty()) {
            // All URLs go to the pager, which opens on the first one, the same photo the thumbnail
            // shows.
            openImagePager(0, photoUrls);
        }
    }

    protected void openImagePager(int index, ArrayList<String> photoUrls) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/ActivityCommonImagePager")
                .withStringArrayList("image_urls", photoUrls)
                .withInt("image_index", index)
                .navigation();
    }

    /**
     * Must run before loadArticle, so that both adapters exist before setArticleData notifies
     * them.
     */
    private void initViewStyle() {

        StatusBarUtils.fitStatusBar(getContext(), viewBinding.titleBar);

        // 审核记录列表
        // 实例化 LayoutManager 并设置布局方向
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        // 将 LayoutManager 配置到 RecyclerView
        viewBinding.releaseRcv.setLayoutManager(manager);
        // 固定尺寸
        viewBinding.releaseRcv.setHasFixedSize(true);
        // 设置自定义分割线
        viewBinding.releaseRcv.addItemDecoration(new RecyclerViewDivider(this, RecyclerView.VERTICAL));
        // 绑定到 Adapter
        trackAdapter = new ArticleTrackAdapter(this, checks);
        viewBinding.releaseRcv.setAdapter(trackAdapter);

        // 详情列表
        // 实例化 LayoutManager 并设置布局方向
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.VERTICAL);
        // 将 LayoutManager 配置到 RecyclerView
        viewBinding.articleDetailRcv.setLayoutManager(manager1);
        // 绑定到 Adapter
        detailAdapter = new ArticleMXAdapter(this, items);
        viewBinding.articleDetailRcv.setAdapter(detailAdapter);
    }

    /**
     * The project request and the article query are sent together. The query does not wait for a
     * project switch and uses the punitId already chosen in readIntent.
     */
    private void loadArticle() {
        User user = UserManager.getInstance().getUser();
        // 传入的项目与当前登录项目不一致时额外请求
        if (targetPunitId != null && targetPunitId > 0 && user != null && !targetPunitId.equals(user.getPunitId())) {
            presenter.loadPunits();
        }

        presenter.queryArticle(punitId, articleId);
    }

    @Override
    public void setPunits(List<Punit> punits) {
        // No list, no target or a target of 0 leaves the user's project unchanged, as does a list
        // without a named match.
        if (punits == null || punits.isEmpty()) {
            return;
        }
        if (targetPunitId == null || targetPunitId == 0) {
            return;
        }

        // Ids are compared as long values, not as Long references. The first match with a
        // non-empty name wins. updateCurrentPunit runs before the switch, and loadGuards runs
        // after it.
        for (Punit punit : punits) {
            // 找到匹配且名称不为空的项目
            if (targetPunitId.longValue() == punit.getPunitId().longValue() && !StringUtils.isEmpty(punit.getName())) {
                presenter.updateCurrentPunit(targetPunitId);
                // 切换到该项目
                switchPunit(punit.getName(), targetPunitId, punit.getAddress());
                presenter.loadGuards();
                break;
            }
        }
    }

    @Override
    public void setArticleData(ArticleDataBean articleData) {
        // Both lists are refilled in place. With null data they end empty, and because showPics
        // and showActionButton are then skipped, the photo and button views keep their previous
        // state.
        items.clear();
        checks.clear();

        if (articleData != null) {
            addItems(articleData.getItemMap());

            if (articleData.getCheckList() != null) {
                checks.addAll(articleData.getCheckList());
            }
        }

        showBaseInfo(articleData);
        if (articleData != null) {
            showPics(articleData.getItemMap());
            showActionButton(articleData.getBtnMap());
        }

        // Both adapters are notified at the end, after the lists are complete.
        detailAdapter.notifyDataSetChanged();
        trackAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmitSuccess(ArticleType articleType, boolean success, String message) {
        showToast(message);

        // ARTICLE_STATE is posted on the default EventBus for its subscribers before the record
        // reloads to show its new state.
        BaseEvent event = new BaseEvent(Event.ARTICLE_STATE);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);

        reload();
    }

    @Override
    public void onSubmitError(ArticleType articleType, boolean success, String message) {
        // A failed submit only shows the message, and the record is not reloaded.
        showToast(message);
    }

    /**
     * Project and guard errors cause no action here; the article view stays as it is.
     */
    @Override
    public void onPunitsError(String message, String info) {

    }

    @Override
    public void onGuardsError(String message, String info) {

    }

    @Override
    public void onArticleLoading() {
        // INVISIBLE keeps the container's space in the layout while the dot progress bar runs.
        viewBinding.containerLayout.setVisibility(View.INVISIBLE);
        getProgressBar().start();
    }

    @Override
    public void onArticleLoaded() {
        viewBinding.containerLayout.setVisibility(View.VISIBLE);
        getProgressBar().stop();
    }

    @Override
    public void onArticleError(String error) {
        showToast(error);

        // After an error, containerLayout stays invisible, unlike hideLoading, which shows it again.
        viewBinding.containerLayout.setVisibility(View.INVISIBLE);
        getProgressBar().stop();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // 初始化视图样式
        initViewStyle();
        // 初始化事件监听
        initViewListener();
        // 加载数据
        loadArticle();
    }

    @Override
    public void setGuards(List<Guard> guards) {
        // A null or empty list leaves the stored guards as they are. Otherwise the store is
        // cleared first, so it holds only the new guards.
        if (guards != null && !guards.isEmpty()) {
            GuardRepository repository = new GuardRepository(getContext());
            // 先清空再保存
            repository.clear();
            repository.addGuards(guards);
        }

    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // 读取intent
        readIntent(getIntent());
    }

    /**
     * Nothing is submitted until the remark dialog is confirmed. articleType is read at that
     * moment, so it reflects the latest showActionButton call, and the entered text goes to the
     * presenter as the remark.
     */
    private void confirmWithRemark(boolean success) {
        DialogHelper.showInputDialog(getAppCompat(),
                "填写备注", false, "请输入备注", new InputConfirmListener() {
                    @Override
                    public void onConfirm(String key) {
                        presenter.submitArticle(articleType, success, articleId, key);
                    }
                });
    }

    private void onCheckClick(View v) {
        confirmWithRemark(true);
    }

    private void onReleaseClick(View v) {
        confirmWithRemark(false);
    }

    /**
     * viewBinding.progress is cast to DotProgressBar, so the layout's progress view must be of
     * that type.
     */
    private DotProgressBar getProgressBar() {
        return (DotProgressBar) viewBinding.progress;
    }

    @Override
    protected ArticleCheckContract createPresenter() {
        return new ArticleCheckPresenter(this);
    }

}
