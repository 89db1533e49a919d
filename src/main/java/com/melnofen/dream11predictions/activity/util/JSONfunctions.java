/*
 * Blocking HTTP helper that returns a parsed document or null. Because the call blocks, it has to
 * run off the Android main thread, as Splash does from doInBackground.
 */
package com.melnofen.dream11predictions.activity.util;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a JSON object over HTTP.
 */
public class JSONfunctions {

    /**
     * Sends a GET to url and parses the body as a JSON object. Returns null on any failure: no
     * connection, an HTTP error status, or a body that is not a JSON object.
     */
    public static JSONObject getJSONfromURL(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Each limit is 15000 ms, so a stalled server fails after about 15 s at connect, or 15
            // s on any single read, instead of hanging.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // getResponseCode sends the request; any status other than 200, including other 2xx
            // codes, yields null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Copies the body in 4096-byte chunks until read returns -1 at the end of the
                // stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            // Decodes as UTF-8 whatever charset the response declares.
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every exit path, including the early null return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
