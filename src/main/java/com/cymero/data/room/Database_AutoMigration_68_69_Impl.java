/*
 * Adds two news tables for schema version 69. CREATE TABLE IF NOT EXISTS makes each statement a
 * no-op if the table already exists.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_68_69_Impl extends Migration {
  public Database_AutoMigration_68_69_Impl() {
    super(68, 69);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // The primary key spans publish_at and slug, so one slug can appear in several rows as long as
    // their publish_at values differ.
    db.execSQL("CREATE TABLE IF NOT EXISTS `news_table` (`publish_at` TEXT NOT NULL, `slug` TEXT NOT NULL, `store_id` TEXT NOT NULL, `body` TEXT NOT NULL, `image` TEXT NOT NULL, `header` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `preview_header` TEXT NOT NULL, PRIMARY KEY(`publish_at`, `slug`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_news_ids_table` (`news_id` TEXT NOT NULL, PRIMARY KEY(`news_id`))");
  }
}
