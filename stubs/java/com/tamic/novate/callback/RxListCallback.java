/* Stand-in for Novate (com.tamic.novate), which is not served: the callback whose data is a list,
 * T being the list type (e.g. List<Item>), read by RxGenericsCallback. Written from how the project
 * calls it, not from the library's source. */
package com.tamic.novate.callback;

public abstract class RxListCallback<T> extends RxGenericsCallback<T> {
}
