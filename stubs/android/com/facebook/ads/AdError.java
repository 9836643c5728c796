// Stand-in for the Audience Network error class, which is not available here.
// Holds a message; nothing in the stand-ins reports errors.
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
