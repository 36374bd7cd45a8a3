/*
 * Supplies notification objects that depend on a LibComponent. A Builder takes that LibComponent
 * plus optional modules, and each accessor calls a module's provide method with values pulled from
 * the LibComponent. Nothing here is cached, so every accessor or inject call builds new objects.
 * Shared items such as context, settings manager, configuration, image downloader and push repo
 * still come from the LibComponent's single instances. Each value read from the LibComponent
 * passes through checkNotNullFromComponent, which throws if the LibComponent returns null.
 */
package com.elvevan.android.push_lite.di.component;

import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.PushSenderWorker_MembersInjector;
import com.elvevan.android.push_lite.di.module.HandlerModule;
import com.elvevan.android.push_lite.di.module.HandlerModule_ProvideEventHandlerFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideClickConsumerFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideMapperFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNewPushMessageNotifierFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNotificationDispatcherFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNotificationGeneratorFactory;
import com.elvevan.android.push_lite.event.EventHandler;
import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.event.PushSettingsManager_MembersInjector;
import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver;
import com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver_MembersInjector;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher_MembersInjector;
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper;
import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerPushComponent implements PushComponent {
  private final NotificationModule notificationModule;

  // Source of every shared dependency used below. It is required by the Builder, so it is never
  // null once built.
  private final LibComponent libComponent;

  private final DaggerPushComponent pushComponent = this;

  private final HandlerModule handlerModule;

  // Only stores its arguments; no object is created until an accessor or inject method is called.
  private DaggerPushComponent(NotificationModule notificationModuleParam,
      HandlerModule handlerModuleParam, LibComponent libComponentParam) {
    this.notificationModule = notificationModuleParam;
    this.libComponent = libComponentParam;
    this.handlerModule = handlerModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // A new EventHandler is made from the shared context on each call. It is used only by
  // injectPushSettingsManager.
  private EventHandler eventHandler() {
    return HandlerModule_ProvideEventHandlerFactory.provideEventHandler(handlerModule, Preconditions.checkNotNullFromComponent(libComponent.context()));
  }

  @Override
  public NotificationDispatcher notificationDispatcher() {
    // Each dispatcher gets a new mapper from notificationMapper(), alongside the shared context
    // and settings manager. Two calls therefore give two dispatchers with two mappers, both using
    // the same image downloader.
    return NotificationModule_ProvideNotificationDispatcherFactory.provideNotificationDispatcher(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.context()), Preconditions.checkNotNullFromComponent(libComponent.settingsManager()), notificationMapper());
  }

  @Override
  public NewPushMessageNotifier newPushMessageNotifier() {
    // A new NotificationGenerator is built for each notifier, so the notifier and a separate
    // notificationGenerator() call never share a generator.
    return NotificationModule_ProvideNewPushMessageNotifierFactory.provideNewPushMessageNotifier(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.context()), notificationGenerator());
  }

  @Override
  public NotificationGenerator notificationGenerator() {
    return NotificationModule_ProvideNotificationGeneratorFactory.provideNotificationGenerator(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.context()));
  }

  @Override
  public NotificationMapper notificationMapper() {
    // The mapper is new per call but wraps the LibComponent's single image downloader.
    return NotificationModule_ProvideMapperFactory.provideMapper(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.imageDownloader()));
  }

  @Override
  public Configuration configuration() {
    // Returns the LibComponent's shared configuration, checked for null, rather than building one
    // here.
    return Preconditions.checkNotNullFromComponent(libComponent.configuration());
  }

  @Override
  public void inject(LiteProxyDispatcher liteProxyDispatcher) {
    injectLiteProxyDispatcher(liteProxyDispatcher);
  }

  @Override
  public void inject(PushSettingsManager pushSettingsManager) {
    injectPushSettingsManager(pushSettingsManager);
  }

  @Override
  public void inject(PushSenderWorker pushSenderWorker) {
    injectPushSenderWorker(pushSenderWorker);
  }

  @Override
  public void inject(ActionNotificationReceiver actionNotificationReceiver) {
    // A new click consumer, made from the shared context, is built and set on each receiver passed
    // in.
    ActionNotificationReceiver_MembersInjector.injectNotificationClickConsumer(actionNotificationReceiver, NotificationModule_ProvideClickConsumerFactory.provideClickConsumer(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.context())));
  }

  // Each dispatcher proxy receives its own new dispatcher instance.
  private LiteProxyDispatcher injectLiteProxyDispatcher(LiteProxyDispatcher instance) {
    LiteProxyDispatcher_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
    return instance;
  }

  private PushSettingsManager injectPushSettingsManager(PushSettingsManager instance) {
    PushSettingsManager_MembersInjector.injectEventHandler(instance, eventHandler());
    return instance;
  }

  // Mixes lifetimes: the dispatcher is new for this worker, while configuration and repo are the
  // LibComponent's shared instances.
  private PushSenderWorker injectPushSenderWorker(PushSenderWorker instance) {
    PushSenderWorker_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
    PushSenderWorker_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNullFromComponent(libComponent.configuration()));
    PushSenderWorker_MembersInjector.injectPushRepo(instance, Preconditions.checkNotNullFromComponent(libComponent.pushRepo()));
    return instance;
  }

  // Setters reject null with a NullPointerException. Only the LibComponent is required before
  // build.
  public static final class Builder {
    private NotificationModule notificationModule;

    private HandlerModule handlerModule;

    private LibComponent libComponent;

    private Builder() {
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder handlerModule(HandlerModule handlerModule) {
      this.handlerModule = Preconditions.checkNotNull(handlerModule);
      return this;
    }

    public Builder libComponent(LibComponent libComponent) {
      this.libComponent = Preconditions.checkNotNull(libComponent);
      return this;
    }

    /**
     * Missing notification and handler modules are replaced by new instances. The LibComponent
     * check then throws IllegalStateException when none was supplied.
     */
    public PushComponent build() {
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (handlerModule == null) {
        this.handlerModule = new HandlerModule();
      }
      Preconditions.checkBuilderRequirement(libComponent, LibComponent.class);
      // Each build makes a separate component, but all components built with the same LibComponent
      // share its single instances.
      return new DaggerPushComponent(notificationModule, handlerModule, libComponent);
    }
  }
}
