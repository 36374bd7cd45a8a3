/*
 * Produces a GalvenorRepositoryImpl by resolving five providers in order and passing their results
 * straight to its constructor, creating a new repository on each get() call. The mapper parameter
 * is typed as its concrete factory class but is stored and used as a Provider of GalvenorMapper,
 * so get() calls it the same way as the rest.
 */
package com.cymero.di.module

import android.content.Context

import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.galvenor.data.mappers.GalvenorMapper
import com.cymero.modules.galvenor.data.mappers.GalvenorMapper_Factory
import com.cymero.modules.galvenor.data.repositories.GalvenorRepositoryImpl
import com.cymero.network.api.GalvenorApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Builds GalvenorRepositoryImpl; the mapper comes from GalvenorMapper_Factory, and a Context is
 * injected alongside the API and database.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideGalvenorRepositoryFactory(
  contextProvider: Provider<Context>,
  galvenorApiProvider: Provider<GalvenorApi>,
  serviceDataRepositoryProvider: Provider<ServiceDataRepository>,
  galvenorMapperProvider: GalvenorMapper_Factory,
  databaseProvider: Provider<Database>
) : Factory<Any> {

  @JvmField
  val contextProvider: Provider<Context> = contextProvider

  @JvmField
  val galvenorApiProvider: Provider<GalvenorApi> = galvenorApiProvider

  @JvmField
  val serviceDataRepositoryProvider: Provider<ServiceDataRepository> = serviceDataRepositoryProvider

  @JvmField
  val galvenorMapperProvider: Provider<GalvenorMapper> = galvenorMapperProvider

  @JvmField
  val databaseProvider: Provider<Database> = databaseProvider

  /**
   * The constructor order is context, API, service data, mapper, database; it must stay in step
   * with GalvenorRepositoryImpl.
   */
  override fun get(): Any {
    // The Context is resolved first. If its provider throws, the API, service data, mapper and
    // database providers are never asked.
    val context = contextProvider.get()
    val galvenorApi = galvenorApiProvider.get()
    val serviceDataRepository = serviceDataRepositoryProvider.get()
    val galvenorMapper = galvenorMapperProvider.get()
    val database = databaseProvider.get()
    return GalvenorRepositoryImpl(context, galvenorApi, serviceDataRepository, galvenorMapper, database)
  }
}
