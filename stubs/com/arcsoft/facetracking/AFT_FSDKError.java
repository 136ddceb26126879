// Stand-in for the ArcSoft face-tracking SDK's AFT_FSDKError: a call's result code (0 = OK).
package com.arcsoft.facetracking;

public class AFT_FSDKError {
    public static final int MOK = 0;

    private final int code;

    public AFT_FSDKError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
