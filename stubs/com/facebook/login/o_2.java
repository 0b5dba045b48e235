// Stand-in for Facebook SDK's internal com.facebook.login.o (obfuscated): compile-level, the nested
// callback interface the code implements.
package com.facebook.login;

import android.os.Bundle;

public class o_2 {
    public interface c_2 {
        void a(Bundle bundle);
    }
}
