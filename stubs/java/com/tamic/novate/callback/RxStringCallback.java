/* Stand-in for Novate (com.tamic.novate), which is not served: the callback that gets the whole
 * body as text. Written from how the project calls it, not from the library's source. */
package com.tamic.novate.callback;

public abstract class RxStringCallback extends RxCallback {

    @Override
    public void onResponse(Object tag, String body) {
        onNext(tag, body);
    }

    public abstract void onNext(Object tag, String response);
}
