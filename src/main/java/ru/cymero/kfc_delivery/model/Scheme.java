/*
 * A Room entity stored in the "schemes" table, holding an id (the primary key) and a list of Group
 * objects in a "groups" column. The static factory builds an instance from an id and groups.
 */
package ru.cymero.kfc_delivery.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = Scheme.TABLE)
public class Scheme implements Serializable {
    /**
     * The table and column names are public so that queries elsewhere can refer to them.
     */
    public static final String TABLE = "schemes";
    public static final String ID = "id";

    @PrimaryKey
    @ColumnInfo(name = ID)
    private long mId;

    @ColumnInfo(name = "groups")
    private List<Group> mGroups;

    /**
     * Copies the groups into a new ArrayList, so later changes to the caller's list do not affect
     * the scheme. A null or empty list leaves mGroups null, not empty.
     */
    public static Scheme newInstance(long id, List<Group> groups) {
        Scheme scheme = new Scheme();
        scheme.setId(id);
        if(groups != null && !groups.isEmpty()) {
            scheme.setGroups(new ArrayList<>(groups));
        }
        return scheme;
    }

    public long getId() {
        return mId;
    }

    public void setId(final long id) {
        mId = id;
    }

    /**
     * May return null when no groups were set.
     */
    public List<Group> getGroups() {
        return mGroups;
    }

    public void setGroups(final List<Group> groups) {
        mGroups = groups;
    }

}
