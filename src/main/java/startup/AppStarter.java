/*
 * Runs at application start-up. initialize calls the common bootstrap, then sets DialogX to view
 * mode with dark tips, the themed global style and debug output off. It then registers with
 * PictureAppMaster an IApp that supplies the application context and a picture selector engine.
 * startupFlag is a static value written through setStartupFlag.
 */
package startup;

import android.app.Application;
import android.content.Context;

import com.kongzue.dialogx.DialogX;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.meltevel.community.common.util.AppBootstrap;

import theme.ThemeSettings;
import hj.PictureEngine;

public class AppStarter {

    public static int startupFlag;

    public static final void initialize(final Application app) {

        AppBootstrap.init(app);

        // 对话框设置
        DialogX.init(app);
        DialogX.implIMPLMode = DialogX.IMPL_MODE.VIEW;
        DialogX.tipTheme = DialogX.THEME.DARK;
        DialogX.globalStyle = ThemeSettings.getDialogStyle();
        DialogX.DEBUGMODE = false;

        PictureAppMaster.getInstance().setApp(new IApp() {
            @Override
            public Context getAppContext() {
                // Returns the Application itself, whose context lives as long as the process
                // rather than any single Activity.
                return app;
            }

            @Override
            public PictureSelectorEngine getPictureSelectorEngine() {
                // A new PictureEngine is created on every call; none is cached.
                return new PictureEngine();
            }
        });
    }

    public static final void setStartupFlag(int startupFlag) {
        AppStarter.startupFlag = startupFlag;
    }
}
