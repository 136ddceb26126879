/*
 * Shows the park's official blog page and adds a long-press menu for its images. On create it
 * reads the city code from the intent and queries the server for the page address. Only after a
 * successful reply does it build a CustomWebView and add it to the frame. A long press hands an
 * image address to onExtraReceived, which opens a dialog with "send to friend" and "save to phone"
 * entries. A background task then downloads the image, saves it as a JPEG and tries to decode a QR
 * code from it. If the decoded text qualifies, the Handler adds a third entry to the same adapter;
 * that entry opens the decoded address. Pending HTTP requests are cancelled in onDestroy by the
 * tag, which is the class's simple name.
 */
package com.cyrotec.ftthemepark.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.ui.CustomDialog;
import com.cyrotec.ftthemepark.widget.CustomWebView;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class FtBlogActvity extends AppCompatActivity implements CustomWebView.LongClickCallback {


    @BindView(R.id.layout_frame)
    FrameLayout layout_frame;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_center)
    TextView title_center;
    /**
     * Replaced with a new dialog on every long press.
     */
    private CustomDialog mCustomDialog;
    ArrayAdapter<String> adapter;
    /**
     * Set by saveMyBitmap when a download succeeds and read by the share and save actions; it
     * stays null until then.
     */
    private File file;
    private String url;
    /**
     * Last decode outcome, written on the background thread and read by goIntent when the third
     * menu entry is picked.
     */
    private com.google.zxing.Result result;
    private CustomWebView mCustomWebView;
    private String gaodeCode;
    /**
     * Written in decodeImage on the background thread, then read on the main thread by
     * onPostExecute and the Handler to decide on the third entry.
     */
    boolean isQR;

    /**
     * Created during field initialisation, so it is bound to the main thread's looper and can
     * touch the adapter safely.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // The count check keeps the QR entry from being added twice to a dialog that
                // already shows three entries.
                if (isQR && adapter.getCount() < 3)
                    adapter.add("识别图中二维码");
                adapter.notifyDataSetChanged();
            }
        }
    };

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("gaodeCode", gaodeCode);
        // Tags the request with the simple class name so onDestroy can cancel it by the same tag.
        HttpManager.getInstance().request("http://park-api.example/api/services/Assistant/city/QueryFTGWByGaodeCode", getClass().getSimpleName(), params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.debug(e.toString());
                Toast.makeText(FtBlogActvity.this, getString(R.string.net_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.debug(response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getBoolean("success")) {
                        JSONObject result = object.getJSONObject("result");
                        if (result.getInt("result") != 0) {
                            Toast.makeText(FtBlogActvity.this, result.getString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            // The web view is only built on this success path; on any failure the
                            // frame stays empty and a toast explains why.
                            initWebView(result.getString("ftgwUrl"));
                            LogUtils.debug(result.getString("ftgwUrl"));
                        }
                    } else {
                        Toast.makeText(FtBlogActvity.this, getString(R.string.net_success_false), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FtBlogActvity.this, getString(R.string.net_success_false), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ftblog);
        ButterKnife.bind(this);
        initToolBar();
        gaodeCode = getIntent().getStringExtra("cityCode");
        loadData();
    }

    private void initToolBar() {
        title_center.setText("乐园官微");
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpManager.getInstance().cancel(getClass().getSimpleName());
    }

    /**
     * Each call creates a new view and adds it on top in the frame; loadData calls it once per
     * successful reply.
     */
    final void initWebView(String url) {
        mCustomWebView = new CustomWebView(this, this);
        mCustomWebView.loadUrl(url);

        // 获取焦点
        mCustomWebView.setFocusable(true);
        // 获得触摸事件
        mCustomWebView.setFocusableInTouchMode(true);
        layout_frame.addView(mCustomWebView);
    }

    /**
     * The string from the web view's long-click callback is treated as the image address for
     * download and decoding.
     */
    @Override
    public void onExtraReceived(String result) {
        this.url = result;
        // The task is started before the dialog is built, but onPostExecute runs later on the main
        // thread, so showDialog's fresh adapter already exists when the QR entry is added.
        new MyAsyncTask().execute(result);
        showDialog();
    }

    public class MyAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // When the code qualifies, a message is posted rather than the entry added here; the
            // Handler then updates the adapter on the main thread.
            if (isQR)
                handler.sendEmptyMessage(0);
        }

        @Override
        protected String doInBackground(String... params) {
            // The boolean is discarded; the outcome reaches the main thread through the isQR and
            // result fields.
            decodeImage(params[0]);
            return null;
        }
    }

    private boolean decodeImage(String url) {
        // 1. 先下载网络图片:Bitmap
        Bitmap bitmap = getBitmap(url);

        // 2. 解析Bitmap:Result
        result = BitmapUtils.decodeQrCode(bitmap);
        // Logs the decoded text, or "null" when no code was found.
        LogUtils.debug(result + "");
        // No code found means no third entry. Decoded text that contains the hard-coded address
        // prefix is also refused. Any other text enables the "open" entry.
        if (result == null) {
            isQR = false;
        } else {
            if (result.toString().contains("http://weixin.qq.com")) {
                isQR = false;
            } else {
                isQR = true;
            }
        }


        return isQR;
    }

    public Bitmap getBitmap(String imageUrl) {
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            // 创建一个url对象
            URL url = new URL(imageUrl);
            // 打开URL对应的连接
            conn = (HttpURLConnection) url.openConnection();
            // Only a 5-second connect timeout is set, and only HTTP 200 produces a bitmap; any
            // other status or exception falls through to return null.
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            int code = conn.getResponseCode();
            if (code == 200) {
                is = conn.getInputStream();
                // 对资源输入流进行解码，得到图片的bitmap对象
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // Every successful download overwrites the same saved file, so share and save
                // always act on the most recent long-pressed image.
                saveMyBitmap(bitmap, "code");
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Items map by position: 0 shares the saved file, 1 adds it to the gallery, and 2 opens the
     * decoded address. Item 2 only exists once the Handler has appended it.
     */
    private void showDialog() {
        initAdapter();
        mCustomDialog = new CustomDialog(this) {
            @Override
            public void initViews() {
                ListView lv_dialog = (ListView) findViewById(R.id.lv_dialog);
                lv_dialog.setAdapter(adapter);
                lv_dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                sendToFriends();
                                closeDialog();
                                break;
                            case 1:
                                saveImageToGallery(FtBlogActvity.this, false);
                                closeDialog();
                                break;
                            case 2:
                                goIntent();
                                closeDialog();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        };

        mCustomDialog.show();
    }

    private void initAdapter() {
        // A new adapter per dialog means a QR entry from a previous image never carries over.
        adapter = new ArrayAdapter<>(FtBlogActvity.this, R.layout.item_dialog);
        adapter.add("发送给朋友");
        adapter.add("保存到手机");
    }

    final void sendToFriends() {
        // Returns silently when no image has been downloaded yet.
        if (file == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws.
        Uri imageUri = FileProvider.getUriForFile(this, "com.cyrotec.ftthemepark.provider", file);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The chooser is titled with the activity title.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, this.getTitle()));
    }

    public void saveMyBitmap(Bitmap bitmap, String bitName) {
        FileOutputStream fOut = null;
        // The path is fixed as the storage root plus bitName and ".jpg"; for example "code" gives
        // <external storage>/code.jpg.
        file = new File(Environment.getExternalStorageDirectory() + "/" + bitName + ".jpg");
        try {
            fOut = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Quality 100 is the maximum JPEG quality.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void saveImageToGallery(Context context, boolean isWeChat) {
        if (file == null) {
            return;
        }
        // 把文件插入到系统图库
        try {
            // Copies the saved file into the system image store under the title "code".
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), "code", null);
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
            // Called from the dialog with false, so the scan screen is opened only when a caller
            // passes true.
            if (isWeChat)
                toWeChatScan();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void goIntent() {
        // The decoded text is parsed directly as a URI and opened with ACTION_VIEW.
        String data = result.toString();
        Uri uri = Uri.parse(data);
        // 打开二维码中识别出的地址
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    private void toWeChatScan() {
        try {
            Uri uri = Uri.parse("weixin://dl/scan");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "无法跳转到微信，请检查您是否安装了微信！", Toast.LENGTH_SHORT).show();
        }
    }
}
