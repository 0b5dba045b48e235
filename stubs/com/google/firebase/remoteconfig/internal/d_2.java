// Stand-in for an obfuscated Firebase Remote Config internal (the realtime config client):
// compile-level, the members the code calls; nothing in the app constructs one.
package com.google.firebase.remoteconfig.internal;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class d_2 {
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};

    public boolean b;
    public int c;
    public final Metadata o = new Metadata();
    public final Clock n = new Clock();

    public static final class Metadata {
        public void d(int attempts, Object state) {
        }
    }

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static final class StreamReader {
        public void c() {
        }
    }

    /**
     * Returns a fixed local URL, unlike Firebase, which builds the realtime endpoint from the
     * app's project and namespace.
     */
    public java.net.URL c() throws java.io.IOException {
        return new java.net.URL("https://localhost/");
    }

    public void i(HttpURLConnection connection, String installationId, String authToken) {
    }

    public StreamReader j(HttpURLConnection connection) {
        return new StreamReader();
    }

    public static void b(HttpURLConnection connection) {
        if (connection != null) connection.disconnect();
    }

    public static boolean d(int responseCode) {
        return responseCode == 408 || responseCode == 429 || responseCode == 502 || responseCode == 503 || responseCode == 504;
    }

    public static String f(InputStream errorStream) {
        // This stub always returns an empty string, while Firebase reads the error message from
        // the stream.
        return "";
    }

    public void k(Date retryFrom) {
    }

    public void g(Exception error) {
    }

    public void h() {
    }
}
