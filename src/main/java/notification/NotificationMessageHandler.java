/*
 * Handles Umeng push messages by the "cmd" field of their JSON. onArrived reads msg.custom, maps
 * cmd through NotificationCmd and, for the routed commands, builds an ARouter postcard from fields
 * of the "data" object, then navigates to it. onOpened reads the same payload and either opens a
 * video call page or broadcasts a forced sign-out. onCustomAction reads msg.text instead, hands it
 * to OpenDoorController and then reacts to CustomMessageCmd values. Every method catches all
 * exceptions, so a malformed payload ends the handling without reaching the caller.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.DebugLog;
import com.eltenor.tenement.platform.call.rh.bean.WebRTCCallingInfo;
import com.eltenor.tenement.platform.door.bean.OpenDoorMessage;
import com.eltenor.tenement.platform.push.cmd.CustomMessageCmd;
import com.eltenor.tenement.platform.push.cmd.NotificationCmd;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.StringUtils;
import com.umeng.message.entity.UMessage;

import app.opendoor.OpenDoorController;
import app.push.PushMessageHandler;
import app.call.CallRhService;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

/**
 * @description umeng 后台推送消息处理器
 **/
public class NotificationMessageHandler implements PushMessageHandler {
    /**
     * Routing is done in the arrival callback itself; a payload that parses to null or lacks "cmd"
     * does nothing.
     */
    @Override
    public void onArrived(Context context, UMessage msg) {
        try {
            String tx = msg.text;
            String content = msg.custom;
            DebugLog.log("Notification Message Custom: " + content);
            JSONObject jp = JSON.parseObject(content);
            if (jp != null && jp.containsKey("cmd")) {
                String cmd = jp.getString("cmd");
                NotificationCmd ntfCmd = NotificationCmd.getOfCmd(cmd);
                // Cases other than MemberReg and VisitorReservation read jData without a null
                // check, so a payload without "data" ends in the catch and opens nothing.
                JSONObject jData = jp.getJSONObject("data");
                // 0 when the payload has no "data" object or "data" has no "punitId".
                long pUnitId = jData != null ? jData.getLongValue("punitId") : 0L;
                // Stays null for commands without a case below, which leaves navigation skipped.
                Postcard postcard = null;
                switch (ntfCmd) {
                    case AccountSignOut:
                        // Opens the login page and passes the main page route to go to after a
                        // successful login.
                        postcard = ARouter.getInstance().build("/User/ActivityLogin").withString("loginSuccessToPageRoute", "/App/ActivityMainMain");
                        break;
                    // No break here: this case falls through, so both commands open the work order
                    // detail; "jobId" is read as a Long and unboxed by withLong, so a missing
                    // jobId throws into the catch.
                    case WorkOrderDetail:
                        //工单详情
                    case WorkOrderChargeSuccess:
                        //充值成功也打开工单详情
                        postcard =  ARouter.getInstance().build("/App/ActivityWorkOrderDetail").withLong("workOrderId", jData.getLong("jobId")).withLong("punitId", pUnitId);
                        break;
                    // "id" is passed on as a string, unlike the integer ids of the other detail
                    // pages.
                    case ReleaseArticle:
                        //发布文章
                        postcard =  ARouter.getInstance().build("/App/ActivityArticleDetail").withString("id", jData.getString("id")).withLong("punitId", pUnitId);
                        break;
                    case MemberReg:
                        //会员登记
                        if(jData!=null && jData.containsKey("id")){
                            // containsKey only checks the key, so an "id" mapped to null still
                            // fails when withInt unboxes it.
                            Integer id = jData.getInteger("id");
                            postcard =  ARouter.getInstance().build("/App/ActivityMemberRegItemDetail").withInt("id", id).withLong("punitId", pUnitId);
                        }else{
                            postcard =  ARouter.getInstance().build("/App/ActivityMemberRegList");
                        }
                        break;
                    // Both "id" and "type" are unboxed by withInt, so either being absent throws
                    // and no page opens.
                    case PatrolTask:
                        //巡更任务
                        Integer id = jData.getInteger("id");
                        Integer type = jData.getInteger("type");
                        postcard =  ARouter.getInstance().build("/Patrol/ActivityTaskDetail")
                                .withInt("id", id)
                                .withLong("punitId", pUnitId)
                                .withInt("type", type);
                        break;
                    // With an "id" it opens the reservation detail; otherwise it opens the message
                    // main page.
                    case VisitorReservation:
                        //访客预约访客到访
                        if(jData!=null && jData.containsKey("id")){
                            postcard =  ARouter.getInstance().build("/App/ActivityVisitorReservationItemDetail").withInt("id", jData.getInteger("id")).withLong("punitId", pUnitId);
                        }else{
                            postcard =  ARouter.getInstance().build("/Message/ActivityMain");
                        }
                        break;
                    case Web:
                        // A missing "webUrl" gives a null string here rather than an exception.
                        String url = jData.getString("webUrl");
                        postcard =  ARouter.getInstance().build("/App/ActivityWebEx").withString("url", url);
                        break;
                }
                if (postcard != null) {
                    // navigation() without a context starts from ARouter's application context,
                    // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    postcard.navigation();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles the user opening the notification; only the video call and sign-out commands have
     * cases, any other command does nothing.
     */
    @Override
    public void onOpened(Context context, UMessage msg) {
        try {
            String tx = msg.text;
            String content = msg.custom;
            DebugLog.log("Notification Message Custom: " + content);
            JSONObject jp = JSON.parseObject(content);
            if (jp != null && jp.containsKey("cmd")) {
                String cmd = jp.getString("cmd");
                NotificationCmd ntfCmd = NotificationCmd.getOfCmd(cmd);
                switch (ntfCmd) {
                    case CallRhWebRTC:
                        //"视频门禁"
                        WebRTCCallingInfo info = JSON.parseObject(jp.getString("data"), WebRTCCallingInfo.class);
                        // navigation() on a service path returns the provider instance, cast here
                        // to CallRhService; the call page gets the WebRTCCallingInfo parsed from
                        // the "data" string.
                        CallRhService service = (CallRhService) ARouter.getInstance().build("/CallRh/ServiceMain").navigation();
                        service.openCallPage(info);
                        break;
                    // An empty message text is replaced with a fixed sign-out notice before it is
                    // broadcast.
                    case AccountSignOut:
                        //账号被强制下线
                        if (StringUtils.isEmpty(tx)) {
                            tx = "系统检测到您的账号信息发送变化，已强制下线，如有疑问，请联系管理员";
                        }
                        // Receivers of this action get the notice text in the "data" extra.
                        Intent intent = new Intent("com.eltenor.tenement.action.USER_OUT");
                        intent.putExtra("data",tx);
                        context.sendBroadcast(intent);
                        break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Parses msg.text twice: every message goes to OpenDoorController as an OpenDoorMessage first,
     * then its "cmd" is matched against CustomMessageCmd.
     */
    @Override
    public void onCustomAction(Context context, UMessage msg) {
        String tx = msg.text;
        try {
            //开门通知消息
            OpenDoorMessage openDoorMessage = JSON.parseObject(tx, OpenDoorMessage.class);
            OpenDoorController.onDoorStatePush(openDoorMessage);
            JSONObject jData = JSON.parseObject(tx);
            // Stops when the text has no "cmd"; by then the door state has already been passed on.
            if(jData == null || !jData.containsKey("cmd")) return;
            String s = jData.getString("cmd");
            LogUtils.i(s);
            CustomMessageCmd cmd = CustomMessageCmd.getOfCmd(jData.getString("cmd"));
            // A null command returns here, before switching on it would throw.
            if(cmd == null) return;
            switch (cmd) {
                // Posts a REQUEST_AUTH event on the default EventBus for subscribers of that
                // event.
                case MenuChange:
                    // 首页菜单可能有变化
                    EventBus.getDefault().post(new BaseEvent(Event.REQUEST_AUTH));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Unlike the other two callbacks, failures here are printed rather than swallowed
            // silently.
            e.printStackTrace();
        }
    }
}
