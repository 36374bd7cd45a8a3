/*
 * Supplies TimeHeaderInterceptor objects for the network layer from a factory constructed with a
 * NetworkModule reference.
 */
package com.cymero.di.module;

import com.cymero.network.interceptor.TimeHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTimeHeaderInterceptorFactory implements Factory<TimeHeaderInterceptor> {
    public final NetworkModule module;

    public NetworkModule_ProvideTimeHeaderInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public final TimeHeaderInterceptor get() {
        // No caching happens here: every get returns a new interceptor built with its no-argument
        // constructor and carrying no injected dependencies.
        return new TimeHeaderInterceptor();
    }
}
