/*
 * A user of the stub API server (see ApiServer): account, session tokens, the codes sent to them
 * and the profile.
 */
package stubserver;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class User {
    final long id;
    final Set<String> tokens = ConcurrentHashMap.newKeySet();
    String name;
    String email;
    String phone;
    String password;
    String referralCode;
    boolean verified;
    /** The OTP last sent to the phone, until it is used. */
    String otp;
    /** The password reset code last sent by email, until it is used. */
    String resetCode;
    String address;
    long wallet;
    String picture;
    String fcmToken;

    User(long id) {
        this.id = id;
    }
}
