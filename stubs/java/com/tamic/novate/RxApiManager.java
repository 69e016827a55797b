/* Stand-in for Novate (com.tamic.novate), which is not served: the registry of running requests
 * by tag. Written from how the project calls it, not from the library's source. */
package com.tamic.novate;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class RxApiManager {
    private static final RxApiManager INSTANCE = new RxApiManager();

    private final Map<Object, Subscription> subscriptions = new HashMap<>();

    public static RxApiManager get() {
        return INSTANCE;
    }

    /**
     * Remembers the subscription under tag. A later add with the same tag replaces it.
     */
    public synchronized void add(Object tag, Subscription subscription) {
        subscriptions.put(tag, subscription);
    }

    /**
     * Unsubscribes the subscription under tag, which cancels its OkHttp call, and forgets it.
     * A tag not present is ignored.
     */
    public synchronized void cancel(Object tag) {
        Subscription subscription = subscriptions.remove(tag);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
