// Stand-in for AndroidEventBus (org.simple.eventbus), written from this app's calls.
package org.simple.eventbus;

/** Where a subscriber method runs. */
public enum ThreadMode {
    /** On the main thread: at once when posted from it, else through the main Looper. */
    MAIN
}
