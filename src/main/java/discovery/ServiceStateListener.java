/*
 * Callback interface with two ServiceEvent hooks: one for a service appearing and one for a
 * service about to vanish.
 */
package discovery;

import java.util.EventListener;

import javax.jmdns.ServiceEvent;

public interface ServiceStateListener extends EventListener {

    // 服务出现时
    void onServiceAppeared(ServiceEvent event);

    // 服务将消失
    void onServiceVanished(ServiceEvent event);
}
