/*
 * Holds the signed-in account state in one lazily created, process-wide instance: auth config,
 * tenant id, punit config and current user. The two config getters create empty objects on first
 * access, so they never return null, while the tenant id starts at 0 and the user stays null until
 * set. loadAuthConfig rebuilds the auth config from the JSON stored under the "accountConfig"
 * launch key, which UserInfoPresenter stores just before calling it.
 */
package app.account;

import com.alibaba.fastjson.JSON;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.bean.entity.punit.PunitConfig;
import com.eltenor.tenement.base.bean.entity.user.UserFace;
import com.meltevel.community.common.util.StringUtils;

/**
 * 登录状态持有者
 */
public class AccountConfigHolder {

    private AuthConfig authConfig;
    private int tenantId;
    private PunitConfig punitConfig;
    private UserFace user;

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private volatile static AccountConfigHolder instance;

    private AccountConfigHolder() {
    }

    public static AccountConfigHolder getInstance() {
        if (instance == null) {
            synchronized (AccountConfigHolder.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new AccountConfigHolder();
                }
            }
        }

        return instance;
    }

    public AuthConfig getAuthConfig() {
        if (authConfig == null) {
            authConfig = new AuthConfig();
        }

        return authConfig;
    }

    public PunitConfig getPunitConfig() {
        if (punitConfig == null) {
            punitConfig = new PunitConfig();
        }

        return punitConfig;
    }

    public int getTenantId() {
        return tenantId;
    }

    public UserFace getUser() {
        return user;
    }

    /**
     * 读取权限配置
     */
    public AuthConfig loadAuthConfig() {
        // With the key absent, the current field is returned unchanged, and it is null if
        // getAuthConfig was never called.
        if (LaunchUtil.contains("accountConfig")) {
            String configJson = LaunchUtil.get("accountConfig", "").toString();

            if (StringUtils.isEmpty(configJson)) {
                return null;
            }

            try {
                AuthConfig parsed = JSON.parseObject(configJson, AuthConfig.class);
                // The parsed object is assigned only after injectMap returns, so a failure in
                // parsing or in injectMap keeps the previous value and returns null.
                parsed.injectMap();
                authConfig = parsed;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return authConfig;
    }

    public void setPunitConfig(PunitConfig punitConfig) {
        this.punitConfig = punitConfig;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setUser(UserFace user) {
        this.user = user;
    }
}
