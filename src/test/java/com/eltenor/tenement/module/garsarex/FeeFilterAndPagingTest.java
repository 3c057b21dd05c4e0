/*
 * Robolectric tests of behaviour shared by the fee statistics screens, driven through the arrears
 * menu and the endpoints named in ArrearsJobTest. The filter test opens the month-range filter
 * from the title bar and sets months directly on its QueryFilterItemAdapter. It checks that a
 * reversed range is refused with a toast and no request, while a valid range is sent as year-month
 * strings. The paging tests queue successive responses for the room list. They check that
 * load-more asks for the next page, appends it to the rows already shown, and asks for the same
 * page again after a failure.
 */
package com.eltenor.tenement.module.garsarex;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.eltenor.tenement.module.common.adapter.QueryFilterItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** The rules the fee statistics rest on: the month-range filter, and paging of the room lists. */
@RunWith(RobolectricTestRunner.class)
public class FeeFilterAndPagingTest {
    @Rule public RouterRule router = new RouterRule();

    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        DoorTestSupport.logIn("13800000000");
    }

    @Test
    public void aRangeEndingBeforeItStartsIsRefusedAndAValidOneIsQueried() throws Exception {
        server.load("{\"" + ArrearsJobTest.BY_MONTH + "\": {\"statusCode\": 0, \"data\": []}}");
        Activity month = CaptureRateJobTest.openFromMenu(ArrearsJobTest.MENU, "按月统计");
        // The screen queries once on opening. Waiting for that request keeps the request counts
        // below meaningful.
        DoorTestSupport.waitFor(() -> server.requests(ArrearsJobTest.BY_MONTH).size() == 1);
        // The screen is cast to BaseActivity2 to reach its title bar, whose right view opens the
        // filter.
        tap(((BaseActivity2<?>) month).getTitleBar().getRightView());
        DoorTestSupport.idle();
        View root = month.getWindow().getDecorView();
        View confirm = root.findViewById(R.id.iv_confirm);
        assertNotNull("the filter did not open", confirm);
        // The filter's item list is found two levels above the confirm button, so this lookup
        // depends on that layout nesting.
        RecyclerView items = (RecyclerView) ((View) confirm.getParent().getParent()).findViewById(R.id.recycler_view);
        QueryFilterItemAdapter filter = (QueryFilterItemAdapter) items.getAdapter();

        // Setting values on the adapter skips the date pickers. GregorianCalendar months are
        // zero-based, hence the Calendar constants. A start month after the end month must be
        // refused.
        filter.setValue(QueryFilterItem.StartMonth, new GregorianCalendar(2025, Calendar.JUNE, 1).getTime());
        filter.setValue(QueryFilterItem.EndMonth, new GregorianCalendar(2025, Calendar.MARCH, 1).getTime());
        tap(confirm);
        DoorTestSupport.idle();
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // Still one request, because the refused range sent nothing.
        assertEquals(1, server.requests(ArrearsJobTest.BY_MONTH).size());

        filter.setValue(QueryFilterItem.EndMonth, new GregorianCalendar(2025, Calendar.AUGUST, 1).getTime());
        // the confirm button ignores a second tap within half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tap(confirm);
        DoorTestSupport.waitFor(() -> server.requests(ArrearsJobTest.BY_MONTH).size() == 2);
        // The second query sends the chosen start and end months as yyyy-MM strings.
        assertEquals("2025-06", server.requests(ArrearsJobTest.BY_MONTH).get(1).data().getString("periodBegin"));
        assertEquals("2025-08", server.requests(ArrearsJobTest.BY_MONTH).get(1).data().getString("periodEnd"));
    }

    @Test
    public void loadingMoreAsksForTheNextPageAndAppendsIt() throws Exception {
        server.load("{\"" + ArrearsJobTest.BY_ROOM + "\": ["
                + "{\"statusCode\": 0, \"data\": [{\"roomId\": 101, \"pname\": \"李四\", \"money\": 560}]},"
                + "{\"statusCode\": 0, \"data\": [{\"roomId\": 102, \"pname\": \"赵六\", \"money\": 80}]}]}");
        Activity room = CaptureRateJobTest.openFromMenu(ArrearsJobTest.MENU, "按房间统计");
        DoorTestSupport.waitFor(() -> ArrearsJobTest.row(room, "李四") != null);
        ((SmartRefreshLayout) room.findViewById(R.id.refresh_layout)).autoLoadMore();
        // autoLoadMore triggers the refresh layout's load-more. The second queued answer must
        // arrive in response to a request for page 2.
        DoorTestSupport.waitFor(() -> server.requests(ArrearsJobTest.BY_ROOM).size() == 2 && ArrearsJobTest.row(room, "赵六") != null);
        assertEquals(2, server.requests(ArrearsJobTest.BY_ROOM).get(1).data().getIntValue("page"));
        // Page 2 is appended, not swapped in: the page-1 row is still shown alongside the page-2
        // row.
        assertNotNull("page 1 stays", ArrearsJobTest.row(room, "李四"));
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        server.load("{\"" + ArrearsJobTest.BY_ROOM + "\": ["
                + "{\"statusCode\": 0, \"data\": [{\"roomId\": 101, \"pname\": \"李四\", \"money\": 560}]},"
                + "{\"statusCode\": 1, \"message\": \"网络繁忙\"},"
                + "{\"statusCode\": 0, \"data\": [{\"roomId\": 102, \"pname\": \"赵六\", \"money\": 80}]}]}");
        Activity room = CaptureRateJobTest.openFromMenu(ArrearsJobTest.MENU, "按房间统计");
        DoorTestSupport.waitFor(() -> ArrearsJobTest.row(room, "李四") != null);
        SmartRefreshLayout layout = room.findViewById(R.id.refresh_layout);
        layout.autoLoadMore();
        // The second queued answer fails, and its message is toasted.
        DoorTestSupport.waitFor(() -> ShadowToast.showedToast("网络繁忙"));
        // Advances the main looper by two seconds so that pending delayed work from the failed
        // load runs before the next load-more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        layout.autoLoadMore();
        DoorTestSupport.waitFor(() -> server.requests(ArrearsJobTest.BY_ROOM).size() == 3 && ArrearsJobTest.row(room, "赵六") != null);
        // The third request is still for page 2, so the failure did not advance the page counter.
        assertEquals(2, server.requests(ArrearsJobTest.BY_ROOM).get(2).data().getIntValue("page"));
    }
}
