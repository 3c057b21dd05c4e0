/*
 * Declares a destroyable view callback that receives a distribution result: a success flag, an
 * int, a message, the channel, type and state, an id and a time.
 */
package app.distrib;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.ds.DsChannel;
import com.eltenor.tenement.base.bean.em.ds.DsDistribState;
import com.eltenor.tenement.base.bean.em.ds.DsTp;

public interface DistribChannelView extends Destroyable {
    void showDistribState(boolean success, int ok, String errMsg, DsChannel channelId, DsTp tp, DsDistribState state, Long id, Long time);
}
