/*
 * Supplies a Handler bound to the main looper, so anything posted through it runs on the main
 * thread.
 */
package com.cymero.di.module;

import android.os.Handler;
import android.os.Looper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMainThreadHandlerFactory implements Factory<Handler> {
    public final AppModule module;

    public AppModule_ProvideMainThreadHandlerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Handler get() {
        // A new Handler is created on each call; the instances share the looper but are otherwise
        // separate.
        return new Handler(Looper.getMainLooper());
    }
}
