package com.garsato.responses.passwordResponse.forgotPassword;

/**
 * Payload of the forgot-password reply. The app reads only the reply's success flag, so no field
 * of it is mapped.
 */
public class ForgotPasswordData {
}
