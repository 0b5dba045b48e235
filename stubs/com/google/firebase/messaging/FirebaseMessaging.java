// Stand-in for Firebase Messaging's internal (obfuscated) members of FirebaseMessaging: compile-level,
// the members the code reads; nothing in the app constructs one.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static Object l;
    public final AutoInit f = new AutoInit();
    public final App a = new App();

    public static final class AutoInit {
        public Boolean c;

        public void a() {
        }
    }

    public static final class App {
        public boolean h() {
            return false;
        }
    }
}
