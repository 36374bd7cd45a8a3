/*
 * Binds one promo entity into the fifteen placeholders of an INSERT OR REPLACE on
 * one_ruble_promo_table, so a row that collides with an existing key overwrites it instead of
 * failing. The enclosing DAO hands this adapter to Room, which calls createQuery once to compile
 * the statement and then bind for every entity inserted.
 */
package com.cymero.data.room.one_ruble_promo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class OneRublePromoDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `one_ruble_promo_table` (`one_ruble_promo_id`,`one_ruble_promo_name`,`one_ruble_promo_type`,`one_ruble_promo_state`,`one_ruble_promo_title`,`one_ruble_promo_description`,`one_ruble_short_description`,`one_ruble_promo_max_value`,`one_ruble_promo_start_date`,`one_ruble_promo_end_date`,`one_ruble_promo_image_active`,`one_ruble_promo_image_inactive`,`one_ruble_promo_image_bonus`,`one_ruble_promo_service_type`,`one_ruble_promo_condition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // The cast fails with ClassCastException if anything other than a promo entity is passed
        // in.
        OneRublePromoEntity value = (OneRublePromoEntity) o;
        if (value.getPromoId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getPromoId());
        }
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getType());
        }
        if (value.getState() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getState());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getDescription());
        }
        if (value.getShortDescription() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getShortDescription());
        }
        // The max value is bound with no null branch because its getter returns a primitive,
        // widened to long for bindLong.
        stmt.bindLong(8, value.getMaxValue());
        if (value.getStartDate() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getStartDate());
        }
        if (value.getEndDate() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getEndDate());
        }
        // getImageMini fills the image_active column and getImageFull fills image_inactive; the
        // read callables use the same pairing, so both must change together.
        if (value.getImageMini() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getImageMini());
        }
        if (value.getImageFull() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getImageFull());
        }
        if (value.getImageBonus() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getImageBonus());
        }
        if (value.getServiceType() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getServiceType());
        }
        if (value.getCondition() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getCondition());
        }
    }
    
    public OneRublePromoDao_Impl$1(RoomDatabase database) {
        super(database);
    }
}
