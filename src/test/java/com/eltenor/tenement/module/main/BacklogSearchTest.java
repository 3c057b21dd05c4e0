package com.eltenor.tenement.module.main;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.open;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.patrol.PatrolTestSupport;
import com.eltenor.tenement.module.main.fragment.BacklogSearchAllFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** B3: the backlog search sends the typed keyword and lists what the server found, by type. */
@RunWith(RobolectricTestRunner.class)
public class BacklogSearchTest {

    private static final String SEARCH = "pmanage2/searchTasksByKeyword";
    private ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void setUp() throws Exception {
        server = ApiStubServer.shared();
        server.reset();
        PatrolTestSupport.logIn("[{\"name\":\"I\"}]"); // visitor reservations only
    }

    private static String reservations(String... names) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            list.append(i == 0 ? "" : ",").append("{\"id\": ").append(i + 1).append(", \"vname\": \"").append(names[i]).append("\", \"state\": 0}");
        }
        return "{\"statusCode\": 0, \"data\": {\"visitorReservationList\": [" + list + "]}}";
    }

    /**
     * Waits for the first load (without a keyword) to show its row, types the keyword and waits for
     * the combined tab to list the second answer's rows, among them the named one.
     */
    private RecyclerView search(FragmentActivity screen, String keyword, int rows, String name) throws Exception {
        RecyclerView list = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof BacklogSearchAllFragment) {
                list = page.getView().findViewById(R.id.recyclerView);
            }
        }
        RecyclerView shown = list;
        waitFor(() -> rowWithText(shown, "首次") != null);
        ((EditText) screen.findViewById(R.id.etKeyword)).setText(keyword);
        waitFor(() -> server.requests(SEARCH).size() == 2 && shown.getAdapter().getItemCount() == rows
                && rowWithText(shown, name) != null);
        return shown;
    }

    @Test
    public void theTypedKeywordIsSentAndTheFoundReservationsShow() throws Exception {
        server.load("{\"" + SEARCH + "\": [" + reservations("首次") + ", " + reservations("赵六") + "]}");
        FragmentActivity screen = open("/App/ActivityMainBacklogSearch");
        // the type's header, the row and a divider: no "more" under three
        search(screen, "赵六", 3, "赵六");
        // the first load has no keyword yet, and an empty keyword is left out of the request
        assertFalse(server.requests(SEARCH).get(0).data().containsKey("keyword"));
        assertEquals("赵六", server.requests(SEARCH).get(1).data().getString("keyword"));
    }

    @Test
    public void aRecreatedPageViewIsSetUpAndLoadsAgain() throws Exception {
        server.load("{\"" + SEARCH + "\": [" + reservations("首次") + ", " + reservations("再次") + "]}");
        FragmentActivity screen = open("/App/ActivityMainBacklogSearch");
        Fragment all = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof BacklogSearchAllFragment) {
                all = page;
            }
        }
        RecyclerView first = all.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rowWithText(first, "首次") != null);
        // detached and attached again, as a FragmentPagerAdapter does with a page past its offscreen
        // limit: the page gets a new view
        screen.getSupportFragmentManager().beginTransaction().detach(all).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(all).commitNow();
        RecyclerView again = all.getView().findViewById(R.id.recyclerView);
        waitFor(() -> server.requests(SEARCH).size() == 2 && rowWithText(again, "再次") != null);
    }

    @Test
    public void threeFoundOfATypeOfferMoreWhichOpensThatTypesTab() throws Exception {
        server.load("{\"" + SEARCH + "\": [" + reservations("首次") + ", " + reservations("甲", "乙", "丙") + "]}");
        FragmentActivity screen = open("/App/ActivityMainBacklogSearch");
        RecyclerView list = search(screen, "138", 8, "甲"); // header, three rows between two dividers, more, divider
        list.scrollToPosition(6);
        UserTaps.tap(rowWithText(list, "点击查看更多访客审核").findViewById(R.id.llContainer));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("请输入访客手机号码", ((EditText) screen.findViewById(R.id.etKeyword)).getHint().toString());
    }
}
