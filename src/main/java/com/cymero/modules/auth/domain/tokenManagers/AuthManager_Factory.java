/*
 * Builds a new AuthManager on every get() call. The token storage is resolved from its provider at
 * that moment. The auth repository is passed as a Dagger Lazy, so the repository is only created
 * when the manager first asks for it.
 */
package com.cymero.modules.auth.domain.tokenManagers;

import com.cymero.data.shared_prefs.tokens.SecureTokenStorage;
import com.cymero.modules.auth.domain.repositories.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthManager_Factory implements Factory {
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<SecureTokenStorage> tokenStorageProvider;

    /**
     * The parameters come token storage first and repository second, the reverse of the field
     * order, so callers must pass the providers in this parameter order.
     */
    public AuthManager_Factory(Provider<SecureTokenStorage> tokenStorageProvider, Provider<AuthRepository> authRepositoryProvider) {
        this.tokenStorageProvider = tokenStorageProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // DoubleCheck.lazy does not call the repository provider here; the first get() on the Lazy
        // resolves it once and reuses that value afterwards.
        return new AuthManager(this.tokenStorageProvider.get(), DoubleCheck.lazy(this.authRepositoryProvider));
    }
}
