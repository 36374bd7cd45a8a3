/*
 * Creates the app's Room database for the Database class under a fixed file name. Before building,
 * it registers manual migrations, auto-migration specs and a destructive fallback. This class
 * keeps no instance of its own, so every get() call makes a new builder and a new Database object.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StorageModule_ProvideDatabaseFactory(
    val storageModule: StorageModule,
    val contextProvider: Provider<Context>
) : Factory<Database> {
    override fun get(): Database {
        val context: Context = contextProvider.get()
        val builder: RoomDatabase.Builder<Database> =
            Room.databaseBuilder(context, Database::class.java, "databasekfc")
        // Room chains these steps to move a stored schema forward one version at a time. For
        // example, a file at version 36 reaches 67 by running each step from 36_37 through 66_67
        // in turn. Versions between listed steps, such as 67 to 75 or 83 to 85, have no manual
        // step here. Any version step that Room cannot reach through some migration path falls to
        // the destructive fallback below.
        builder.addMigrations(
            Migrations.MIGRATION_36_37, Migrations.MIGRATION_37_38, Migrations.MIGRATION_38_39,
            Migrations.MIGRATION_39_40, Migrations.MIGRATION_40_41, Migrations.MIGRATION_41_42,
            Migrations.MIGRATION_42_43, Migrations.MIGRATION_43_44, Migrations.MIGRATION_44_45,
            Migrations.MIGRATION_45_46, Migrations.MIGRATION_46_47, Migrations.MIGRATION_47_48,
            Migrations.MIGRATION_48_49, Migrations.MIGRATION_49_50, Migrations.MIGRATION_50_51,
            Migrations.MIGRATION_51_52, Migrations.MIGRATION_52_53, Migrations.MIGRATION_53_54,
            Migrations.MIGRATION_54_55, Migrations.MIGRATION_55_56, Migrations.MIGRATION_56_57,
            Migrations.MIGRATION_57_58, Migrations.MIGRATION_58_59, Migrations.MIGRATION_59_60,
            Migrations.MIGRATION_60_61, Migrations.MIGRATION_61_62, Migrations.MIGRATION_62_63,
            Migrations.MIGRATION_63_64, Migrations.MIGRATION_64_65, Migrations.MIGRATION_65_66,
            Migrations.MIGRATION_66_67, Migrations.MIGRATION_75_76, Migrations.MIGRATION_76_77,
            Migrations.MIGRATION_77_78, Migrations.MIGRATION_78_79, Migrations.MIGRATION_81_82,
            Migrations.MIGRATION_82_83, Migrations.MIGRATION_85_86, Migrations.MIGRATION_88_89,
            Migrations.MIGRATION_91_92, Migrations.MIGRATION_95_96, Migrations.MIGRATION_98_99,
            Migrations.MIGRATION_99_100, Migrations.MIGRATION_100_101, Migrations.MIGRATION_101_102,
            Migrations.MIGRATION_102_103, Migrations.MIGRATION_103_104, Migrations.MIGRATION_104_105,
            Migrations.MIGRATION_105_106, Migrations.MIGRATION_106_107, Migrations.MIGRATION_107_108,
            Migrations.MIGRATION_108_109, Migrations.MIGRATION_109_110, Migrations.MIGRATION_110_111,
            Migrations.MIGRATION_111_112, Migrations.MIGRATION_112_113, Migrations.MIGRATION_113_114,
            Migrations.MIGRATION_114_115, Migrations.MIGRATION_115_116, Migrations.MIGRATION_116_117,
            Migrations.MIGRATION_117_118, Migrations.MIGRATION_118_119, Migrations.MIGRATION_119_120,
            Migrations.MIGRATION_120_121, Migrations.MIGRATION_121_122, Migrations.MIGRATION_122_123,
            Migrations.MIGRATION_123_124, Migrations.MIGRATION_124_125, Migrations.MIGRATION_125_126,
            Migrations.MIGRATION_126_127, Migrations.MIGRATION_127_128, Migrations.MIGRATION_128_129,
            Migrations.MIGRATION_129_130, Migrations.MIGRATION_130_131, Migrations.MIGRATION_131_132,
            Migrations.MIGRATION_132_133, Migrations.MIGRATION_133_134
        )
        // These supply spec objects that Room uses when it runs auto-migrations declared on the
        // Database class. By their names, they cover the steps 67 to 68, 73 to 74, 86 to 87, 89 to
        // 90 and 97 to 98.
        builder.addAutoMigrationSpec(Migrations.AutoMigration67to68Spec())
        builder.addAutoMigrationSpec(Migrations.AutoMigration73to74Spec())
        builder.addAutoMigrationSpec(Migrations.AutoMigration86to87Spec())
        builder.addAutoMigrationSpec(Migrations.AutoMigration89to90Spec())
        builder.addAutoMigrationSpec(Migrations.AutoMigration97to98Spec())
        // When no migration path leads from the version on disk to the current one, Room drops and
        // recreates the tables instead of failing. Stored data is then lost, as for a file older
        // than version 36.
        builder.fallbackToDestructiveMigration()
        // build() does not open the file; Room opens it and runs the migrations on first access.
        return builder.build()
    }
}
