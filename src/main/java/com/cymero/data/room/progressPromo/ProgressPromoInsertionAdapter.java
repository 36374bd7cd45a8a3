package com.cymero.data.room.progressPromo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one ProgressPromoEntity to the insert statement, one placeholder per column.
 */
class ProgressPromoInsertionAdapter extends EntityInsertionAdapter<ProgressPromoEntity> {
    @Override
    public String b() {
        // INSERT OR REPLACE overwrites any existing row that clashes on a key, so inserting a
        // duplicate replaces it instead of failing.
        return "INSERT OR REPLACE INTO `progress_promo_table` (`progress_promo_id`,`progress_promo_name`,`progress_promo_title`,`progress_promo_description`,`progress_promo_short_description`,`progress_promo_blocked_description`,`progress_promo_max_value`,`progress_promo_progress_value`,`progress_promo_start_date`,`progress_promo_end_date`,`progress_promo_rules_url`,`progress_promo_image_active`,`progress_promo_image_inactive`,`progress_promo_image_bonus`,`progress_promo_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ProgressPromoInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void d(final SupportSQLiteStatement statement, final ProgressPromoEntity entity) {
        // Every text field binds NULL when absent, because binding a null string is not allowed.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }
        if (entity.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.name);
        }
        if (entity.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.title);
        }
        if (entity.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.description);
        }
        if (entity.shortDescription == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.shortDescription);
        }
        if (entity.blockedDescription == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.blockedDescription);
        }
        // maxValue and progressValue are bound as longs without null checks, so they always have a
        // value.
        statement.bindLong(7, entity.maxValue);
        statement.bindLong(8, entity.progressValue);
        if (entity.startDate == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.startDate);
        }
        if (entity.endDate == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.endDate);
        }
        if (entity.rulesUrl == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.rulesUrl);
        }
        if (entity.imageActive == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.imageActive);
        }
        if (entity.imageInactive == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.imageInactive);
        }
        if (entity.imageBonus == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.imageBonus);
        }
        if (entity.state == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.state);
        }
    }
}
