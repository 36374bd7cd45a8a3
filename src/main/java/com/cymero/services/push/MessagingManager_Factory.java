/*
 * Builds MessagingManager objects from four providers: the push messaging service, the Webim push
 * processor, a Context and the config repository. The providers are fixed at construction and
 * resolved again on every get().
 */
package com.cymero.services.push;

import android.content.Context;

import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.webim.push.WebimPushProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingManager_Factory implements Factory {

    public final Provider<PushMessagingService> pushMessagingServiceProvider;

    public final Provider<WebimPushProcessor> webimPushProcessorProvider;

    public final Provider<Context> contextProvider;

    public final Provider<ConfigRepository> configRepositoryProvider;

    public MessagingManager_Factory(Provider<PushMessagingService> pushMessagingService, Provider<WebimPushProcessor> webimPushProcessor, Provider<Context> context, Provider<ConfigRepository> configRepository) {
        this.pushMessagingServiceProvider = pushMessagingService;
        this.webimPushProcessorProvider = webimPushProcessor;
        this.contextProvider = context;
        this.configRepositoryProvider = configRepository;
    }

    @Override
    public final Object get() {
        // The providers are called left to right, in the same order as the MessagingManager
        // constructor's parameters. If one provider throws, construction stops after the earlier
        // providers have run. Each call returns a new manager.
        return new MessagingManager(this.pushMessagingServiceProvider.get(), this.webimPushProcessorProvider.get(), this.contextProvider.get(), this.configRepositoryProvider.get());
    }
}
