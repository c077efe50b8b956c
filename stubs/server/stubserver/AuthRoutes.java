/*
 * Accounts of the stub API server (see ApiServer): sign-up, OTP check and resend, sign-in and the
 * password reset. The codes that the real service sends by SMS or email are printed instead, and
 * tests read them from the server.
 */
package stubserver;

import java.security.SecureRandom;
import java.util.UUID;

import stubserver.ApiServer.ApiException;
import stubserver.ApiServer.Request;

final class AuthRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final ApiServer server;

    private AuthRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        AuthRoutes routes = new AuthRoutes(server);
        server.post("register", routes::signUp);
        server.post("validateOTP", routes::validateOtp);
        server.post("resendOTP", routes::resendOtp);
        server.post("login", routes::login);
        server.post("forgotPassword", routes::forgotPassword);
        server.post("changePassword", routes::changePassword);
    }

    private Object signUp(Request request) throws ApiException {
        String name = request.required("name");
        String email = request.required("email");
        String phone = request.required("phone");
        String password = request.required("password");
        User user;
        synchronized (server.users) {
            if (server.userByEmail(email) != null) {
                throw new ApiException(409, "This email is already registered");
            }
            user = new User(server.users.size() + 1);
            user.name = name;
            user.email = email;
            user.phone = phone;
            user.password = password;
            user.referralCode = request.field("referral_code");
            server.users.add(user);
        }
        sendOtp(user);
        return ApiServer.ok(ApiServer.map("token", newToken(user),
                "otp", ApiServer.map("message", "OTP sent to " + phone, "type", "sms")));
    }

    /** The user is the one of the session; without one, the email and password name them. */
    private Object validateOtp(Request request) throws ApiException {
        User user = request.header("Authorization") != null ? sessionUser(request) : null;
        if (user == null) {
            user = checkedUser(request.field("email"), request.field("password"));
        }
        String otp = request.required("otp");
        if (user.otp == null || !user.otp.equals(otp)) {
            throw new ApiException(422, "The OTP entered is incorrect");
        }
        user.otp = null;
        user.verified = true;
        return ApiServer.ok(ApiServer.map("message", "Phone number verified"));
    }

    /** A new OTP to the given number; a signed-in user's number changes to it. */
    private Object resendOtp(Request request) throws ApiException {
        String phone = request.required("phone");
        User user = request.header("Authorization") != null ? sessionUser(request) : null;
        if (user == null) {
            synchronized (server.users) {
                user = server.users.stream().filter(u -> phone.equals(u.phone)).findFirst()
                        .orElseThrow(() -> new ApiException(404, "No account with this phone number"));
            }
        }
        user.phone = phone;
        sendOtp(user);
        return ApiServer.ok(ApiServer.map("message", "OTP sent to " + phone));
    }

    private Object login(Request request) throws ApiException {
        User user = checkedUser(request.required("email"), request.required("password"));
        return ApiServer.ok(ApiServer.map("token", newToken(user)));
    }

    private Object forgotPassword(Request request) throws ApiException {
        User user = server.userByEmail(request.required("email"));
        if (user == null) {
            throw new ApiException(404, "No account with this email");
        }
        user.resetCode = code();
        System.out.println("[stub server] password reset code for " + user.email + ": " + user.resetCode);
        return ApiServer.ok(ApiServer.map("message", "A reset code has been sent to " + user.email));
    }

    private Object changePassword(Request request) throws ApiException {
        User user = server.userByEmail(request.required("email"));
        String code = request.required("reset_code");
        String password = request.required("new_password");
        if (user == null || user.resetCode == null || !user.resetCode.equals(code)) {
            throw new ApiException(422, "The reset code is incorrect");
        }
        user.resetCode = null;
        user.password = password;
        return ApiServer.ok(ApiServer.map("message", "Your password has been changed"));
    }

    private User sessionUser(Request request) {
        try {
            return server.user(request);
        } catch (ApiException e) {
            return null;
        }
    }

    private User checkedUser(String email, String password) throws ApiException {
        User user = server.userByEmail(email);
        if (user == null || !user.password.equals(password)) {
            throw new ApiException(401, "Invalid email or password");
        }
        return user;
    }

    private static String newToken(User user) {
        String token = UUID.randomUUID().toString();
        user.tokens.add(token);
        return token;
    }

    private static void sendOtp(User user) {
        user.otp = code();
        System.out.println("[stub server] OTP for " + user.phone + ": " + user.otp);
    }

    private static String code() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }
}
