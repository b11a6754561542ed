/*
 * Abstract view-model base holding two lazily built products: a static one shared by all instances
 * and built from a fixed name, and a per-instance one.
 */
package com.zalritia.app;

import android.app.Application;

import lazy.LazyProduct;

import app.singleton.LogSetup;
import app.main.LazyValues;
import app.dispatch.LambdaDispatcher;

import base.ShopViewModel;

public abstract class LazyHolderBase extends ShopViewModel {

    public static final LazyProduct sharedLazy = LogSetup.lazy(
            LazyValues.VIEW_MODEL_NAME);
    /**
     * Passes this during field initialization, which runs after super(application) but before any
     * subclass constructor body.
     */
    public final LazyProduct lazyHolder = LogSetup.lazy(
            new LambdaDispatcher(17, this));

    public LazyHolderBase(Application application) {
        super(application);
    }
}
