package com.cymero.di.module

/**
 * Dagger module for utility helpers that are built from the Context or from SDK factories.
 */
@dagger.Module
class UtilsModule
