package com.eltenor.tenement.bundle.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.eltenor.tenement.bundle.meter.ui.activity.AddMeterDeviceActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDataListActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterMainActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.SelectPublicMeterActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H1: the meter home (/Meter/ActivityMain, the workbench's 抄表管理 menu) shows the private and the
 * public menus, and each entry opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MeterHomeTest {

    @Rule
    public RuleChain router = MeterTestSupport.routerRule();

    @Before
    public void setUp() {
        MeterTestSupport.setUpApp();
    }

    private static void tap(RecyclerView menu, String title) {
        View row = MeterTestSupport.rowWithText(menu, title);
        assertNotNull("no menu entry " + title, row);
        UserTaps.tap(row.findViewById(R.id.cv_container));
    }

    @Test
    public void menusOpenTheirScreens() throws Exception {
        MeterMainActivity home = MeterTestSupport.open(MeterTestSupport.router().build("/Meter/ActivityMain"));
        RecyclerView privateMenu = home.findViewById(R.id.private_recycler_view);
        RecyclerView publicMenu = home.findViewById(R.id.public_recycler_view);
        assertEquals(4, MeterTestSupport.laidOut(privateMenu).getAdapter().getItemCount());
        assertEquals(4, MeterTestSupport.laidOut(publicMenu).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, privateMenu.getChildAt(0).getVisibility());

        // private reading: first the room picker, told where to go on
        tap(privateMenu, "入户抄表");
        Intent roomPicker = MeterTestSupport.nextStarted();
        assertEquals("/Meter/ActivityPrivateWrite", roomPicker.getStringExtra("forwardRoute"));

        // private records: the room picker carries the private channel on
        tap(privateMenu, "抄表记录");
        Intent records = MeterTestSupport.nextStarted();
        assertEquals("/Meter/ActivityDataList", records.getStringExtra("forwardRoute"));
        assertEquals(MeterChannelEm.Private.getVal(), records.getBundleExtra("forwardBundle").getInt("meterChannel"));

        // public reading opens the public meter picker
        tap(publicMenu, "公共抄表");
        assertEquals(SelectPublicMeterActivity.class.getName(), MeterTestSupport.nextStarted().getComponent().getClassName());

        // public records and adding a public meter go straight to their screens with the public channel
        tap(publicMenu, "抄表记录");
        Intent publicRecords = MeterTestSupport.nextStarted();
        assertEquals(MeterDataListActivity.class.getName(), publicRecords.getComponent().getClassName());
        assertEquals(MeterChannelEm.Public.getVal(), publicRecords.getIntExtra("meterChannel", -1));
        tap(publicMenu, "新增公共表");
        Intent add = MeterTestSupport.nextStarted();
        assertEquals(AddMeterDeviceActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(MeterChannelEm.Public.getVal(), add.getIntExtra("meterChannel", -1));
    }
}
