/*
 * Supplies a ChatRepository that the DataModule instance makes from a ChatMemoryStorage. get()
 * resolves the storage provider through provideInstance. proxyProvideChatRepository then calls the
 * module's provideChatRepository and throws a NullPointerException if it returns null. Whether
 * repeated get() calls share one storage object depends on how that provider is scoped, not on
 * this class.
 */
package com.cymero.di.module;

import com.cymero.data.memory_storage.ChatMemoryStorage;
import com.cymero.domain.repositories.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final DataModule module;

  private final Provider<ChatMemoryStorage> chatMemoryStorageProvider;

  public DataModule_ProvideChatRepositoryFactory(DataModule module,
      Provider<ChatMemoryStorage> chatMemoryStorageProvider) {
    this.module = module;
    this.chatMemoryStorageProvider = chatMemoryStorageProvider;
  }

  @Override
  public ChatRepository get() {
    return provideInstance(module, chatMemoryStorageProvider);
  }

  public static ChatRepository provideInstance(DataModule module,
      Provider<ChatMemoryStorage> chatMemoryStorageProvider) {
    // The storage provider is consulted again on every call, since the factory caches nothing.
    return proxyProvideChatRepository(module, chatMemoryStorageProvider.get());
  }

  public static DataModule_ProvideChatRepositoryFactory create(DataModule module,
      Provider<ChatMemoryStorage> chatMemoryStorageProvider) {
    return new DataModule_ProvideChatRepositoryFactory(module, chatMemoryStorageProvider);
  }

  public static ChatRepository proxyProvideChatRepository(DataModule instance,
      ChatMemoryStorage chatMemoryStorage) {
    // A null module argument fails here with a NullPointerException before the result's null check
    // is reached.
    return Preconditions.checkNotNull(instance.provideChatRepository(chatMemoryStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
