/*
 * Moving from version 97 to 98 folds the loyalty fields into user_entity: the separate loyalty
 * table is dropped, nine columns are added to user_entity, and then user_entity is rebuilt. The
 * rebuild copies only ten base columns, so the loyalty values in the new table come from the
 * column defaults. The stored spec's onPostMigrate runs after the rename.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Database_AutoMigration_97_98_Impl extends Migration {
  @NonNull
  public final AutoMigrationSpec autoMigrationSpec;

  public Database_AutoMigration_97_98_Impl(@NonNull final AutoMigrationSpec autoMigrationSpec) {
    super(97, 98);
    this.autoMigrationSpec = autoMigrationSpec;
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Dropping the table discards its rows; none of its data is moved into user_entity.
    db.execSQL("DROP TABLE `loyalty_profile_entity`");
    db.execSQL("ALTER TABLE `user_entity` ADD COLUMN `loyalty_enabled` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `user_entity` ADD COLUMN `galvenor_registration` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `user_entity` ADD COLUMN `balance_total` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `user_entity` ADD COLUMN `balance_available` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `user_entity` ADD COLUMN `balance_blocked` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `user_entity` ADD COLUMN `balance_limit` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `user_entity` ADD COLUMN `balance_limit_reset_time` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `user_entity` ADD COLUMN `balance_nearest_total` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `user_entity` ADD COLUMN `balance_nearest_date` TEXT NOT NULL DEFAULT ''");
    // Keeps the primary key on the first column, and the loyalty columns repeat the defaults used
    // by the ALTER TABLE steps above.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_user_entity` (`kfc_id` TEXT NOT NULL, `origin_id` INTEGER NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `language` TEXT NOT NULL, `birthdate` TEXT NOT NULL, `city` TEXT NOT NULL, `first_name` TEXT NOT NULL, `gender` TEXT NOT NULL, `last_name` TEXT NOT NULL, `loyalty_enabled` INTEGER NOT NULL DEFAULT 0, `galvenor_registration` TEXT NOT NULL DEFAULT '', `balance_total` INTEGER NOT NULL DEFAULT 0, `balance_available` INTEGER NOT NULL DEFAULT 0, `balance_blocked` INTEGER NOT NULL DEFAULT 0, `balance_limit` INTEGER NOT NULL DEFAULT 0, `balance_limit_reset_time` TEXT NOT NULL DEFAULT '', `balance_nearest_total` INTEGER NOT NULL DEFAULT 0, `balance_nearest_date` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`kfc_id`))");
    // The nine loyalty columns are left out of this list, so for every copied user balance_total
    // is 0 and balance_limit_reset_time is ''.
    db.execSQL("INSERT INTO `_new_user_entity` (`kfc_id`,`origin_id`,`email`,`phone`,`language`,`birthdate`,`city`,`first_name`,`gender`,`last_name`) SELECT `kfc_id`,`origin_id`,`email`,`phone`,`language`,`birthdate`,`city`,`first_name`,`gender`,`last_name` FROM `user_entity`");
    db.execSQL("DROP TABLE `user_entity`");
    db.execSQL("ALTER TABLE `_new_user_entity` RENAME TO `user_entity`");
    // Called only after the rename, so the spec works against the final user_entity.
    autoMigrationSpec.onPostMigrate(db);
  }
}
