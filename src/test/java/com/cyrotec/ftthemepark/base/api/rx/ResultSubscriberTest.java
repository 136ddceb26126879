/*
 * Feeds single outcomes into a ResultSubscriber subclass that records them and asserts where each
 * one lands. The Observables emit on subscribe, so deliver returns a recorder that is already
 * filled. A listener on the default EventBus counts TokenErrEventBusBean posts, and it is
 * registered and unregistered around every test so that counts neither leak between tests nor
 * leave the listener on the bus.
 */
package com.cyrotec.ftthemepark.base.api.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.eventbus.TokenErrEventBusBean;
import com.cyrotec.ftthemepark.base.api.exception.ServerApiException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

/**
 * How a request's outcome reaches the screens: data goes to onData; a server error becomes an
 * ErrorBean with the server's code, message and display type; a token error (-2 or 22) reaches no
 * screen but is announced as a TokenErrEventBusBean; a network failure becomes code -1999999.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultSubscriberTest {

    /** Records what a subscriber received. */
    private static class Recorder extends ResultSubscriber<String> {
        final List<String> data = new ArrayList<>();
        ErrorBean error;

        @Override
        public void onData(String s) {
            data.add(s);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            error = errorBean;
        }
    }

    public static class TokenListener {
        int tokenErrors;

        @Subscribe
        public void onTokenError(TokenErrEventBusBean event) {
            tokenErrors++;
        }
    }

    private final TokenListener tokenListener = new TokenListener();

    @Before
    public void listen() {
        EventBus.getDefault().register(tokenListener);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(tokenListener);
    }

    /**
     * Observable.just and Observable.error emit on the subscribing thread, so the recorder holds
     * its results by the time subscribe returns.
     */
    private static Recorder deliver(Observable<String> source) {
        Recorder recorder = new Recorder();
        source.subscribe(recorder);
        return recorder;
    }

    @Test
    public void dataGoesToOnData() {
        Recorder r = deliver(Observable.just("a", "b"));
        assertEquals(2, r.data.size());
        assertNull(r.error);
    }

    @Test
    public void serverErrorBecomesErrorBean() {
        // The exception carries the code, message and display type in that order, and each reaches
        // the ErrorBean unchanged.
        Recorder r = deliver(Observable.<String>error(new ServerApiException(1003, "库存不足", 2)));
        assertEquals(1003, r.error.getErrCode());
        assertEquals("库存不足", r.error.getErrMessage());
        assertEquals(2, r.error.getMsgShowType());
        // An ordinary server code posts no token event.
        assertEquals(0, tokenListener.tokenErrors);
    }

    @Test
    public void tokenErrorsAreAnnouncedNotShown() {
        Recorder minusTwo = deliver(Observable.<String>error(new ServerApiException(-2, "token", 0)));
        Recorder twentyTwo = deliver(Observable.<String>error(new ServerApiException(22, "token", 0)));
        // For both token codes onError is never called; the two posts counted below are the only
        // trace.
        assertNull(minusTwo.error);
        assertNull(twentyTwo.error);
        assertEquals(2, tokenListener.tokenErrors);
    }

    @Test
    public void networkFailuresBecomeMinus1999999() {
        Recorder timeout = deliver(Observable.<String>error(new SocketTimeoutException()));
        assertEquals(-1999999, timeout.error.getErrCode());
        // Only a timeout gets a message; the other failures here, including a non-network
        // IllegalStateException, get the same code with an empty message.
        assertEquals("链接超时,请稍后重试", timeout.error.getErrMessage());

        for (Throwable t : new Throwable[]{new ConnectException(), new UnknownHostException(), new IllegalStateException()}) {
            Recorder r = deliver(Observable.<String>error(t));
            assertEquals(-1999999, r.error.getErrCode());
            assertEquals("", r.error.getErrMessage());
        }
    }

    @Test
    public void httpFailureKeepsTheStatusCode() {
        Response<String> response = Response.error(503,
                ResponseBody.create(MediaType.parse("text/plain"), "down"));
        Recorder r = deliver(Observable.<String>error(new HttpException(response)));
        // An HTTP failure uses the same -1999999 code but keeps the response status, here 503, as
        // the net error code.
        assertEquals(-1999999, r.error.getErrCode());
        assertEquals(503, r.error.getNetErrCode());
        assertTrue(r.data.isEmpty());
    }
}
