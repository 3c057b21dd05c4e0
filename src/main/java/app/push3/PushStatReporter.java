/*
 * Sends one push statistics record for an event to the stat sender and returns the sender's
 * result.
 */
package app.push3;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

import app.pushstat.PushStatSender;

public class PushStatReporter {

    public static boolean reportMessage(Context context, String event, DataMessage dataMessage) {
        List<MessageStat> messageStats = new ArrayList<>();
        String pkg = context.getPackageName();
        // Without a message, only the package name and the event are recorded. Otherwise the
        // message's type, ids and extras are copied in, with one field left null.
        if (dataMessage == null) {
            messageStats.add(new MessageStat(pkg, event));
        } else {
            messageStats.add(new MessageStat(dataMessage.getMessageType(), pkg, dataMessage.getGlobalId(), dataMessage.getTaskID(), event, null, dataMessage.getStatisticsExtra(), dataMessage.getDataExtra()));
        }
        return PushStatSender.sendStats(context, messageStats);
    }

}
