// Stand-in for Facebook Audience Network (an ad service, not rebuilt): why an ad did not load.
package com.facebook.ads;

public class AdError {
    public static final AdError INVALID_REQUEST = new AdError(1, "Invalid request: no placement id");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
