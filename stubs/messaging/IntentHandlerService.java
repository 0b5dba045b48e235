// Stand-in for Firebase Messaging's internal intent service (renamed into messaging): compile-level,
// the member called; nothing in the app constructs one.
package messaging;

import android.content.Intent;

public abstract class IntentHandlerService {
    public abstract void handleIntent(Intent intent);
}
