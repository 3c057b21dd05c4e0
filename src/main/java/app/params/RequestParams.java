/*
 * Supplies request parameters as a name-to-value map, handed out by FragmentCallback.
 */
package app.params;

import java.util.Map;

public interface RequestParams {
    Map<String,Object> getParams();
}
