// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the Android main thread, posted through a main-looper Handler. */
    MAIN,
    /** Synchronously on the posting thread. */
    POST,
    /** On a background thread. */
    ASYNC
}
