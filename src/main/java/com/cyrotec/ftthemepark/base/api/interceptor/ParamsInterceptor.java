/*
 * OkHttp interceptor that signs every request. It reads the cached park id, device id and login
 * token, takes a timestamp in seconds, and collects the request's parameters into a
 * case-insensitively sorted map. Keys and values are concatenated, and that string plus a slice of
 * the token goes to DensityUtils.sign. The result is joined with park id, device id and timestamp
 * into the ftly-securitycode header, sent with a token header and the encoded HeadBean. Only
 * headers are added; the body is left unchanged.
 */
package com.cyrotec.ftthemepark.base.api.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.api.bean.HeadBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.Base64Codec;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.DeviceUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsInterceptor implements Interceptor {

    /**
     * Refilled at the start of each intercept before its toString is taken.
     */
    private HeadBean headBean;

    /**
     * Extras given at construction. They are merged into the signed map for form and other
     * non-multipart POST bodies, but never for GET or multipart. They are never added to the
     * request itself.
     */
    private TreeMap<String, String> mMap = new TreeMap<>();

    private ThemeParkApplication application;

    public ParamsInterceptor() {
        headBean = new HeadBean();
        application = ThemeParkApplication.getInstance();
    }

    /**
     * @param map 公共参数
     */
    public ParamsInterceptor(TreeMap<String, String> map) {
        this();
        this.mMap.putAll(map);
    }

    public ParamsInterceptor(String newKey, String newvalue) {
        this();
        mMap.put(newKey, newvalue);
    }

    /**
     * 解析 RequestBody 转换成 String
     *
     * @param request 请求实体
     * @return 解析后的字符串
     */
    private String getParamContent(RequestBody request) throws IOException {
        // Writes the whole part body into an in-memory buffer and reads it back as UTF-8, so a
        // large part is held fully in memory.
        Buffer buffer = new Buffer();
        request.writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     *
     * @param chain chain
     * @return Response
     * @throws IOException IOException
     *
     * 1.登录获取token
     * 2.调用其他接口时都需要在header中添加“token”
     *
     */
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();

        //登录之后将返回的login_token赋值给token
        HttpUrl httpUrl = originalRequest.url();

        // The cast requires the cache to hold a String here; the default 0 becomes an empty
        // gaodeCode below.
        Object data = application.getCacheData("location_city_code","0");
        String gDCode = (String) data;

        headBean.setOsVersion("android " + Build.VERSION.RELEASE);
        headBean.setDeviceName(DeviceUtils.getModel());
        headBean.setAppVersion(application.getAppVersion());
        headBean.setAddress((String)application.getCacheData("location_address",""));
        headBean.setLngLat((String)application.getCacheData("last_lng","0") + "|" + application.getCacheData("last_lat","0"));
        headBean.setGaodeCode("0".equals(gDCode) ? "" : gDCode);

        StringBuilder signStr = new StringBuilder();

        //parkId
        Object parkId = application.getCacheData("last_parkid",0);
        String appParkIdStr = "" + parkId;
        //deviceId
        String deviceId = DensityUtils.getDeviceId(application);
        //token
        String loginToken = "" + application.getCacheData("login_token","");
        //timestamp
        String timestampStr = "" + System.currentTimeMillis()/1000;

        //未登录时使用"fangte"，否则取token的第56到62位
        String loginTokenStr;
        // A blank or 0 token counts as logged out: the fixed string is used for signing and the
        // token header is sent empty. Otherwise the characters at indexes 56 to 61 are taken, so a
        // logged-in token must be at least 62 characters long or substring throws.
        if ("".equals(loginToken) || "0".equals(loginToken)){
            loginTokenStr = "fangte";
            loginToken = "";
        }else {
            loginTokenStr = loginToken.substring(56,62);
        }
        // This is the readable prefix of the security code, e.g. 12|abc|100. The signature is
        // appended after one more bar near the end.
        signStr.append(appParkIdStr).append("|").append(deviceId).append("|").append(timestampStr);

        String headStr = headBean.toString();

        // Because the comparator ignores case, Name and name are one entry: a later put replaces
        // the value but keeps the first key spelling.
        final TreeMap<String,String> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.toLowerCase().compareTo(o2.toLowerCase());
            }
        });

        // The input to sign starts with park id, device id and timestamp with no separators. Each
        // key is then appended with its value directly after it, in sorted order.
        StringBuilder sign_string = new StringBuilder("");

        sign_string.append(appParkIdStr);
        sign_string.append(deviceId);
        sign_string.append(timestampStr);

        // 获取http url参数
        String url = originalRequest.url().toString();

        // GET signs the query parameters as decoded by HttpUrl. A parameter without a value yields
        // null, which append writes as the text null. For a repeated name, only the last value
        // survives.
        if ("GET".equals(originalRequest.method())) {
            int queryparams = httpUrl.querySize();
            for (int i = 0; i < queryparams; i++) {
                treeMap.put(httpUrl.queryParameterName(i),httpUrl.queryParameterValue(i));
            }

            for(String key: treeMap.keySet()){
                sign_string.append(key);
                sign_string.append(treeMap.get(key));

            }

        }
        else if ("POST".equals(originalRequest.method())) {
            //先获取RequesBody
            RequestBody body = originalRequest.body();
            // Form bodies put the extras in first, so a form field with the same key overrides
            // them. Encoded names and values are signed as they are.
            if (body instanceof FormBody) {

                FormBody formBody = (FormBody) body;
                if (mMap != null && mMap.size() > 0) {
                    // 把自定义的新参数，加入到原始参数treemap中去（treeMap自己会进行排序）
                    treeMap.putAll(mMap);
                }

                for (int i = 0; i < formBody.size(); i++) {          //添加原先的参数
                    treeMap.put(formBody.encodedName(i), formBody.encodedValue(i));
                }

                for (String key : treeMap.keySet()) {
                    String value = treeMap.get(key);
                    sign_string.append(key);
                    sign_string.append(value);
                }

            }else if (body instanceof MultipartBody) {
                // Multipart reads each part's body in full and keys it by the name taken from its
                // headers. A part without headers is skipped.
                MultipartBody body2 = (MultipartBody) body;

                //新建一个新的RequestBody
                MultipartBody.Builder requestBuildr = new MultipartBody.Builder();

                if (body2 != null) {
                    for (int i = 0; i < body2.size(); i++) {
                        // 将原始part添加到新的RequestBody中
                        requestBuildr.addPart(body2.part(i));

                        try {
                            String header = getParamContent(body2.part(i).body());

                            Headers headers = body2.part(i).headers();

                            if (headers == null) {
                                continue;
                            }

                            for (String name : headers.names()){
                                String value = headers.get(name);
                                //因为header是这样格式的：
                                //"Content-Disposition","form-data; name="image"; filename="d269b0871960c941c3248c4906e11ca1_ic_fllow_code_chose.png"
                                if (!TextUtils.isEmpty(value)) {
                                    // The split must give exactly two pieces. A header that also
                                    // carries filename=" contains the sequence twice and gives
                                    // three, so such file parts stay out of the signature.
                                    String[] split = value.split("name=\"");
                                    if (split.length == 2) {
                                        //取header中的name字段作为键 参数内容作为值
                                        String[] s = split[1].split("\"");

                                        //存在treeMap中的目的是为了排序
                                        treeMap.put(s[0], header);
                                        break;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                // Unlike the form branch, these keys and values are URL-encoded here; the whole
                // string is decoded again after the branches.
                for (String key : treeMap.keySet()) {
                    String unicodeSault = URLEncoder.encode(key, "UTF-8");
                    String unicodeValue = URLEncoder.encode(treeMap.get(key), "UTF-8");
                    sign_string.append(unicodeSault);
                    sign_string.append(unicodeValue);
                }
            }else {
                // Any other POST body is parsed as a JSON object. The extras go in first, then its
                // top-level keys override them.
                if (mMap != null && mMap.size() > 0) {
                    // 把自定义的新参数，加入到原始参数treemap中去（treeMap自己会进行排序）
                    treeMap.putAll(mMap);
                }
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }

                String string = buffer.readString(charset);
                try {
                    //jsonBody提交的
                    JSONObject object = new JSONObject(string);
                    Iterator<String> iterator = object.keys();
                    while (iterator.hasNext()){
                        String key = iterator.next();
                        // optString turns nested objects, arrays and numbers into their text, so
                        // only top-level keys are sorted.
                        String getKey = object.optString(key);
                        treeMap.put(key,getKey);
                    }
                    for (String key : treeMap.keySet()) {
                        String unicodeSault = URLEncoder.encode(key, "UTF-8");
                        String unicodeValue = URLEncoder.encode(treeMap.get(key), "UTF-8");
                        sign_string.append(unicodeSault);
                        sign_string.append(unicodeValue);
                    }
                    String jsonString = sign_string.toString();
                } catch (JSONException e) {
                    // A body that isn't a JSON object adds nothing, not even the extras already in
                    // treeMap, because appending happens only after parsing succeeds.
                    e.printStackTrace();
                }
            }
        }
        // Decoding undoes the encoding from the multipart and JSON branches, and it also decodes
        // form values. For example, a+b%20c becomes a b c. A malformed % sequence makes decode
        // throw.
        String stringSignTemp = URLDecoder.decode(sign_string.toString().trim(), "UTF-8");

        // The builder is emptied and refilled, so the signed input is the decoded string followed
        // by the token slice or the logged-out value.
        sign_string.delete(0,sign_string.length());
        //对字符串加密，获取签名
        String sign = DensityUtils.sign(sign_string.append(stringSignTemp).append(loginTokenStr).toString().trim());
        //生成签名
        String securityCode = Base64Codec.encode(signStr.append("|").append(sign).toString().getBytes());
        String headBeanStr = Base64Codec.encode(headStr.getBytes());
        // 请求定制：添加请求头
        Request compressedRequest = originalRequest.newBuilder()
                .addHeader("ftly-securitycode",securityCode)
                .addHeader("token",loginToken)
                .addHeader("ftly-appclientinfo", headBeanStr)
                .build();


        // Headers are added rather than set, so any existing headers with these names remain
        // alongside the new ones.
        return chain.proceed(compressedRequest);
    }
}
