package app.concurrent;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler, created once under lock. */
public final class HandlerDelegate {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
