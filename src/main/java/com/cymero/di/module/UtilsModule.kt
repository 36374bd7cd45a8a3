package com.cymero.di.module

import android.content.Context
import io.noties.markwon.Markwon

/**
 * Dagger module for utility helpers that are built from the Context or from SDK factories.
 */
@dagger.Module
class UtilsModule {
    @dagger.Provides
    fun provideMarkwon(context: Context): Markwon = Markwon.create(context)
}
