/*
 * Lazily creates one shared CompositeCallback of kind 22 and returns it on every call. getService
 * locks the holder, so concurrent first calls still build only one instance.
 */
package app.singleton;

import app.session.CompositeCallback;

import android.content.Context;

public final class ServiceHolder {

    public final static ServiceHolder instance;

    public CompositeCallback service;

    static {
        ServiceHolder localService = new ServiceHolder();
        // The field starts null, so the first getService call builds the service.
        localService.service = null;
        instance = localService;
    }

    public static CompositeCallback getService(Context context) {
        CompositeCallback compositeCallback;
        ServiceHolder serviceHolder = instance;
        synchronized (serviceHolder) {
            if (serviceHolder.service == null) {
                // Prefers the application context, so the shared service does not keep a
                // short-lived context; if that is null, the given context is used.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                serviceHolder.service = new CompositeCallback(22, context);
            }
            compositeCallback = serviceHolder.service;
        }
        return compositeCallback;
    }
}
