// Stand-in for JVerification's AuthPageEventListener: events of the one-key login page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
