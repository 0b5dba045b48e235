// Stand-in for Firebase's internal r9.a (obfuscated Bundle callback): compile-level, the member the
// code implements.
package r9;

import android.os.Bundle;

public interface a_2 {
    void a(Bundle bundle);
}
