/*
 * ARouter service whose key is the app-specific external "IdCard" directory path with a trailing
 * slash. init stores the Context and creates that directory; it must run before getKey, which
 * dereferences the Context.
 */
package app.idcard;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.common.util.FileUtils;

import app.route.StringProvider;

@Route(path = "/Idcard/ServiceMain")
public class IdCardServiceImpl implements StringProvider {

    private Context context;

    @Override
    public String getKey() {
        return context.getExternalFilesDir("IdCard") + "/";
    }


    @Override
    public void init(Context context) {
        this.context = context;

        ensureIdCardDirectory();
    }

    private void ensureIdCardDirectory() {
        FileUtils.createDir(getKey());
    }
}
