/*
 * Stand-in for the ArcSoft face-tracking SDK's AFT_FSDKEngine (native code): there is no face
 * tracker here, so detection finds no face in any frame.
 */
package com.arcsoft.facetracking;

import java.util.List;

public class AFT_FSDKEngine {
    public AFT_FSDKError AFT_FSDK_InitialFaceEngine(String appId, String sdkKey, int orientation, int scale, int maxFaces) {
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }

    public AFT_FSDKError AFT_FSDK_FaceFeatureDetect(byte[] data, int width, int height, int format, List<AFT_FSDKFace> faces) {
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }

    public AFT_FSDKError AFT_FSDK_UninitialFaceEngine() {
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }
}
