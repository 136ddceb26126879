package com.cyrotec.ftthemepark.widget.selectpic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.widget.ImageCropLib.CropHelper;
import com.cyrotec.ftthemepark.widget.croppic.view.UCropView;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 裁剪页（由 ImageCropLib.CropHelper 打开）：按传入的宽高比裁剪原图，可旋转；保存时把结果按
 * 最大尺寸缩小后以 JPEG 写到输出位置，结果码 RESULT_OK 并带回输出地址；读图或写图失败时
 * 结果码 CropHelper.RESULT_ERROR 并带回原因；取消时 RESULT_CANCELED。
 */
public class CropActivity extends BaseToolBarActivity implements View.OnClickListener {

    UCropView mUCropView;
    ImageView mRotateFab;
    TextView mCancelFab;
    TextView mSaveFab;

    private Uri outputUri;
    private int maxWidth;
    private int maxHeight;
    private boolean saving;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_crop;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(CropHelper.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(CropHelper.EXTRA_OUTPUT_URI);
        maxWidth = intent.getIntExtra(CropHelper.EXTRA_MAX_SIZE_X, 0);
        maxHeight = intent.getIntExtra(CropHelper.EXTRA_MAX_SIZE_Y, 0);
        mUCropView.setAspectRatio(intent.getFloatExtra(CropHelper.EXTRA_ASPECT_RATIO_X, 1f),
                intent.getFloatExtra(CropHelper.EXTRA_ASPECT_RATIO_Y, 1f));
        mRotateFab.setOnClickListener(this);
        mCancelFab.setOnClickListener(this);
        mSaveFab.setOnClickListener(this);
        if (inputUri == null || outputUri == null) {
            finishWithError(new IllegalArgumentException("crop needs both input and output uri"));
            return;
        }
        try {
            mUCropView.setImageUri(inputUri);
        } catch (IOException | SecurityException e) {
            finishWithError(e);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mRotateFab) {
            mUCropView.rotate90();
        } else if (view == mCancelFab) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (view == mSaveFab) {
            save();
        }
    }

    private void save() {
        if (saving) {
            return;
        }
        final Bitmap cropped = mUCropView.crop(maxWidth, maxHeight);
        if (cropped == null) {
            finishWithError(new IllegalStateException("nothing to crop"));
            return;
        }
        saving = true;
        new Thread(() -> {
            try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
                if (out == null) {
                    throw new IOException("cannot open " + outputUri);
                }
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("cannot write " + outputUri);
                }
                runOnUiThread(() -> {
                    setResult(RESULT_OK, new Intent().putExtra(CropHelper.EXTRA_OUTPUT_URI, outputUri));
                    finish();
                });
            } catch (IOException | SecurityException e) {
                runOnUiThread(() -> finishWithError(e));
            } finally {
                cropped.recycle();
            }
        }, "CropActivity-save").start();
    }

    private void finishWithError(Throwable error) {
        setResult(CropHelper.RESULT_ERROR, new Intent().putExtra(CropHelper.EXTRA_ERROR, error));
        finish();
    }
}
