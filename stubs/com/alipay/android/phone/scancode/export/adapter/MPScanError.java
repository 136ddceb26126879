// Stand-in for the mPaaS scan SDK's MPScanError (the stand-in scanner has no camera to fail, so none is made).
package com.alipay.android.phone.scancode.export.adapter;

public class MPScanError {
}
