// Stand-in for Facebook SDK's suggested-events view observer: compile-level only, watches nothing.
package suggest;

import android.widget.EditText;

public class ViewWatcher {
    public void handleEditText(EditText view) {}
}
