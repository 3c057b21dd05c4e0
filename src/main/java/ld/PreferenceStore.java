/*
 * Singleton facade over AppUtil's default key-value store, holding per-link remark strings and a
 * takeSound flag that defaults to false.
 */
package ld;

import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.meltevel.community.common.util.StringUtils;

public class PreferenceStore {

    private static final PreferenceStore INSTANCE = new PreferenceStore();

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    /**
     * Remarks are keyed as "remark_" plus the id, so linkId "42" uses key "remark_42". An empty id
     * reads as "" and a write is ignored, so the bare "remark_" key is never touched.
     */
    public String getRemark(String linkId) {
        if (StringUtils.isEmpty(linkId)) return "";
        return AppUtil.getDefaultKv().getString("remark_" + linkId, "");
    }

    public void setRemark(String linkId, String remark) {
        if (StringUtils.isEmpty(linkId)) return;
        AppUtil.getDefaultKv().putString("remark_" + linkId, remark);
    }

    public boolean isTakeSound() {
        return AppUtil.getDefaultKv().getBoolean("takeSound", false);
    }

    public void setTakeSound(boolean isTakeSound) {
        AppUtil.getDefaultKv().putBoolean("takeSound", isTakeSound);
    }
}
