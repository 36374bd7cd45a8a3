/*
 * Adds four text columns to news_table for version 72. Each is NOT NULL with a default of '',
 * which is what every existing news row then holds.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_71_72_Impl extends Migration {
  public Database_AutoMigration_71_72_Impl() {
    super(71, 72);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `news_table` ADD COLUMN `url_button` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `news_table` ADD COLUMN `title_button` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `news_table` ADD COLUMN `campaign_id` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `news_table` ADD COLUMN `campaign_title` TEXT NOT NULL DEFAULT ''");
  }
}
