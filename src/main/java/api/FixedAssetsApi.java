/*
 * Looks up a fixed asset by serial number and parses the response into FixedAssets.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.fixedassets.FixedAssets;
import com.eltenor.tenement.platform.scan.em.ScanTypeEm;

public class FixedAssetsApi {

    public static io.reactivex.rxjava3.core.Observable<FixedAssets> getAssetInfoBySn(LifecycleOwner owner, String sn) {
        // type is taken from ScanTypeEm.FixedAssets.getType(), so the request carries that
        // constant alongside sn.
        return request.ApiClient
                .create("getAssetInfoBySn")
                .config(new config.CommonHeaderProvider())
                .add("type", ScanTypeEm.FixedAssets.getType())
                .add("sn", sn)
                .parse(FixedAssets.class);
    }
}
