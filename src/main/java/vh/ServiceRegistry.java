package vh;

import java.util.LinkedHashSet;
import java.util.Set;

/** The service implementations that the modules register at start, in order. */
public final class ServiceRegistry {

    private static final Set<Class<?>> SERVICES = new LinkedHashSet<>();

    private ServiceRegistry() {
    }

    public static synchronized void register(Class<?> service) {
        SERVICES.add(service);
    }
}
