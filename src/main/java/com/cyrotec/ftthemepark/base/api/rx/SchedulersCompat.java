/*
 * Supplies two shared RxJava transformers that unwrap the server's response envelopes and pick the
 * threads. Each emitted item is checked by type. A ResultBean or FTWalletResultBean with a zero
 * status yields its data, and a ResultPageBean with a zero result yields the bean itself. A
 * nonzero status becomes a ServerApiException, which the result subscribers then turn into an
 * ErrorBean. The IO variant subscribes on the io scheduler and delivers on the Android main
 * thread. The no-main variant leaves delivery on the io side.
 */
package com.cyrotec.ftthemepark.base.api.rx;

import com.cyrotec.ftthemepark.base.api.bean.BaseResultBean;
import com.cyrotec.ftthemepark.base.api.bean.FTWalletResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.exception.ServerApiException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * rx统一线程切换及数据处理
 */
public final class SchedulersCompat
{
    // 支持多种数据类型ResultBean,ResultPageBean,FTWalletResultBean
    private static final Observable.Transformer ioTransformer =
            observable -> ((Observable) observable).flatMap(throwable -> {

                // Despite its name, the lambda parameter is each emitted response item, not an
                // error.
                if (throwable instanceof ResultBean){
                    ResultBean temp = ((ResultBean) throwable);
                    int result = temp.getResult();
                    String message = temp.getMessage();
                    int msgShowType = temp.getMsgShowType();
                    // A result of 0 means success; any other value, for example 5, becomes
                    // ServerApiException(5, message, msgShowType).
                    if (result != 0) {
                        return Observable.error(new ServerApiException(result,message,msgShowType));
                    }
                    // Emits only the payload, so downstream subscribers receive the data type
                    // rather than the envelope.
                    return Observable.just(temp.getData());
                }else if (throwable instanceof ResultPageBean){
                    BaseResultBean temp = ((ResultPageBean) throwable);
                    int result = temp.getResult();
                    String message = temp.getMessage();
                    int msgShowType = temp.getMsgShowType();
                    if (result != 0) {
                        return Observable.error(new ServerApiException(result,message,msgShowType));
                    }
                    // Unlike ResultBean, the whole page bean is emitted, so the subscriber can
                    // read its other fields as well as the data.
                    return Observable.just(temp);
                }else if(throwable instanceof FTWalletResultBean){
                    FTWalletResultBean temp = ((FTWalletResultBean) throwable);
                    int code = temp.getCode();
                    String message = temp.getMessage();
                    if (code != 0) {
                        // Wallet responses use getCode instead of getResult and carry no display
                        // type, so 0 is passed for msgShowType.
                        return Observable.error(new ServerApiException(code,message,0));
                    }
                    return Observable.just(temp.getData());
                }else{
                    // Any other item type fails with code -100 and an empty message. For example,
                    // a plain String response reaches the subscriber as an ErrorBean with errCode
                    // -100.
                    return Observable.error(new ServerApiException(-100,"",0));
                }
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


    // switch线程
    @SuppressWarnings(value = "unchecked")
    public static Observable.Transformer applyIoSchedulers() {
        // Returns the same stateless instance on every call. The raw type means the caller's
        // compose() result is not type-checked, hence the unchecked suppression.
        return ioTransformer;
    }

    // -----------------------------------------------------------------

    private static final Observable.Transformer ioNoMainTransformer =
            observable -> ((Observable) observable).flatMap(throwable -> {

                if (throwable instanceof ResultBean){
                    ResultBean temp = ((ResultBean) throwable);
                    int result = temp.getResult();
                    String message = temp.getMessage();
                    int msgShowType = temp.getMsgShowType();
                    temp.getTime();
                    if (result != 0) {
                        // Same status rule as the main-thread variant: nonzero becomes a
                        // ServerApiException carrying the server's message and display type.
                        return Observable.error(new ServerApiException(result,message,msgShowType));
                    }
                    return Observable.just(temp.getData());
                }else if (throwable instanceof ResultPageBean){
                    BaseResultBean temp = ((ResultPageBean) throwable);
                    int result = temp.getResult();
                    String message = temp.getMessage();
                    int msgShowType = temp.getMsgShowType();
                    temp.getTime();
                    if (result != 0) {
                        return Observable.error(new ServerApiException(result,message,msgShowType));
                    }
                    return Observable.just(temp);
                }else if(throwable instanceof FTWalletResultBean){
                    FTWalletResultBean temp = ((FTWalletResultBean) throwable);
                    int code = temp.getCode();
                    String message = temp.getMessage();
                    if (code != 0) {
                        return Observable.error(new ServerApiException(code,message,0));
                    }
                    return Observable.just(temp.getData());
                }else {
                    // Unknown item types fail with -100 here as well.
                    return Observable.error(new ServerApiException(-100,"",0));
                }
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());

    /**
     * Without observeOn, results arrive on an io scheduler thread, so a caller that touches views
     * must switch to the main thread itself.
     */
    @SuppressWarnings(value = "unchecked")
    public static Observable.Transformer applyIoNoMainSchedulers() {
        return ioNoMainTransformer;
    }
}
