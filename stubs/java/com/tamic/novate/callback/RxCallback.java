/* Stand-in for Novate (com.tamic.novate), which is not served: the common base of the callbacks,
 * so that Novate's rx methods take both RxGenericsCallback and RxStringCallback. Written from how
 * the project calls it, not from the library's source. */
package com.tamic.novate.callback;

/**
 * All methods are called on the Android main thread. tag is the request's url as the caller gave
 * it (for rxUploadWithBody, the tag argument).
 */
public abstract class RxCallback {

    /**
     * Receives the whole response body of a successful (2xx) answer.
     */
    public abstract void onResponse(Object tag, String body);

    public abstract void onError(Object tag, com.tamic.novate.Throwable e);

    public abstract void onCancel(Object tag, com.tamic.novate.Throwable e);
}
