/*
 * A TextureView subclass that adds no behaviour; its two constructors pass straight through, one
 * for creation in code and one for inflation from layout XML.
 */
package com.cyrotec.ftthemepark.scanner.codemppas.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 扫码相机的预览画面
 */
public class APTextureView extends TextureView {

    public APTextureView(Context context) {
        super(context);
    }

    public APTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
