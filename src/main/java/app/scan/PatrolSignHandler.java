/*
 * Scan handler for patrol sign-in codes. parse accepts either JSON with a code and a type known to
 * PatrolSignTypeEm, marking it as patrol, or non-JSON text containing "pmanage/verIdentity". From
 * that text it cuts a code, selects OnlineFacility and turns the patrol flag off. handle first
 * requires the Patrol permission. It then routes offline patrol scans to a local point lookup when
 * Patrol_Offline is granted, and otherwise opens the sign page with the resolved sign type.
 */
package app.scan;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.em.patrol2.PatrolSignChannelEm;
import com.eltenor.tenement.base.bean.em.patrol2.PatrolSignTypeEm;
import com.eltenor.tenement.base.db.repository.PatrolOfflinePointRepository;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.account.AccountConfigHolder;
import com.meltevel.community.common.dialog.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolSignHandler extends ScanResultHandler {
    /**
     * Point code and raw type value, both set only when parse returns true.
     */
    private String code;
    private String signTypeValue;
    /**
     * True for JSON codes and false for the verIdentity text form; forwarded to the sign page.
     */
    private boolean isPatrol=false;
    public PatrolSignHandler(AppCompatActivity activity, String code, HideProgressCallback callback) {
        super(activity, code, callback);
    }

    /**
     * Offline path: the code must exist in the local patrol point store. Otherwise a toast is
     * shown and, unlike the success path, the activity stays open.
     */
    private void openOfflinePatrolSign(String code) {
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("未匹配到对应的巡更点");
            return;
        }

        if (new PatrolOfflinePointRepository(getActivity()).findBySn(code) == null) {
            ToastUtils.showShort("未匹配到对应的巡更点");
            return;
        }
        ARouter.getInstance().build("/Patrol/ActivitySign")
                .withString("", code)
                .withInt("signType", PatrolSignTypeEm.OfflinePatrol.getValue())
                .withInt("channel", PatrolSignChannelEm.QRCodeScan.getValue())
                .navigation();
        getActivity().finish();
    }

    @Override
    public void handle() {
        getCallback().onHideProgress();
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if (!authConfig.hasPermission(AuthConstant.Patrol)) {

            // Without the Patrol permission, a non-cancelable dialog is shown and the activity
            // finishes only when it is dismissed.
            DialogHelper.showMessageDialog(getActivity(), "", "", "")
                               .setCancelable(false)
                               .setDialogLifecycleCallback(new DialogLifecycleCallback<MessageDialog>() {
                                   @Override
                                   public void onDismiss(MessageDialog dialogx) {
                                       super.onDismiss(dialogx);
                                       getActivity().finish();
                                   }
                               });

            return;
        }
        // Offline sign-in needs all three: no network, the raw type "Patrol", and Patrol_Offline;
        // e.g. an offline scan without Patrol_Offline falls through to the online page.
        if (!NetworkUtils.isConnected() && signTypeValue.equals("Patrol") && authConfig.hasPermission(AuthConstant.Patrol_Offline)) {
            openOfflinePatrolSign(code);
            return;
        }

        PatrolSignTypeEm signType = PatrolSignTypeEm.getOfTypeValue(signTypeValue);
        // A type value that does not resolve falls back to OnlinePatrol.
        if (signType == null) {
            signType = PatrolSignTypeEm.OnlinePatrol;
        }
        ARouter.getInstance().build("/Patrol/ActivitySign")
                .withBoolean("", isPatrol)
                .withString("", code)
                .withInt("signType", signType.getValue())
                .withInt("channel", PatrolSignChannelEm.QRCodeScan.getValue())
                .navigation();
        getActivity().finish();
    }

    @Override
    public boolean parse() {
        if (StringUtils.isEmpty(getContent())) {
            return false;
        }

        try {
            JSONObject jsonObject = JSON.parseObject(getContent());
            String code = jsonObject.getString("");
            String signType = jsonObject.getString("type");
            // An empty code, an empty type, or a type the enum does not know all reject the code.
            if (StringUtils.isEmpty(code) || StringUtils.isEmpty(signType) || PatrolSignTypeEm.getOfTypeValue(signType) == null) {
                return false;
            }
            this.code = code;
            this.signTypeValue = signType;
            isPatrol = true;
            return true;
        } catch (JSONException e) {
            if(getContent().contains("pmanage/verIdentity")&&getContent().contains("")){
                code=getContent().substring(getContent().indexOf("")+4,getContent().length());
                signTypeValue = PatrolSignTypeEm.OnlineFacility.getTypeValue();
                isPatrol = false;
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Non-JSON text without the verIdentity marker ends here as a rejection.
        return false;
    }
}
