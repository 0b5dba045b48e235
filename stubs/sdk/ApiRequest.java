// Stand-in for Facebook SDK's GraphRequest: no network; executeAndWait answers at once with an error (nothing is posted).
package sdk;

import org.json.JSONObject;

public class ApiRequest {
    public static ApiRequest newPostRequest(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
        return new ApiRequest();
    }

    public Response executeAndWait() {
        return new Response(new SdkException("No network in this build", null));
    }

    public static class Response {
        public final SdkException error;

        public Response(SdkException error) {
            this.error = error;
        }

        public SdkException getError() {
            return error;
        }
    }
}
