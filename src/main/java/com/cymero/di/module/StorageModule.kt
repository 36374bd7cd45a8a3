package com.cymero.di.module

/**
 * Dagger module holding the storage providers. The empty companion object holds no bindings.
 */
@dagger.Module
class StorageModule {
    /** The app's general preferences file, the one ServiceDataSharedPrefs also opens. */
    fun provideSharedPrefs(context: android.content.Context): android.content.SharedPreferences =
        context.getSharedPreferences("shared_preferences", android.content.Context.MODE_PRIVATE)

    /** The token store, as StorageModule_ProvideOldSecureStoreFactory calls it. */
    fun provideOldSecureStore(context: android.content.Context): com.cymero.data.shared_prefs.tokens.SecureTokenStorage =
        com.cymero.data.shared_prefs.tokens.SecureTokenStorage(context)

    companion object
}
