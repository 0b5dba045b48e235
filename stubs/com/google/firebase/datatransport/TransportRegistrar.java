// Stand-in for Firebase datatransport's TransportRegistrar: compile-level, the members the code
// calls; nothing in the app constructs one.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object b(n9.w_2 container) {
        return null;
    }
}
