package callservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eltenor.tenement.platform.call.rh.bean.WebRTCCallingInfo;

/**
 * The video-intercom call service behind /CallRh/ServiceMain (implementation app.call.CallRhService).
 */
public interface ICallRhService extends IProvider {

    /** Opens the incoming-call page for a pending call. */
    void openCallPage(WebRTCCallingInfo callingInfo);

    /** Asks the server, a second later, for a pending call and opens its page. */
    void scheduleIncomingCheck();

    String getSessionId();
}
