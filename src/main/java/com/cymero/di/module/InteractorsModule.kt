package com.cymero.di.module

import dagger.Module

/**
 * Holder for the interactor bindings; the factories below take an instance of it but never call
 * it.
 */
@Module
class InteractorsModule {
}
