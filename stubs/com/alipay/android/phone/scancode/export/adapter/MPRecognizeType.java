// Stand-in for the mPaaS scan SDK's MPRecognizeType.
package com.alipay.android.phone.scancode.export.adapter;

public enum MPRecognizeType { QR_CODE, BAR_CODE, DM_CODE, PDF417_CODE }
