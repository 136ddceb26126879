// Stand-in for JVerification's RequestCallback: a call's result code and content.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
