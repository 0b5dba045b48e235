// Stand-in for the Facebook SDK's internal com.facebook.login.q: compile-level, the field the code
// reads.
package com.facebook.login;

public class q_2 {
    public static Object f;
}
