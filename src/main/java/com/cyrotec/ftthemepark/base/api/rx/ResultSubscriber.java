/*
 * Adapts an RxJava Subscriber so that subclasses only implement onData for items and
 * onError(ErrorBean) for failures. onError(Throwable) classifies the exception by type: network,
 * timeout, JSON and unrecognised errors become the code -1999999, and a ServerApiException carries
 * over its code, message and msgShowType. For server codes -2 and 22, the subscriber hook is
 * skipped entirely. Instead, the top activity is removed unless it is one of three entry screens,
 * and a TokenErrEventBusBean is broadcast. Completion is ignored.
 */
package com.cyrotec.ftthemepark.base.api.rx;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.eventbus.TokenErrEventBusBean;
import com.cyrotec.ftthemepark.base.api.exception.ServerApiException;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.start.guide.GuidePageActivity;
import com.cyrotec.ftthemepark.start.welcome.WelcomeActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ResultSubscriber<T> extends Subscriber<T>
{
    /**
     * Leaves MainActivity, WelcomeActivity and GuidePageActivity in place, since removal is
     * skipped when one of them is on top. The EventBus post happens in every case.
     */
    private static void tokenErr()
    {
        String topActivityName = ActivityUtils.getTopActivity(ThemeParkApplication.getInstance());
        if (!(MainActivity.class.getSimpleName().equals(topActivityName) ||
                WelcomeActivity.class.getSimpleName().equals(topActivityName)
                || GuidePageActivity.class.getSimpleName().equals(topActivityName))) {
            ActivityUtils.removeTopActivity(topActivityName);
        }

        EventBus.getDefault().post(new TokenErrEventBusBean());
    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();

        ErrorBean errorBean = new ErrorBean();

        if (e instanceof HttpException){
            // The HTTP status code goes into netErrCode, so subscribers can still read it even
            // though errCode is the generic -1999999.
            errorBean.setNetErrCode(((HttpException) e).code());
            errorBean.setErrCode(-1999999);
            errorBean.setErrMessage("");
        } else if (e instanceof SocketTimeoutException){
            errorBean.setErrCode(-1999999);
            // This is the only branch that supplies a message the user can read; the others pass
            // an empty string.
            errorBean.setErrMessage("链接超时,请稍后重试");
        } else if (e instanceof JsonSyntaxException){
            errorBean.setErrCode(-1999999);
            errorBean.setErrMessage("");
        } else if (e instanceof ServerApiException){
            ServerApiException serverApiException = (ServerApiException) e;
            int errCode = serverApiException.getCode();
            // Returns before onError(ErrorBean), so a subscriber never sees code -2 or 22. Every
            // other server code, including other negatives, is passed through unchanged.
            if (errCode == -2 || errCode == 22){
                tokenErr();
                return;
            }

            errorBean.setErrCode(errCode);
            errorBean.setErrMessage(e.getMessage());
            errorBean.setMsgShowType(serverApiException.getMsgShowType());
        } else if (e instanceof ConnectException){
            errorBean.setErrCode(-1999999);
            errorBean.setErrMessage("");
        } else if (e instanceof UnknownHostException){
            errorBean.setErrCode(-1999999);
            errorBean.setErrMessage("");
        } else if (e instanceof MalformedJsonException){
            errorBean.setErrCode(-1999999);
            errorBean.setErrMessage("");
        } else{
            errorBean.setErrCode(-1999999);
            errorBean.setErrMessage("");
        }

        // The ErrorBean argument selects the abstract overload, so this does not call
        // onError(Throwable) again.
        onError(errorBean);
    }

    @Override
    public void onNext(T t) {
        onData(t);
    }

    @Override
    public void onCompleted() {

    }

    public abstract void onData(T t);


    public abstract void onError(ErrorBean errorBean);
}
