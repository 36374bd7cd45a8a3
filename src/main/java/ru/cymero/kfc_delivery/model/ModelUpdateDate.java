/*
 * Room entity that records when each kind of cached model data was last updated.
 */
package ru.cymero.kfc_delivery.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "updates")
public class ModelUpdateDate {

    /**
     * As the primary key, the type limits the table to at most one row, and so one date, per
     * ModelType.
     */
    @ColumnInfo(name = "type")
    @NonNull
    @PrimaryKey
    private ModelType mType;

    @ColumnInfo(name = "updated")
    private Date mUpdated;

    public ModelUpdateDate(ModelType type, Date updated) {
        mType = type;
        mUpdated = updated;
    }


    public ModelType getType() {
        return mType;
    }

    public Date getUpdated() {
        return mUpdated;
    }

    public enum ModelType {
        PROMO,
        RESTAURANT,
        CATEGORIES,
        MASTER_MENU,
        COMBO,
        CITIES
    }
}
