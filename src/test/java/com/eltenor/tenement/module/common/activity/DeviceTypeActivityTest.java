/*
 * Opens two local list pickers through the router with their lists passed as serializable extras,
 * so neither needs a stub server or a login. Each test builds the activity from the recorded
 * intent, idles the main looper so the rows are laid out, checks what the rows show, taps one row
 * and reads the result the activity finished with.
 */
package com.eltenor.tenement.module.common.activity;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.bean.entity.common.CheckItem;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceType;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import applike.AppLikeManager;

/**
 * The list pickers that other screens open for a result: the device type
 * (/App/ActivityCommonDeviceType) and a checked item (/App/ActivityCommonCheckItem).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTypeActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void setUp() {
        AppLikeManager.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a DeviceType with only a name and a numeric type, the fields the list shows and the
     * test reads back.
     */
    private static DeviceType type(String name, int value) {
        DeviceType type = new DeviceType();
        type.setName(name);
        type.setType(value);
        return type;
    }

    @Test
    public void tappedDeviceTypeIsAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonDeviceType")
                .withSerializable("list", new ArrayList<>(Arrays.asList(type("门禁", 1), type("水电表", 3))))
                .navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        DeviceTypeActivity activity = Robolectric.buildActivity(DeviceTypeActivity.class, intent).setup().get();
        // Idling the main looper lets the RecyclerView lay out its rows so that getChildAt below
        // finds them.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("水电表", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // Row 1 is the second type passed in, 水电表 with type 3; the deviceType result extra must be
        // that entry.
        tap(list.getChildAt(1).findViewById(R.id.container));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("水电表", ((DeviceType) shadowOf(activity).getResultIntent().getSerializableExtra("deviceType")).getName());
    }

    @Test
    public void checkItemPickerMarksTheChosenAndAnswersTheTapped() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonCheckItem")
                .withString("title", "来访事由")
                .withSerializable("data", new ArrayList<>(Arrays.asList(new CheckItem(1, "探亲"), new CheckItem(2, "送货"))))
                .withInt("id", 2)
                .navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CheckItemActivity activity = Robolectric.buildActivity(CheckItemActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(android.view.View.INVISIBLE, list.getChildAt(0).findViewById(R.id.ivCheck).getVisibility());
        assertEquals(android.view.View.VISIBLE, list.getChildAt(1).findViewById(R.id.ivCheck).getVisibility());
        // Tapping the first row answers CheckItem 1 even though item 2 was marked; the mark only
        // shows the earlier choice.
        tap(list.getChildAt(0).findViewById(R.id.llContainer));

        assertTrue(activity.isFinishing());
        assertEquals("探亲", ((CheckItem) shadowOf(activity).getResultIntent().getSerializableExtra("data")).getName());
    }
}
