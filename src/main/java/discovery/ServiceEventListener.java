/*
 * Callback interface that receives a jmDNS ServiceEvent when a service is added, removed or
 * resolved.
 */
package discovery;

import java.util.EventListener;

import javax.jmdns.ServiceEvent;

public interface ServiceEventListener extends EventListener {

    // 当服务被添加时。
    void serviceAdded(ServiceEvent event);

    // 当服务信息记录被删除时。
    void serviceRemoved(ServiceEvent event);


    // 当服务被解析时。
    void serviceResolved(ServiceEvent event);
}
