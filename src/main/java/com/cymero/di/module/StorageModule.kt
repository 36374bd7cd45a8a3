package com.cymero.di.module

/**
 * Dagger module holding the storage providers. The empty companion object holds no bindings.
 */
@dagger.Module
class StorageModule {
    /** The app's general preferences file, the one ServiceDataSharedPrefs also opens. */
    fun provideSharedPrefs(context: android.content.Context): android.content.SharedPreferences =
        context.getSharedPreferences("shared_preferences", android.content.Context.MODE_PRIVATE)

    companion object
}
