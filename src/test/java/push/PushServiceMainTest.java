package push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The push service's rules: a user's alias is bound only when committed, an empty alias binds
 * nothing, and logging out unbinds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushServiceMainTest {

    @Test
    public void bindsTheCommittedAliasUntilLogout() {
        PushServiceMain service = new PushServiceMain();
        service.init(RuntimeEnvironment.getApplication());

        service.bindAlias("", "PMUID");
        service.commitAlias();
        assertFalse(service.isLogin());

        service.bindAlias("5", "PMUID");
        assertFalse(service.isLogin());
        service.commitAlias();
        assertTrue(service.isLogin());

        service.logout();
        assertFalse(service.isLogin());
    }
}
