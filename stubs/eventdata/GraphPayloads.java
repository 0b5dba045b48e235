// Stand-in for Facebook SDK's AppEventsLoggerUtility (builds Graph API activity payloads): compile-level only, builds an empty payload.
package eventdata;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphPayloads {
    public enum EventKind { MOBILE_INSTALL_EVENT }

    public static JSONObject build(EventKind kind, Object identifiers, String anonymousId, boolean limitEventUsage, Context context) throws JSONException {
        return new JSONObject();
    }
}
