/*
 * Creates loyalty_profile_entity for version 97, holding a profile's contact fields and balance
 * figures in one row keyed by profile_phone_number. IF NOT EXISTS leaves a table that is already
 * present untouched, and no rows are copied in.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Database_AutoMigration_96_97_Impl extends Migration {
  public Database_AutoMigration_96_97_Impl() {
    super(96, 97);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // No column has a default and every one is NOT NULL, so each insert must supply all fifteen
    // values; a second row with the same phone number breaks the primary key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_profile_entity` (`loyalty_enabled` INTEGER NOT NULL, `galvenor_registration` TEXT NOT NULL, `profile_birthday` TEXT NOT NULL, `profile_email` TEXT NOT NULL, `profile_first_name` TEXT NOT NULL, `profile_gender` TEXT NOT NULL, `profile_last_name` TEXT NOT NULL, `profile_phone_number` TEXT NOT NULL, `balance_total` INTEGER NOT NULL, `balance_available` INTEGER NOT NULL, `balance_blocked` INTEGER NOT NULL, `balance_limit` INTEGER NOT NULL, `balance_limit_reset_time` TEXT NOT NULL, `balance_nearest_total` INTEGER NOT NULL, `balance_nearest_date` TEXT NOT NULL, PRIMARY KEY(`profile_phone_number`))");
  }
}
