/* Stand-in for Novate (com.tamic.novate), which is not served: the error handed to a callback's
 * onError and onCancel. Written from how the project calls it, not from the library's source. */
package com.tamic.novate;

/**
 * A failed request. getCode() tells what went wrong: NETWORK_ERROR (1000) when the request could
 * not be made or the server answered with a non-2xx status, PARSE_ERROR (1001) when the body was
 * not the expected JSON, CANCEL (1002) when the OkHttp call was cancelled.
 */
public class Throwable extends Exception {
    public static final int NETWORK_ERROR = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int CANCEL = 1002;

    private final int code;

    public Throwable(int code, String message, java.lang.Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
