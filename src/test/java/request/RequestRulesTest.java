/*
 * Runs ApiClient and AppRequestBuilder calls against a shared stub server that holds canned
 * answers for each path. The tests then check the parameters each call sent and the signature.
 * They also check how the envelope's statusCode and data become a value or an error, and how
 * HttpTokenCompat clears and refreshes the stored token. Each test resets the server and installs
 * the token tok-1 with a callback that records expiry. run() pumps the main looper until the call
 * gives a value or an error.
 */
package request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.eltenor.tenement.base.api.exception.ApiDataParseException;
import com.eltenor.tenement.base.api.exception.TokenExpireException;
import com.eltenor.tenement.base.api.token.HttpToken;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.meltevel.security.MsnKit;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import config.DefaultRequestConfig;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;
import stubserver.ApiStubServer;

/**
 * The rules every request rests on: signing, the answer envelope and its error paths, token expiry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestRulesTest {

    /**
     * One server serves the whole class; setUp resets it before each test so loaded answers and
     * recorded requests do not carry over.
     */
    private static ApiStubServer server;
    /**
     * An array so the expiry lambda can set it; each test gets a new instance, so it starts false.
     */
    private final boolean[] expiredCalled = new boolean[1];

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        // MMKV is set up before the token store, since the last test reads the stored token keys
        // straight from MMKV.defaultMMKV().
        MMKV.initialize(RuntimeEnvironment.getApplication());
        HttpTokenCompat.get().init();
        HttpTokenCompat.get().setToken(new HttpToken("tok-1", null, null));
        HttpTokenCompat.get().setTokenCallback(() -> expiredCalled[0] = true);
    }

    /** Runs the call (answers arrive on the main looper) and gives its terminal event. */
    private static <T> TestObserver<T> run(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        // Waits 30 seconds at most; a call that emits nothing returns an observer with neither a
        // value nor an error, and the caller's check then fails.
        long end = System.currentTimeMillis() + 30000;
        while (observer.values().isEmpty() && !hasError(observer) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets work on other threads move on between drains of the looper.
            Thread.sleep(5);
        }
        return observer;
    }

    private static boolean hasError(TestObserver<?> observer) {
        try {
            // An arrived error makes assertNoErrors throw AssertionError, which is turned into
            // true here.
            observer.assertNoErrors();
            return false;
        } catch (AssertionError e) {
            return true;
        }
    }

    private static <T> T valueOf(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = run(call);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    private static Throwable errorOf(Observable<?> call) throws InterruptedException {
        TestObserver<?> observer = run(call);
        assertTrue("no error", hasError(observer));
        Throwable[] error = new Throwable[1];
        // The predicate stores the error and returns true, so assertError passes and the stored
        // error is returned.
        observer.assertError(e -> (error[0] = e) != null);
        return error[0];
    }

    @Test
    public void signsTheFieldsAndDataInFixedOrder() throws Exception {
        // Answers are keyed by path, and an ApiClient name is looked up under pmanage2/.
        server.load("{\"pmanage2/getJobDetailById\": {\"statusCode\": 0, \"data\": \"ok\"}}");

        String result = valueOf(ApiClient.create("getJobDetailById").config(new DefaultRequestConfig())
                .add("jobId", 7).add("punitId", 3).parse(String.class));

        assertEquals("ok", result);
        ApiStubServer.Recorded r = server.requests("pmanage2/getJobDetailById").get(0);
        // data is the JSON of the added fields in the order they were added, so jobId 7 then
        // punitId 3 give {"jobId":7,"punitId":3}.
        assertEquals("{\"jobId\":7,\"punitId\":3}", r.param("data"));
        assertEquals("1", r.param("tp"));
        assertEquals("3.0", r.param("ver"));
        assertEquals("tok-1", r.param("token"));
        assertTrue(r.param("reqid").matches("[0-9a-f]{32}"));
        // The sign is the MD5 of tp, ver, times, reqid, token and data, written as key=value pairs
        // joined by & in this fixed order; any other order gives a different hash.
        String signed = "tp=1&ver=3.0&times=" + r.param("times") + "&reqid=" + r.param("reqid")
                + "&token=tok-1&data=" + r.param("data");
        assertEquals(MsnKit.md5(signed), r.param("sign"));
        assertEquals(api.signing.AppConfig.channel, r.param("channel"));
        assertEquals(api.signing.AppConfig.appIden, r.param("appIden"));
    }

    @Test
    public void pathCallsGoUnderApisAndParseLists() throws Exception {
        // A path call is expected under apis/, so the stub key is apis/ followed by the path.
        server.load("{\"apis/app/pmanage/fentato/page\": {\"statusCode\": 0, \"data\": [{\"statusCode\": 4}]}}");

        List<com.eltenor.tenement.base.api.response.ResponseResult> list = valueOf(AppRequestBuilder
                .create("app/pmanage/fentato/page").config(new DefaultRequestConfig())
                .parseList(com.eltenor.tenement.base.api.response.ResponseResult.class));

        assertEquals(1, list.size());
        assertEquals(4, list.get(0).getStatusCode());
    }

    @Test
    public void aSuccessWithoutDataGivesAnEmptyListOrText() throws Exception {
        server.load("{\"pmanage2/getNoticeList\": {\"statusCode\": 0}}");

        // statusCode 0 with no data must give an empty list for parseList and an empty string for
        // parse, not an error.
        assertTrue(valueOf(ApiClient.create("getNoticeList").parseList(String.class)).isEmpty());
        assertEquals("", valueOf(ApiClient.create("getNoticeList").parse(String.class)));
    }

    @Test
    public void failureWithDataCarriesTheDataAndFailureWithoutDataTheMessage() throws Exception {
        // The two answers serve the two calls in turn: the first failure carries data, the second
        // does not.
        server.load("{\"pmanage2/login\": [{\"statusCode\": 1, \"message\": \"wrong\", \"data\": {\"needCode\": true}},"
                + " {\"statusCode\": 1, \"message\": \"wrong again\"}]}");

        Throwable first = errorOf(ApiClient.create("login").parse(String.class));
        Throwable second = errorOf(ApiClient.create("login").parse(String.class));

        assertTrue(first instanceof ApiDataParseException);
        assertEquals("{\"needCode\":true}", ((ApiDataParseException) first).getData());
        assertEquals("wrong", first.getMessage());
        assertTrue(second instanceof ParseException);
        assertFalse(second instanceof ApiDataParseException);
        assertEquals("wrong again", second.getMessage());
        // A plain failure with statusCode 1 leaves the token in place.
        assertEquals("tok-1", HttpTokenCompat.get().getHttpToken().getToken());
    }

    @Test
    public void notLoginAndLoginTimeOutExpireTheToken() throws Exception {
        // Both statusCode 2 and 3 expire the token; the second call first installs a new token to
        // show that 3 clears it as well.
        server.load("{\"pmanage2/getMyJobList\": [{\"statusCode\": 2}, {\"statusCode\": 3}]}");

        Throwable notLogin = errorOf(ApiClient.create("getMyJobList").parseList(String.class));

        assertTrue(notLogin instanceof TokenExpireException);
        assertNull(HttpTokenCompat.get().getHttpToken());
        assertTrue(expiredCalled[0]);

        HttpTokenCompat.get().setToken(new HttpToken("tok-2", null, null));
        assertTrue(errorOf(ApiClient.create("getMyJobList").parseList(String.class)) instanceof TokenExpireException);
        assertNull(HttpTokenCompat.get().getHttpToken());
    }

    @Test
    public void anAnswerThatIsNotHttpOkIsAnHttpError() throws Exception {
        // No answer is loaded for this path, so the stub does not reply with HTTP OK.
        Throwable error = errorOf(ApiClient.create("getUnknown").parse(String.class));

        assertTrue(error instanceof HttpStatusCodeException);
    }

    @Test
    public void tokenExpiresAtItsTimeAndIsRefreshedAfterItsCycle() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // The token expires in an hour and has a 600 second refresh cycle; right after setToken no
        // refresh is due.
        HttpTokenCompat.get().setToken(new HttpToken("fresh", now + 3600, 600L));
        assertFalse(HttpTokenCompat.get().checkNeedRefreshToken());

        // Backdating the last update by exactly one cycle, 600 seconds, makes a refresh due.
        MMKV.defaultMMKV().putLong("token_last_update_time", now - 600);
        assertTrue(HttpTokenCompat.get().checkNeedRefreshToken());

        // The expiry is one second in the past, so checkTokenExpired reports it and removes the
        // token both from memory and from MMKV.
        HttpTokenCompat.get().setToken(new HttpToken("old", now - 1, 600L));
        assertTrue(HttpTokenCompat.get().checkTokenExpired());
        assertNull(HttpTokenCompat.get().getHttpToken());
        assertNull(MMKV.defaultMMKV().getString("http_token", null));
    }
}
