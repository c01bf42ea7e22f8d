package com.talvidex.user.net;

/**
 * The backend's envelope: returnCode 200 is success, errorCode is "200" on success.
 */
public class BaseResponse<T> {
    private int returnCode;
    private String errorCode;
    private String errorMsg;
    private T result;

    public int getReturnCode() {
        return returnCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getResult() {
        return result;
    }
}
