/*
 * Shows a three-column grid of job business types for the user's current unit, and opens the
 * matching job entry screen when one is tapped. On start it builds a request map from the stored
 * unit id and the optional "platform" extra, asks the presenter for the types, and shows a dialog
 * asking whether to enter the job under the current unit. Choosing to switch opens a unit picker
 * for a result. A complete result updates the stored user, reloads guards and units, and fetches
 * the types again with the same map. List and toast updates are posted to the UI thread.
 */
package com.meltevel.intellectualproperty.module.job.jobcommon;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.bean.job.JobBusiTypeBean;
import com.meltevel.intellectualproperty.greendao.entity.GuardBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.greendao.gen.GuardBeanDao;
import com.meltevel.intellectualproperty.module.job.jobaddowner.AddjobOwerActivity;
import com.meltevel.intellectualproperty.module.job.jobaddproperty.AddjobPropertyActivity2;
import com.meltevel.intellectualproperty.module.main.activity.SwitchCMUActivity;
import com.meltevel.intellectualproperty.module.main.presenter.GuardPresenter;
import com.meltevel.intellectualproperty.module.main.presenter.PunitPresenter;
import com.meltevel.intellectualproperty.module.main.view.GuardListView;
import com.meltevel.intellectualproperty.module.main.view.LoadingView;
import com.meltevel.intellectualproperty.module.workOrder.activity.WorkOrderListActivity;
import com.meltevel.intellectualproperty.utils.ClickUtils;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobBusiTypeActivity extends BaseMvpActivity implements JobBusiTypeView, GuardListView, LoadingView{
    /**
     * Created in initRecyclerView; setItemClickListener and showJobBusiTypes both dereference it.
     */
    private JobBusiTypeAdapter adapter;
    @BindView(R.id.rec_v)
    RecyclerView rec_v;
    private String tag = JobBusiTypeActivity.class.getName();
    /**
     * Backing list for the adapter, filled in place by showJobBusiTypes and indexed by the tapped
     * position when building the next screen's extras.
     */
    private List<JobBusiTypeBean> jobBusiTypes = new ArrayList<>();
    private GuardPresenter guardPresenter;
    /**
     * Request map kept across fetches: initData fills both keys, and onActivityResult overwrites
     * only punitId before fetching again, so the platform value stays as it was at start.
     */
    private HashMap<String, String> params;
    /**
     * Stays empty when the launching intent has no "platform" extra; the value "2" sends taps to
     * the property job screen.
     */
    private String platform = "";
    DialogUtils.Builder confirmDialog;

    @Override
    protected BasePresenter createPresenter() {
        // The rest of the class reaches this JobBusiTypePresenter by casting the base presenter
        // field.
        return newPresenter();
    }

    @Override
    public void showMessage(final String message) {
        // Posting to the UI thread lets the presenter report a message from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        });
    }

    protected JobBusiTypePresenter newPresenter() {
        return new JobBusiTypePresenter(this,this);
    }

    @Override
    protected void initData() {
        params =  new HashMap<>();
        params.put("punitId",App.getInstance().getUserBean().getPunitId());
        if(getIntent()!=null&&getIntent().hasExtra("platform"))
        {
            platform = getIntent().getStringExtra("platform");
        }
        params.put("platform",platform);
        ((JobBusiTypePresenter) presenter).fetchJobBusiTypes(params);
        // The dialog is shown on every start while the first fetch is already under way, so the
        // grid can fill for the old unit before the user chooses to switch.
        showConfirmDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this,3);
        manager.b(false);
        manager.b(1);
        rec_v.a(new GridDividerItemDecoration(1, getResources().getColor(R.color.color_horizontal_line)));
        rec_v.setLayoutManager(manager);
        // The adapter gets the same list object as the field, so in-place updates show after
        // notifyDataSetChanged.
        adapter = new JobBusiTypeAdapter(this,jobBusiTypes);
        rec_v.setAdapter(adapter);

    }

    @Override
    public void initTitle() {
        setTitle("物业服务");
        // The right title, which opens the work order list, is set only with auth "J"; the click
        // binding for it exists either way.
        if (hasAuth("J")) {
            setRightTitle("待办工单");
        }
    }

    /**
     * Any name passes when the config has isAllAuth == 1. Otherwise the auth list is scanned for
     * an exact, case-sensitive name match, and a null config or a null or empty list gives false.
     * Example: names ["A","J"] and name "J" match at index 1 and return true.
     */
    private boolean hasAuth(String name) {
        AuthConfig authConfig = App.getInstance().getAuthConfig();
        if (authConfig != null && authConfig.getIsAllAuth() == 1) return true;
        if (authConfig != null && authConfig.getAuthList() != null && authConfig.getAuthList().size() > 0) {
            for (int i = 0; i<authConfig.getAuthList().size(); i++) {
                if (authConfig.getAuthList().get(i).getName().equals(name)) return true;
            }
        }
        return false;
    }

    @Override
    public void setItemClickListener() {
        adapter.setOnItemClickListener(new JobBusiTypeAdapter.JobBusiTypeItemClickListener() {
            @Override
            public void onItemClick(View view, JobBusiTypeAdapter.ViewName name, int position)  {
                // Only taps on a row's choose area are acted on.
                if(name == JobBusiTypeAdapter.ViewName.LLCHOOSE)
                {
                    Intent intent = null;
                    // Platform "2" goes to the property job screen. Any other platform needs a
                    // ManagerMemberBean under "data" and goes to the owner job screen with it.
                    // Without that extra the intent stays null and the tap does nothing.
                    if(platform.equals("2"))
                    {
                       intent = new Intent(JobBusiTypeActivity.this, AddjobPropertyActivity2.class);
                    }else {
                        if(getIntent()!=null&&getIntent().hasExtra("data"))
                        {
                            ManagerMemberBean bean = (ManagerMemberBean)getIntent().getSerializableExtra("data");
                            intent = new Intent(JobBusiTypeActivity.this, AddjobOwerActivity.class);
                            intent.putExtra("data",bean);
                        }
                    }
                    if(intent!=null){
                        // The tapped type's components, name and id go along as extras. The cast
                        // to Serializable throws unless the components list's runtime type
                        // implements it.
                        intent.putExtra("components", (Serializable) jobBusiTypes.get(position).getComponents());
                        intent.putExtra("type",jobBusiTypes.get(position).getName());
                        intent.putExtra("Id",jobBusiTypes.get(position).getId());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void showLoadError(String msg) {

    }

    @Override
    public void showJobBusiTypes(final List<JobBusiTypeBean> jobBusiTypes) {
        // The list is changed in place rather than reassigned because the adapter holds this same
        // instance. The update and its change notice are posted to the UI thread so this callback
        // can be made from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(JobBusiTypeActivity.this.jobBusiTypes!=null)
                {
                    JobBusiTypeActivity.this.jobBusiTypes.clear();
                }
                JobBusiTypeActivity.this.jobBusiTypes.addAll(jobBusiTypes);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.title_right_tv})
    public void onClick(View v) {
        // Taps that ClickUtils judges too fast are dropped before any navigation.
        if (ClickUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.title_right_tv:
                startActivity(new Intent(this, WorkOrderListActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jobbusitype;
    }

    @Override
    public void hideProgress() {

    }

    /**
     * A new dialog is built on each call. The negative button only dismisses it. The positive
     * button dismisses it and opens the unit picker with request code 1, which onActivityResult
     * handles.
     */
    private void showConfirmDialog() {
        confirmDialog = new DialogUtils.Builder(this);
        confirmDialog.setMessage("确定将工单录入\n【" + App.getInstance().getUserBean().getPunitName() + "】?");
        confirmDialog.setNegativeButton(R.string.continuwrite, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        confirmDialog.setPositiveButton(R.string.switchcpunit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent i = new Intent(JobBusiTypeActivity.this, SwitchCMUActivity.class);
                startActivityForResult(i, 1);
            }
        });
        confirmDialog.create().show();
    }

    /**
     * The guard presenter is created on first use and then reused. It asks for all guards (isAll
     * "1", empty sns) of the unit held in the user bean, so this must run after savePunitInfo to
     * target the new unit. Results return through saveGuards.
     */
    private void loadGuards() {
        if (guardPresenter == null)
            guardPresenter = new GuardPresenter(this,this);
        Map<String, String> params = new HashMap<>();
        params.put("punitId", App.getInstance().getUserBean().getPunitId());
        params.put("sns", "");
        params.put("isAll", "1");
        params.put("pmuid",App.getInstance().getUserBean().getPmuid());
        guardPresenter.fetchGuards(params);
    }

    /**
     * Changes the shared in-memory user bean and writes it through the user DAO, so later
     * getPunitId reads see the new unit.
     */
    private void savePunitInfo(String punitName, String punitId, String punitAddr) {
        UserBean ub = App.getInstance().getUserBean();
        ub.setPunitName(punitName);
        ub.setPunitId(punitId);
        ub.setPunitAddr(punitAddr);
        App.getInstance().getDaoSession().getUserBeanDao().update(ub);
    }

    @Override
    public void saveGuards(List<GuardBean> guards) {
        LogUtils.log("sucGuard ------------------------------- > ");
        // The stored guard table is replaced only by a non-empty list; a null or empty result
        // leaves the old rows.
        if (guards != null && guards.size() > 0) {
            GuardBeanDao guardBeanDao = App.getInstance().getDaoSession().getGuardBeanDao();
            guardBeanDao.deleteAll();
            for (GuardBean b : guards) {
                LogUtils.log("门禁设备名称 ----- > " + b.getDcName() + "  门禁SN -------> " + b.getSn());
                guardBeanDao.insert(b);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the unit switch screen opened from the confirm dialog
        if (requestCode == 1) {
            // All three extras must be present, or the result is logged and ignored.
            if (data == null || !data.hasExtra("punitName") || !data.hasExtra("punitId") || !data.hasExtra("punitAddr")) {
                LogUtils.log(tag + " data null  ---------------------  ");
                return;
            } else {
                String punitName = "";
                String punitId = "";
                String punitAddr = "";
                if(!TextUtils.isEmpty(data.getStringExtra("punitName").toString()))
                {
                    punitName = data.getStringExtra("punitName").toString();
                }
                if(!TextUtils.isEmpty(data.getStringExtra("punitId").toString()))
                {
                    punitId = data.getStringExtra("punitId").toString();
                }
                if(!TextUtils.isEmpty(data.getStringExtra("punitAddr").toString()))
                {
                    punitAddr = data.getStringExtra("punitAddr").toString();
                }
                // Nothing changes unless all three values are non-empty. For example, a result
                // with an empty punitAddr leaves the unit, the guards and the grid as they were.
                if(!TextUtils.isEmpty(punitName)&&!TextUtils.isEmpty(punitId)&&!TextUtils.isEmpty(punitAddr))
                {
                    HashMap<String, String> params = new HashMap<>();
                    UserBean bean = App.getInstance().getUserBean();
                    // The unit fetch, with the new punitId and the current pmuid, runs only when a
                    // user bean exists.
                    if(bean!=null)
                    {
                        params.put("punitId", punitId);
                        params.put("pmuid", bean.getPmuid());
                        PunitPresenter punitPresenter = new PunitPresenter(this,this);
                        punitPresenter.fetchPunits(params);
                    }
                    // Order matters: saving first makes loadGuards and the punitId copied into
                    // this.params read the new unit id before the types are fetched again.
                    savePunitInfo(punitName, punitId, punitAddr);
                    loadGuards();
                    this.params.put("punitId",App.getInstance().getUserBean().getPunitId());
                    ((JobBusiTypePresenter) presenter).fetchJobBusiTypes(this.params);
                }
            }

        }
    }

}
