/*
 * Declares a routed provider service whose only method returns a string key.
 */
package app.route;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface StringProvider extends IProvider {
    String getKey();
}
