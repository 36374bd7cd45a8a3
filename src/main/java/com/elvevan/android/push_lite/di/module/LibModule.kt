/*
 * Roots the graph in a Context supplied from outside. Because the module has a constructor
 * argument, whoever builds the component must pass an instance in.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.IPushController
import com.elvevan.android.push_lite.InnerPushControllerImpl
import com.elvevan.android.push_lite.repo.push.PushRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LibModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideContext(): Context = context

    /**
     * Exposes IPushController backed by the singleton PushRepo.
     */
    @Provides
    @Singleton
    fun providePushController(context: Context, pushRepoImpl: PushRepo): IPushController =
        InnerPushControllerImpl(
            context, pushRepoImpl
        )
}
