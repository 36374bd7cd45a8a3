/*
 * Binds one ProgressPromoEntity to a fifteen-placeholder INSERT OR REPLACE statement, and
 * insertAll in ProgressPromoDao_Impl inserts its list through it. Placeholder indexes start at 1
 * and follow the column order written in createQuery, so each bind index must match that list.
 * Text fields bind SQL NULL when the getter returns null, and the two numeric fields are always
 * bound as integers.
 */
package com.cymero.data.room.progressPromo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class ProgressPromoInsertionAdapter extends EntityInsertionAdapter<ProgressPromoEntity> {
    @Override
    public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint replaces the existing row
        // instead of aborting the insert; the column list order fixes the bind indexes below.
        return "INSERT OR REPLACE INTO `progress_promo_table` (`progress_promo_id`,`progress_promo_name`,`progress_promo_title`,`progress_promo_description`,`progress_promo_short_description`,`progress_promo_blocked_description`,`progress_promo_max_value`,`progress_promo_progress_value`,`progress_promo_start_date`,`progress_promo_end_date`,`progress_promo_rules_url`,`progress_promo_image_active`,`progress_promo_image_inactive`,`progress_promo_image_bonus`,`progress_promo_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ProgressPromoInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final ProgressPromoEntity entity) {
        // Each string field is checked for null first so that it is stored as SQL NULL instead of
        // being passed to bindString.
        if (entity.getPromoId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getPromoId());
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDescription());
        }
        if (entity.getShortDescription() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getShortDescription());
        }
        if (entity.getBlockedDescription() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getBlockedDescription());
        }
        // Max value (7) and progress value (8) are bound with bindLong and have no null branch;
        // the query callable reads them back with getInt.
        statement.bindLong(7, entity.getMaxValue());
        statement.bindLong(8, entity.getProgressValue());
        // Start and end dates are stored as the text the entity holds, with no parsing or
        // formatting here.
        if (entity.getStartDate() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getEndDate());
        }
        if (entity.getRulesUrl() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getRulesUrl());
        }
        if (entity.getImageActive() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getImageActive());
        }
        if (entity.getImageInactive() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getImageInactive());
        }
        if (entity.getImageBonus() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getImageBonus());
        }
        // State is the fifteenth and last column, so index 15 must stay aligned with the final ?
        // in createQuery.
        if (entity.getState() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getState());
        }
    }
}
