package com.cymero.di.module

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.cymero.data.room.Database
import com.cymero.data.room.Migrations

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Builds the Room database stored under the file name "databasekfc". Each get() builds a new
 * database instance, because this factory does no caching itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StorageModule_ProvideDatabaseFactory(
    val storageModule: StorageModule,
    val contextProvider: Provider<Context>
) : Factory<Any> {
    override fun get(): Any {
        val context: Context = contextProvider.get()
        // The name fixes which file on disk is opened. Changing it would open an empty database
        // and leave the old data behind.
        val builder: RoomDatabase.Builder<Database> =
            Room.databaseBuilder(context, Database::class.java, "databasekfc")
        // Hand-written migrations are registered here. Room picks the path between the stored and
        // current schema versions, so removing a step breaks upgrades from the versions it
        // covered.
        builder.addMigrations(
            Migrations.MIGRATION_STEP_1, Migrations.MIGRATION_STEP_2, Migrations.MIGRATION_STEP_3,
            Migrations.MIGRATION_STEP_4, Migrations.MIGRATION_STEP_5, Migrations.MIGRATION_STEP_6,
            Migrations.MIGRATION_STEP_7, Migrations.MIGRATION_STEP_8, Migrations.MIGRATION_STEP_9,
            Migrations.MIGRATION_STEP_10, Migrations.MIGRATION_STEP_11, Migrations.MIGRATION_STEP_12,
            Migrations.MIGRATION_STEP_13, Migrations.MIGRATION_STEP_14, Migrations.MIGRATION_STEP_15,
            Migrations.MIGRATION_STEP_16, Migrations.MIGRATION_STEP_17, Migrations.MIGRATION_STEP_18,
            Migrations.MIGRATION_STEP_19, Migrations.MIGRATION_STEP_20, Migrations.MIGRATION_STEP_21,
            Migrations.MIGRATION_STEP_22, Migrations.MIGRATION_STEP_23, Migrations.MIGRATION_STEP_24,
            Migrations.MIGRATION_STEP_25, Migrations.MIGRATION_STEP_26, Migrations.MIGRATION_STEP_27,
            Migrations.MIGRATION_STEP_28, Migrations.MIGRATION_STEP_29, Migrations.MIGRATION_STEP_30,
            Migrations.MIGRATION_STEP_31, Migrations.MIGRATION_STEP_32, Migrations.MIGRATION_STEP_33,
            Migrations.MIGRATION_STEP_34, Migrations.MIGRATION_STEP_35, Migrations.MIGRATION_STEP_36,
            Migrations.MIGRATION_STEP_37, Migrations.MIGRATION_STEP_38, Migrations.MIGRATION_STEP_39,
            Migrations.MIGRATION_STEP_40, Migrations.MIGRATION_STEP_41, Migrations.MIGRATION_STEP_42,
            Migrations.MIGRATION_STEP_43, Migrations.MIGRATION_STEP_44, Migrations.MIGRATION_STEP_45,
            Migrations.MIGRATION_STEP_46, Migrations.MIGRATION_STEP_47, Migrations.MIGRATION_STEP_48,
            Migrations.MIGRATION_STEP_49, Migrations.MIGRATION_STEP_50, Migrations.MIGRATION_STEP_51,
            Migrations.MIGRATION_STEP_52, Migrations.MIGRATION_STEP_53, Migrations.MIGRATION_STEP_54,
            Migrations.MIGRATION_STEP_55, Migrations.MIGRATION_STEP_56, Migrations.MIGRATION_STEP_57,
            Migrations.MIGRATION_STEP_58, Migrations.MIGRATION_STEP_59, Migrations.MIGRATION_STEP_60,
            Migrations.MIGRATION_STEP_61, Migrations.MIGRATION_STEP_62, Migrations.MIGRATION_STEP_63,
            Migrations.MIGRATION_STEP_64, Migrations.MIGRATION_STEP_65, Migrations.MIGRATION_STEP_66,
            Migrations.MIGRATION_STEP_67, Migrations.MIGRATION_STEP_68, Migrations.MIGRATION_STEP_69,
            Migrations.MIGRATION_STEP_70, Migrations.MIGRATION_STEP_71, Migrations.MIGRATION_STEP_72,
            Migrations.MIGRATION_STEP_73, Migrations.MIGRATION_STEP_74, Migrations.MIGRATION_STEP_75,
            Migrations.MIGRATION_STEP_76, Migrations.MIGRATION_STEP_77
        )
        // Room needs specs for auto-migrations that need extra information, such as renamed or
        // deleted tables or columns. Each spec must match a declared auto-migration between these
        // exact versions.
        builder.addAutoMigrationSpec(Migrations.AutoMigration67to68Spec())
        builder.addAutoMigrationSpec(Migrations.AutoMigration73to74Spec())
        builder.addAutoMigrationSpec(Migrations.AutoMigration86to87Spec())
        builder.addAutoMigrationSpec(Migrations.AutoMigration89to90Spec())
        builder.addAutoMigrationSpec(Migrations.AutoMigration97to98Spec())
        // If Room finds no migration path, it drops and recreates the tables, and the stored data
        // is lost instead of an exception being thrown.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}
