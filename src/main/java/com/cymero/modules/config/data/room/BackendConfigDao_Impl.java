/*
 * Room DAO implementation for string name/value pairs in the backend_config table. Writes use
 * INSERT OR REPLACE, so a row that clashes on a unique or primary key is overwritten rather than
 * failing. deleteAll reuses one shared prepared statement, while getValueByName takes a pooled
 * query each call and returns it afterwards. clearAndInsert wraps the superclass routine in one
 * transaction, so all of its writes commit or roll back together.
 */
package com.cymero.modules.config.data.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class BackendConfigDao_Impl extends BackendConfigDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BackendConfigEntity> __insertionAdapterOfBackendConfigEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Every column is bound and read as a plain string, so Room needs no type converters and this
     * list stays empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public BackendConfigDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBackendConfigEntity = new EntityInsertionAdapter<BackendConfigEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT OR REPLACE INTO `backend_config` (`name`,`value`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, BackendConfigEntity value) {
                // A null getter value is bound as SQL NULL, because bindString cannot take null.
                // Placeholder 1 is name and 2 is value, matching the column order in createQuery.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "\n                DELETE\n                FROM backend_config\n                ";
            }
        };
    }

    @Override // com.cymero.modules.config.data.room.BackendConfigDao
    public void insertAll(List<BackendConfigEntity> configEntityList) {
        // Room's guard against running this blocking call inside a suspending transaction; the
        // list insert then runs in its own transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in under one transaction, so a failure partway through leaves
            // none of the rows; an empty list commits nothing.
            this.__insertionAdapterOfBackendConfigEntity.insert(configEntityList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.cymero.modules.config.data.room.BackendConfigDao
    public void clearAndInsert(List<BackendConfigEntity> configEntityList) {
        // The superclass routine runs inside this transaction. If it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every change back, so the
        // table is never left half cleared.
        this.__db.beginTransaction();
        try {
            super.clearAndInsert(configEntityList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.cymero.modules.config.data.room.BackendConfigDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is shared across calls. It is released only in the finally block, after
        // endTransaction, so it returns to the pool even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override // com.cymero.modules.config.data.room.BackendConfigDao
    public String getValueByName(String name) {
        String _result;
        // The pooled query declares one argument, matching its single placeholder, and LIMIT 1
        // stops reading after the first match.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT value\n            FROM backend_config\n            WHERE name=?\n            LIMIT 1\n            ", 1);
        // A null name binds NULL, and in SQL name=NULL is never true, so the query finds no row
        // and the method returns null.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // A missing row and a stored NULL both give null, so the caller cannot tell an absent
            // key from an empty value.
            if (_cursor.moveToFirst()) {
                if (!_cursor.isNull(0)) {
                    _result = _cursor.getString(0);
                } else {
                    _result = null;
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released back to Room's pool, on both the
            // normal and the exception path.
            _cursor.close();
            _statement.release();
        }
    }
}
