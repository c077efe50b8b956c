/*
 * Push messaging of the stub API server (see ApiServer): the device's messaging token, stored for
 * the session user.
 */
package stubserver;

import stubserver.ApiServer.ApiException;
import stubserver.ApiServer.Request;

final class MessagingRoutes {

    private MessagingRoutes() {
    }

    static void register(ApiServer server) {
        // the app reads the reply as a bare JSON boolean
        server.post("registerFCM", request -> {
            server.user(request).fcmToken = request.required("fcm_token");
            return true;
        });
    }
}
