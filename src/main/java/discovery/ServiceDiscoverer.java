/*
 * Abstract base for service discovery. Callers register ServiceEventListener objects for a service
 * type, look up or resolve a named service's ServiceInfo, and close the discoverer when they are
 * done. The static create() returns a JmDNSImpl built with two null arguments.
 * ServiceListingCallback hands over a collection of found services together with the discoverer
 * that found them.
 */
package discovery;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collection;

import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.JmDNSImpl;

public abstract class ServiceDiscoverer implements Closeable {

    public static ServiceDiscoverer create() throws IOException {
        // Each call builds a new instance with nothing cached, so the caller owns it and should
        // close it.
        return new JmDNSImpl(null, null);
    }

    public abstract void addServiceListener(String type, ServiceEventListener listener);

    public abstract void removeServiceListener(String type, ServiceEventListener listener);

    public abstract ServiceInfo getServiceInfo(String type, String name);

    public abstract void resolveService(String type, String name, long timeoutMillis);

    /**
     * 回调一个已发现服务的集合
     */
    public interface ServiceListingCallback {
        // 已发现的服务
        void onServicesCollected(
                final ServiceDiscoverer source,
                final Collection<ServiceInfo> foundServices
        );
    }
}
