/*
 * Gson maps only the error list; the success flag is not read.
 */
package com.garsato.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of a failed API call: {"success": false, "error": [{"message": "..."}]}.
 */
public class ErrorResponse {
    /**
     * Null when the body has no error key, and possibly empty, so check both before reading a
     * message.
     */
    @SerializedName("error")
    private List<Error> mError;

    public List<Error> getError() {
        return mError;
    }

    public static class Error {
        @SerializedName("message")
        private String mMessage;

        public String getMessage() {
            return mMessage;
        }

        public void setMessage(String message) {
            mMessage = message;
        }
    }
}
