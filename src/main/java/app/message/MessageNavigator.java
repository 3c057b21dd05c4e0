/*
 * Turns a message object into an ARouter navigation. A message with a type opens that type's
 * detail route with its detailId, and six of the nine typed routes also receive the message's
 * punitId. A message without a type falls back to its detail URL or its text. Route paths and
 * extra keys are fixed strings here, so they must match what the target routes declare.
 */
package app.message;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.message.bean.Message;
import com.eltenor.tenement.bundle.message.em.MessageType;
import com.meltevel.community.common.util.StringUtils;

import app.user.UserManager;

public class MessageNavigator {

    /**
     * Does nothing unless bean is a Message. A known type opens its detail route. With no type, a
     * detail URL takes priority over text content, and if StringUtils.isEmpty holds for both,
     * nothing opens.
     */
    public void navigate(Context context, Object bean) {

        if (!(bean instanceof Message)) {
            return;
        }

        // The user is read here but used only by the Warehouse case.
        User user = UserManager.getInstance().getUser();
        Message message = (Message) bean;
        MessageType messageType = message.getMessageType();
        // detailId is an int, and each route sends it as an int, a long or a string. For example,
        // ReleaseArticle sends 42 as "42".
        int detailId = message.getDetailId();
        Long punitId = message.getPunitId();

        if (messageType != null) {
            switch (messageType) {
                case PatrolTask:
                    ARouter.getInstance().build("/Patrol/ActivityTaskDetail")
                            .withInt("id", detailId)
                            .withLong("punitId", punitId)
                            .navigation();
                    break;
                case WorkOrder:
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", detailId)
                            .withLong("punitId", punitId)
                            .navigation();
                    break;

                case MemberReg:
                    ARouter.getInstance().build("/App/ActivityMemberRegItemDetail")
                            .withInt("id", detailId)
                            .withLong("punitId", punitId)
                            .navigation();
                    break;

                case ReleaseArticle:
                    ARouter.getInstance().build("/App/ActivityArticleDetail")
                            .withString("id", detailId + "")
                            .withLong("punitId", punitId)
                            .navigation();
                    break;

                case VisitorReservation:
                    ARouter.getInstance().build("/App/ActivityVisitorReservationItemDetail")
                            .withInt("id", detailId)
                            .withLong("punitId", punitId)
                            .navigation();
                    break;

                case Alarm:
                    ARouter.getInstance().build("/App/ActivityAlarmDetail")
                            .withLong("id", detailId)
                            .withLong("punitId", punitId)
                            .navigation();
                    break;

                case Warehouse:
                    // The user's pmuid is appended with a literal '&'. For example, a URL ending
                    // in ?a=1 with pmuid 7 becomes ...?a=1&pmuid=7, so the detail URL must already
                    // contain a query part for the result to be a valid query string.
                    String url = message.getDetailUrl();
                    String pmuid = String.valueOf(user.getPmuid());
                    ARouter.getInstance().build("/App/ActivityWebEx")
                            .withString("url", url + "&pmuid=" + pmuid)
                            .navigation();
                    break;

                case Dtd:
                    ARouter.getInstance().build("/App/ActivityDtdExecuteRecordDetail")
                            .withLong("orderId", detailId)
                            .navigation();
                    break;

                case PeFeedback:
                    ARouter.getInstance().build("/App/ActivityPeFeedbackRecordDetail")
                            .withLong("id", detailId)
                            .navigation();
                    break;

                // Any other type opens nothing.
                default:
                    break;
            }
        } else {
            if (!StringUtils.isEmpty(message.getDetailUrl())) {
                ARouter.getInstance().build("/App/ActivityWebEx")
                        .withString("url", message.getDetailUrl())
                        .navigation();
            } else if (!StringUtils.isEmpty(message.getContent())) {
                // Only this route is navigated with the caller's context; the others call
                // navigation() without one.
                ARouter.getInstance().build("/App/ActivityWebText")
                        .withString("title", message.getTitle())
                        .withString("text", message.getContent())
                        .navigation(context);
            }
        }
    }
}
