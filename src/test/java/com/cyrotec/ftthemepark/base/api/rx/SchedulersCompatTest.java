/*
 * Runs hand-built envelopes through both SchedulersCompat transformers and checks what comes out.
 * Envelopes are parsed with Gson from JSON strings, so field names match the server's. first()
 * subscribes, keeps the first value or error and waits for it through TestServer.until, because
 * the result may be delivered on another thread or on the main looper. failure() unwraps the error
 * that first() rethrows and insists that it is a ServerApiException. ResultBean and wallet
 * envelopes give their data, while a page envelope is passed on as the whole bean.
 */
package com.cyrotec.ftthemepark.base.api.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrotec.ftthemepark.base.api.bean.FTWalletResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.exception.ServerApiException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;
import rx.Observable;

/**
 * The envelope rule every request goes through: a result (or wallet code) of 0 hands the data on,
 * anything else fails with a ServerApiException carrying the server's code, message and display
 * type; an unknown envelope fails with code -100.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulersCompatTest {

    private static final Gson GSON = new Gson();

    private static ResultBean<String> result(String json) {
        // An anonymous TypeToken keeps the String type argument, which Gson would otherwise lose
        // to erasure.
        return GSON.fromJson(json, new TypeToken<ResultBean<String>>() {}.getType());
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Observable<?> envelope, boolean mainThread) {
        Observable.Transformer transformer = mainThread
                ? SchedulersCompat.applyIoSchedulers() : SchedulersCompat.applyIoNoMainSchedulers();
        // the answer comes on an io thread or, through the main looper, on this one: wait for it
        // by running the main looper's tasks rather than blocking this thread
        Object[] answer = new Object[2];
        ((Observable<Object>) envelope.compose(transformer)).subscribe(v -> answer[0] = v, e -> answer[1] = e);
        TestServer.until(() -> answer[0] != null || answer[1] != null);
        if (answer[1] != null) {
            throw new RuntimeException((Throwable) answer[1]);
        }
        return (T) answer[0];
    }

    /**
     * Passes only when the cause is a ServerApiException; if first() returns normally, the
     * envelope should have failed, so an AssertionError is thrown.
     */
    private static ServerApiException failure(Observable<?> envelope, boolean mainThread) {
        try {
            first(envelope, mainThread);
        } catch (RuntimeException e) {
            assertTrue("expected a ServerApiException but got " + e.getCause(),
                    e.getCause() instanceof ServerApiException);
            return (ServerApiException) e.getCause();
        }
        throw new AssertionError("the envelope should have failed");
    }

    @Test
    public void resultZeroHandsOnTheData() {
        ResultBean<String> ok = result("{\"result\":0,\"message\":\"\",\"data\":\"ticket-1\"}");
        // Result 0 hands on the data itself ("ticket-1"), not the envelope, with either
        // transformer.
        assertEquals("ticket-1", first(Observable.just(ok), false));
        assertEquals("ticket-1", first(Observable.just(ok), true));
    }

    @Test
    public void nonZeroResultFailsWithTheServerCodeAndMessage() {
        ResultBean<String> bad = result("{\"result\":1003,\"message\":\"库存不足\",\"msgShowType\":2,\"data\":\"x\"}");
        // Both transformers apply the same rule, so each failure is checked with and without the
        // main thread.
        for (boolean mainThread : new boolean[]{false, true}) {
            ServerApiException e = failure(Observable.just(bad), mainThread);
            assertEquals(1003, e.getCode());
            assertEquals("库存不足", e.getMessage());
            assertEquals(2, e.getMsgShowType());
        }
    }

    @Test
    public void tokenErrorsArePassedOnAsTheirCodes() {
        // Here the token codes -2 and 22 fail like any other code; ResultSubscriber is the one
        // that treats them differently.
        assertEquals(-2, failure(Observable.just(result("{\"result\":-2,\"message\":\"token\"}")), false).getCode());
        assertEquals(22, failure(Observable.just(result("{\"result\":22,\"message\":\"token\"}")), false).getCode());
    }

    @Test
    public void pageEnvelopeHandsOnTheWholeBean() {
        ResultPageBean<String> page = GSON.fromJson("{\"result\":0,\"data\":\"p\",\"page\":{\"pageIndex\":2}}",
                new TypeToken<ResultPageBean<String>>() {}.getType());
        Object out = first(Observable.just(page), false);
        // assertSame shows that a page envelope is passed on as the same bean, so the caller keeps
        // the paging fields, for example pageIndex 2.
        assertSame(page, out);
        ResultPageBean<String> badPage = GSON.fromJson("{\"result\":7,\"message\":\"no\"}",
                new TypeToken<ResultPageBean<String>>() {}.getType());
        assertEquals(7, failure(Observable.just(badPage), false).getCode());
    }

    @Test
    public void walletEnvelopeUsesItsCode() {
        // Wallet envelopes are judged by "code" instead of "result", with 0 meaning success.
        FTWalletResultBean<String> ok = GSON.fromJson("{\"code\":0,\"message\":\"\",\"data\":\"w\"}",
                new TypeToken<FTWalletResultBean<String>>() {}.getType());
        assertEquals("w", first(Observable.just(ok), false));
        FTWalletResultBean<String> bad = GSON.fromJson("{\"code\":500,\"message\":\"余额不足\"}",
                new TypeToken<FTWalletResultBean<String>>() {}.getType());
        ServerApiException e = failure(Observable.just(bad), false);
        assertEquals(500, e.getCode());
        assertEquals("余额不足", e.getMessage());
    }

    @Test
    public void anythingElseFailsWithMinus100() {
        // A plain String matches none of the known envelopes, so the stream fails with code -100.
        assertEquals(-100, failure(Observable.just("not an envelope"), false).getCode());
    }
}
