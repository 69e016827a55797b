/* Stand-in for Novate (com.tamic.novate), which is not served: the callback whose data is one
 * object, read into T by RxGenericsCallback. Written from how the project calls it, not from the
 * library's source. */
package com.tamic.novate.callback;

public abstract class RxResultCallback<T> extends RxGenericsCallback<T> {
}
