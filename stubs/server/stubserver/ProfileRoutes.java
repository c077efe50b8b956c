/*
 * The profile of the stub API server (see ApiServer): the session user's profile, its update and
 * the picture upload, whose image is kept in the server's uploads and served under images/.
 */
package stubserver;

import java.util.Collections;
import java.util.Map;

import stubserver.ApiServer.ApiException;
import stubserver.ApiServer.Request;

final class ProfileRoutes {
    private final ApiServer server;

    private ProfileRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        ProfileRoutes routes = new ProfileRoutes(server);
        server.get("profile", routes::profile);
        server.post("updateProfile", routes::updateProfile);
        server.post("updatePic", routes::updatePic);
    }

    /** The profile as a one-entry list, the form the app's profile response reads. */
    private Object profile(Request request) throws ApiException {
        return ApiServer.ok(Collections.singletonList(profileOf(server, server.user(request))));
    }

    static Map<String, Object> profileOf(ApiServer server, User user) {
        return ApiServer.map("name", user.name, "email", user.email, "phone", user.phone,
                "address", user.address, "wallet", user.wallet, "picture", server.url(user.picture));
    }

    /** Name, email and address; a blank one is left as it was. */
    private Object updateProfile(Request request) throws ApiException {
        User user = server.user(request);
        server.profileUpdates.incrementAndGet();
        String email = request.field("email");
        if (!isBlank(email)) {
            User other = server.userByEmail(email);
            if (other != null && other != user) {
                throw new ApiException(409, "This email is already registered");
            }
            user.email = email.trim();
        }
        String name = request.field("name");
        if (!isBlank(name)) {
            user.name = name.trim();
        }
        String address = request.field("address");
        if (!isBlank(address)) {
            user.address = address.trim();
        }
        return ApiServer.ok(ApiServer.map("message", "Profile updated"));
    }

    /** The multipart part "image" becomes the user's picture; the reply holds its URL. */
    private Object updatePic(Request request) throws ApiException {
        User user = server.user(request);
        byte[] image = request.file("image");
        if (image == null || image.length == 0) {
            throw new ApiException(422, "The image is required");
        }
        String name = "profile-" + user.id + "-" + (server.uploads.size() + 1) + ".jpg";
        server.uploads.put(name, image);
        user.picture = "images/" + name;
        return ApiServer.ok(ApiServer.map("image", server.url(user.picture)));
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
