/*
 * Builds and holds the push library's shared object graph. A Builder collects five modules, and
 * the constructor wires one memoizing provider per dependency. Accessors and inject methods then
 * hand out those providers' objects. Each provider is wrapped by DoubleCheck.provider, so a
 * dependency is created on its first get() and that same object is returned for the life of this
 * component. Providers are assigned in dependency order, because each factory is given the
 * providers it needs as arguments. The inject methods fill fields of objects the caller has
 * already created, such as workers and an activity, from these shared instances.
 */
package com.elvevan.android.push_lite.di.component;

import android.content.Context;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.MessageReadWorker;
import com.elvevan.android.push_lite.MessageReadWorker_MembersInjector;
import com.elvevan.android.push_lite.MessageReceiverWorker;
import com.elvevan.android.push_lite.MessageReceiverWorker_MembersInjector;
import com.elvevan.android.push_lite.NotificationHandlingActivity;
import com.elvevan.android.push_lite.NotificationHandlingActivity_MembersInjector;
import com.elvevan.android.push_lite.PushController;
import com.elvevan.android.push_lite.PushController_MembersInjector;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.RegistrationWorker_MembersInjector;
import com.elvevan.android.push_lite.di.module.ConfigModule;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideConfigurationFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideSettingsManagerFactory;
import com.elvevan.android.push_lite.di.module.DataModule;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePreferenceStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePushRepoFactory;
import com.elvevan.android.push_lite.di.module.ImageModule;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideImageDownloaderFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideLocalImageResourceFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideOkHttpClientFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideRemoteImageResourceFactory;
import com.elvevan.android.push_lite.di.module.LibModule;
import com.elvevan.android.push_lite.di.module.LibModule_ProvideContextFactory;
import com.elvevan.android.push_lite.di.module.LibModule_ProvidePushControllerFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideNetworkManagerFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvidePushApiFactory;
import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.image.LocalImageSource;
import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration_MembersInjector;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerLibComponent implements LibComponent {
  private final DaggerLibComponent libComponent = this;

  // All provider fields are assigned once, in initialize, which the constructor calls, so each one
  // is set before any accessor or inject method can run.
  private Provider<Context> provideContextProvider;

  private Provider<LocalImageSource> provideLocalImageResourceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Configuration> provideConfigurationProvider;

  private Provider<RemoteImageSource> provideRemoteImageResourceProvider;

  private Provider<ImageDownloaderRepo> provideImageDownloaderProvider;

  private Provider<PushSettingsManager> provideSettingsManagerProvider;

  private Provider<PreferenceStore> providePreferenceStoreProvider;

  private Provider<PushNetworkManager> provideNetworkManagerProvider;

  private Provider<LitePushApi> providePushApiProvider;

  private Provider<PushRepo> providePushRepoProvider;

  private Provider<IPushController> providePushControllerProvider;

  // Reached only through Builder.build, which has already put a default module in place of each
  // optional one left out, so no parameter here is null.
  private DaggerLibComponent(LibModule libModuleParam, ConfigModule configModuleParam,
      NetworkModule networkModuleParam, DataModule dataModuleParam, ImageModule imageModuleParam) {

    initialize(libModuleParam, configModuleParam, networkModuleParam, dataModuleParam, imageModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: a factory's create call receives the provider fields it depends on. If a line
  // moved above the line that assigns one of its inputs, it would be handed a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final LibModule libModuleParam, final ConfigModule configModuleParam,
      final NetworkModule networkModuleParam, final DataModule dataModuleParam,
      final ImageModule imageModuleParam) {

    // Context comes first because most of the factories below take it. DoubleCheck makes LibModule
    // supply it once and then return the cached value.
    this.provideContextProvider = DoubleCheck.provider(LibModule_ProvideContextFactory.create(libModuleParam));

    this.provideLocalImageResourceProvider = DoubleCheck.provider(ImageModule_ProvideLocalImageResourceFactory
  .create(imageModuleParam, provideContextProvider));

    this.provideOkHttpClientProvider = DoubleCheck.provider(ImageModule_ProvideOkHttpClientFactory.create(imageModuleParam));

    this.provideConfigurationProvider = DoubleCheck.provider(ConfigModule_ProvideConfigurationFactory
  .create(configModuleParam, provideContextProvider));

    this.provideRemoteImageResourceProvider = DoubleCheck.provider(ImageModule_ProvideRemoteImageResourceFactory
  .create(imageModuleParam, provideContextProvider, provideOkHttpClientProvider, provideConfigurationProvider));

    // The downloader combines the local and remote image sources built just above. Its first get()
    // therefore also creates those sources, the OkHttpClient and the configuration.
    this.provideImageDownloaderProvider = DoubleCheck.provider(ImageModule_ProvideImageDownloaderFactory
  .create(imageModuleParam, provideContextProvider, provideLocalImageResourceProvider, provideRemoteImageResourceProvider));

    this.provideSettingsManagerProvider = DoubleCheck.provider(ConfigModule_ProvideSettingsManagerFactory
  .create(configModuleParam, provideContextProvider));

    this.providePreferenceStoreProvider = DoubleCheck.provider(DataModule_ProvidePreferenceStoreFactory
  .create(dataModuleParam, provideContextProvider, provideConfigurationProvider));

    // The network manager needs the preference store and configuration. The push API on the next
    // step needs those plus the network manager, which fixes the order 123, 126, 129.
    this.provideNetworkManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkManagerFactory
  .create(networkModuleParam, provideContextProvider, providePreferenceStoreProvider, provideConfigurationProvider));

    this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory
  .create(networkModuleParam, provideContextProvider, providePreferenceStoreProvider, provideConfigurationProvider, provideNetworkManagerProvider));

    // The repo is built from the push API and preference store. Its first get() creates the chain
    // API, network manager, preference store, configuration, context, each once.
    this.providePushRepoProvider = DoubleCheck.provider(DataModule_ProvidePushRepoFactory
  .create(dataModuleParam, providePushApiProvider, providePreferenceStoreProvider));

    // The controller sits at the top of the chain, built from the context and the repo. Every
    // inject call that asks for it receives this one instance.
    this.providePushControllerProvider = DoubleCheck.provider(LibModule_ProvidePushControllerFactory
  .create(libModuleParam, provideContextProvider, providePushRepoProvider));

  }

  // Each accessor calls get() on a memoized provider. The first call builds the object, and later
  // calls, including those from a PushComponent through the LibComponent interface, return the
  // same one.
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public ImageDownloaderRepo imageDownloader() {
    return provideImageDownloaderProvider.get();
  }

  @Override
  public PushSettingsManager settingsManager() {
    return provideSettingsManagerProvider.get();
  }

  @Override
  public PreferenceStore preferenceStore() {
    return providePreferenceStoreProvider.get();
  }

  @Override
  public PushNetworkManager pushNetworkManager() {
    return provideNetworkManagerProvider.get();
  }

  @Override
  public PushRepo pushRepo() {
    return providePushRepoProvider.get();
  }

  @Override
  public Configuration configuration() {
    return provideConfigurationProvider.get();
  }

  // Each public inject delegates to a private helper that sets fields and returns the instance.
  // The return value is dropped here, since the caller already holds the object.
  @Override
  public void inject(PushController pushController) {
    injectPushController(pushController);
  }

  @Override
  public void inject(RegistrationWorker registrationWorker) {
    injectRegistrationWorker(registrationWorker);
  }

  @Override
  public void inject(MessageReceiverWorker messageReceiverWorker) {
    injectMessageReceiverWorker(messageReceiverWorker);
  }

  @Override
  public void inject(MessageReadWorker messageReadWorker) {
    injectMessageReadWorker(messageReadWorker);
  }

  @Override
  public void inject(LiteProxyConfiguration liteProxyConfiguration) {
    injectLiteProxyConfiguration(liteProxyConfiguration);
  }

  @Override
  public void inject(NotificationHandlingActivity notificationHandlingActivity) {
    injectNotificationHandlingActivity(notificationHandlingActivity);
  }

  // The PushController passed in receives the IPushController built by LibModule from the context
  // and repo.
  private PushController injectPushController(PushController instance) {
    PushController_MembersInjector.injectPushController(instance, providePushControllerProvider.get());
    return instance;
  }

  private RegistrationWorker injectRegistrationWorker(RegistrationWorker instance) {
    RegistrationWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    RegistrationWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
    return instance;
  }

  // The receiver worker gets the same repo, configuration and controller objects that the other
  // workers and the PushController receive.
  private MessageReceiverWorker injectMessageReceiverWorker(MessageReceiverWorker instance) {
    MessageReceiverWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
    MessageReceiverWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    MessageReceiverWorker_MembersInjector.injectPushController(instance, providePushControllerProvider.get());
    return instance;
  }

  private MessageReadWorker injectMessageReadWorker(MessageReadWorker instance) {
    MessageReadWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
    MessageReadWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Only the shared configuration is set, on both the proxy configuration and, below, the
  // activity.
  private LiteProxyConfiguration injectLiteProxyConfiguration(LiteProxyConfiguration instance) {
    LiteProxyConfiguration_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  private NotificationHandlingActivity injectNotificationHandlingActivity(
      NotificationHandlingActivity instance) {
    NotificationHandlingActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Each setter rejects null with a NullPointerException from checkNotNull. A later call to the
  // same setter replaces the earlier module.
  public static final class Builder {
    private LibModule libModule;

    private ConfigModule configModule;

    private NetworkModule networkModule;

    private DataModule dataModule;

    private ImageModule imageModule;

    private Builder() {
    }

    public Builder libModule(LibModule libModule) {
      this.libModule = Preconditions.checkNotNull(libModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public LibComponent build() {
      // Fails with an IllegalStateException when libModule was never set. LibModule is the only
      // module without a default.
      Preconditions.checkBuilderRequirement(libModule, LibModule.class);
      // Any of the other four modules left unset is replaced by a new instance made with its
      // no-argument constructor.
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      // Every build call makes a new component with its own providers, so two builds give two
      // separate sets of single instances.
      return new DaggerLibComponent(libModule, configModule, networkModule, dataModule, imageModule);
    }
  }
}
