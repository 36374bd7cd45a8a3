/*
 * Dagger factory that constructs a new SecureTokenStorage on every get call, using the Context
 * that contextProvider returns at that moment, and keeps no instance between calls.
 */
package com.cymero.di.module

import android.content.Context
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StorageModule_ProvideSecureTokenStorageFactory(
    private val module: StorageModule,
    private val contextProvider: Provider<Context>
) : Factory<SecureTokenStorage> {
    override fun get(): SecureTokenStorage {
        return SecureTokenStorage(contextProvider.get())
    }
}
