package com.cymero.di.module

/**
 * Dagger module holding the storage providers. The empty companion object holds no bindings.
 */
@dagger.Module
class StorageModule {
    companion object
}
