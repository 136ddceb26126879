/*
 * Replacement for PermissionX (com.permissionx.guolindev), which no registry serves: one
 * permission request. request(callback) asks Android for the permissions not yet granted
 * (through com.tbruyelle.rxpermissions.RxPermissions). When some are denied and Android says they
 * deserve an explanation, the callback given to onExplainRequestReason is handed the denied ones
 * and an ExplainScope: the rationale dialog it shows asks for them again on its positive button
 * and gives up on its negative one. The request callback then gets whether all were granted, and
 * the granted and denied lists.
 */
package com.permissionx.guolindev.request;

import android.support.v4.app.FragmentActivity;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionBuilder {

    private final FragmentActivity activity;
    private final List<String> permissions;
    private ExplainReasonCallback explainReasonCallback;
    private RequestCallback requestCallback;
    private final List<String> grantedList = new ArrayList<>();

    public PermissionBuilder(FragmentActivity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallback callback) {
        explainReasonCallback = callback;
        return this;
    }

    public void request(RequestCallback callback) {
        requestCallback = callback;
        ask(permissions, true);
    }

    void ask(List<String> toAsk, boolean mayExplain) {
        new RxPermissions(activity).requestEach(toAsk.toArray(new String[0])).toList().subscribe(results -> {
            List<String> deniedList = new ArrayList<>();
            boolean explainable = false;
            for (Permission permission : results) {
                if (permission.granted) {
                    if (!grantedList.contains(permission.name)) {
                        grantedList.add(permission.name);
                    }
                } else {
                    deniedList.add(permission.name);
                    explainable |= permission.shouldShowRequestPermissionRationale;
                }
            }
            if (mayExplain && explainable && explainReasonCallback != null) {
                explainReasonCallback.onExplainReason(new ExplainScope(this, deniedList), deniedList);
            } else {
                finish(deniedList);
            }
        });
    }

    void finish(List<String> deniedList) {
        requestCallback.onResult(deniedList.isEmpty(), new ArrayList<>(grantedList), deniedList);
    }
}
