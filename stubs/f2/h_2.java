// Stand-in for AndroidX WebKit's obfuscated f2.h (web message listener holder; androidx.webkit is not
// on the class path): compile-level, the nested interface the code implements.
package f2;

import android.net.Uri;
import android.webkit.WebView;

public class h_2 {
    public interface b_2 {
        void onPostMessage(WebView view, d_2 message, Uri origin, boolean mainFrame, a_2 reply);
    }
}
