// Stand-in for AppLovin SDK's internal com.applovin.impl.mediation.e: compile-level, the members
// the code calls; nothing in the app constructs one.
package com.applovin.impl.mediation;

import com.applovin.impl.j4_2;
import com.applovin.mediation.adapter.MaxAdapter;

public class e_2 {
    public static void b(j4_2 owner, MaxAdapter.InitializationStatus status, String message) {
    }
}
