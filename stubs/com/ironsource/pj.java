// Stand-in for ironSource SDK's obfuscated internal com.ironsource.pj: compile-level only, the static members called.
package com.ironsource;

import android.content.Context;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class pj {
    public static void c(InitRequest request, Context context, InitListener listener) {
    }
}
