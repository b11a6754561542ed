/*
 * Runs work on the Android main thread: getInstance returns a lazily built shared instance,
 * isMainThread compares the main looper's thread with the caller's, and postToMainThread posts to
 * a main-looper Handler that it creates on first use and keeps in its HandlerDelegate.
 */
package app.concurrent;

import android.os.Looper;

import app.singleton.LogSetup;

public final class MainThreadExecutor extends LogSetup {

	public final HandlerDelegate delegate = new HandlerDelegate();

	public static volatile MainThreadExecutor instance;

	public final boolean isMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	public final void postToMainThread(Runnable runnable) {
		HandlerDelegate delegate = this.delegate;
		// Create the main-thread handler lazily, at most once
		if (delegate.mainHandler == null) {
			Object lock = delegate.lock;
			synchronized (lock) {
				// Re-checked under the lock because another thread may have created the handler
				// between the first check and taking the lock.
				if (delegate.mainHandler == null) {
					delegate.mainHandler = HandlerDelegate.createHandler(Looper.getMainLooper());
				}
			}
		}
		delegate.mainHandler.post(runnable);
	}

	public static MainThreadExecutor getInstance() {
		if (instance != null) {
			return instance;
		}
		Class<MainThreadExecutor> localClass = MainThreadExecutor.class;
		synchronized (localClass) {
			if (instance == null) {
				instance = new MainThreadExecutor();
			}
		}
		return instance;
	}
}
