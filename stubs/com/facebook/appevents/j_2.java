// Stand-in for Facebook SDK's obfuscated InternalAppEventsLogger (com.facebook.appevents.j): accepts events and drops them; companion a.d(): no install referrer.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class j_2 {
    public j_2(Context context, String applicationId) {}

    public void d(Bundle parameters, String eventName) {}

    public static class a_2 {
        public static String d() {
            return null;
        }
    }
}
