/*
 * Builds GalvenorRepository from a Context, a GalvenorApi and a ServiceDataRepository. get()
 * forwards the three stored providers to provideInstance, which reads each one once and calls the
 * constructor in that order. create takes providers, and newGalvenorRepository takes ready
 * objects.
 */
package com.cymero.modules.galvenor;

import android.content.Context;

import com.cymero.data.api.GalvenorApi;
import com.cymero.domain.repositories.ServiceDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GalvenorRepository; a new repository is built on every get() call.
 */
public final class GalvenorRepository_Factory implements Factory<GalvenorRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<GalvenorApi> galvenorApiProvider;
    private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

    public GalvenorRepository_Factory(Provider<Context> contextProvider, Provider<GalvenorApi> galvenorApiProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.galvenorApiProvider = galvenorApiProvider;
        this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public GalvenorRepository get() {
        return provideInstance(this.contextProvider, this.galvenorApiProvider, this.serviceDataRepositoryProvider);
    }

    public static GalvenorRepository provideInstance(Provider<Context> contextProvider, Provider<GalvenorApi> galvenorApiProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
        // The providers are read in constructor order (context, api, service data), one read each,
        // so this call decides whether dependencies are shared.
        return new GalvenorRepository(contextProvider.get(), galvenorApiProvider.get(), serviceDataRepositoryProvider.get());
    }

    public static GalvenorRepository_Factory create(Provider<Context> contextProvider, Provider<GalvenorApi> galvenorApiProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
        return new GalvenorRepository_Factory(contextProvider, galvenorApiProvider, serviceDataRepositoryProvider);
    }

    /**
     * Skips the providers entirely, and the caller is responsible for passing objects in the
     * constructor's order.
     */
    public static GalvenorRepository newGalvenorRepository(Context context, GalvenorApi galvenorApi, ServiceDataRepository serviceDataRepository) {
        return new GalvenorRepository(context, galvenorApi, serviceDataRepository);
    }
}
