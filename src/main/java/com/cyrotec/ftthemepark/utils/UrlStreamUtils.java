/*
 * Opens the body of an image address for DownloadThread, which decodes it.
 */
package com.cyrotec.ftthemepark.utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlStreamUtils {

    /**
     * The body of a GET of url when the server answers 200; null when the address is bad, the
     * request fails or the server answers anything else (BitmapFactory.decodeStream then gives
     * null too).
     */
    public static InputStream openStream(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return null;
            }
            return connection.getInputStream();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
