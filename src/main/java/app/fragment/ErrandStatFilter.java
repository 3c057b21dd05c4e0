package app.fragment;

import java.util.HashMap;
import java.util.Map;

import app.params.RequestParams;

/**
 * The errand statistics filter that the stat host (DtdmStatFragment) hands to its child fragments:
 * a range in whole seconds and an optional service (null = all services).
 */
public class ErrandStatFilter implements RequestParams {
    private final long beginTime;
    private final long endTime;
    private final Long serviceId;

    public ErrandStatFilter(long beginTime, long endTime, Long serviceId) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.serviceId = serviceId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public Long getServiceId() {
        return serviceId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("serviceId", serviceId);
        return params;
    }
}
