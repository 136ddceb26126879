/*
 * Stand-in for JVerification's JVerificationInterface (one-key login through the carrier). There
 * is no carrier network here: the environment is not ready (checkVerifyEnable false), pre-login
 * fails (7001) and a one-key login is cancelled (6002). Only a test may set a Carrier that signs
 * in.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** What the carrier answers. */
    public interface Carrier {
        boolean verifyEnable();

        /** The login token of the phone's number, or null when the user cancels. */
        String loginToken();
    }

    /** No carrier network: one-key login is never available. */
    public static Carrier carrier = new Carrier() {
        @Override
        public boolean verifyEnable() {
            return false;
        }

        @Override
        public String loginToken() {
            return null;
        }
    };

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static boolean checkVerifyEnable(Context context) {
        return carrier.verifyEnable();
    }

    public static void preLogin(Context context, int timeout, RequestCallback<String> callback) {
        if (carrier.verifyEnable()) {
            callback.onResult(7000, "pre-login success");
        } else {
            callback.onResult(7001, "pre-login failed");
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        String token = carrier.verifyEnable() ? carrier.loginToken() : null;
        if (token == null) {
            listener.onResult(6002, "login cancelled", null);
        } else {
            listener.onResult(6000, token, "CM");
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
