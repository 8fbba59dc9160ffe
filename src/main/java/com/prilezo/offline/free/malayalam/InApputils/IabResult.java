package com.prilezo.offline.free.malayalam.InApputils;

/**
 * Represents the result of an in-app billing operation: a response code
 * and a message describing the outcome.
 */
public class IabResult {
    private int mResponse;
    private String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() { return mResponse; }
    public String getMessage() { return mMessage; }
    /**
     * Only code 0 is success; "already owned" counts as a failure, and callers must check for it
     * themselves.
     */
    public boolean isSuccess() { return mResponse == 0; }
    public boolean isFailure() { return !isSuccess(); }
}
