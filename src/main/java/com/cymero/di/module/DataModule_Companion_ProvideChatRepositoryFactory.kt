/*
 * Supplies a ChatRepositoryImpl built around the ChatMemoryStorage from its one provider. get()
 * fetches the storage and constructs a new repository on every call, so the storage's lifetime is
 * set by its provider, not here.
 */
package com.cymero.di.module

import com.cymero.data.memory_storage.ChatMemoryStorage
import com.cymero.data.repositories.chat.ChatRepositoryImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideChatRepositoryFactory(
  chatMemoryStorageProvider: Provider<ChatMemoryStorage>
) : Factory<Any> {
  @JvmField
  val chatMemoryStorageProvider: Provider<ChatMemoryStorage> = chatMemoryStorageProvider

  override fun get(): Any {
    val chatMemoryStorage = chatMemoryStorageProvider.get()
    return ChatRepositoryImpl(chatMemoryStorage)
  }
}
