// Stand-in for Firebase sessions' FirebaseSessionsRegistrar: compile-level, the members the code
// calls; nothing in the app constructs one.
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
    public static Object b(n9.w_2 container) {
        return null;
    }
}
