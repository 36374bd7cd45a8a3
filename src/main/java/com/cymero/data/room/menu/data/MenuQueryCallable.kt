/*
 * Runs the menu_data query it is given and turns each row into a MenuEntity. observeMenu hands it
 * to RxRoom, which calls call again on every menu_data change. Every row needs non-null hash_code
 * and store_id, because !! throws NullPointerException on a NULL value. The pooled query is reused
 * across calls and released only in finalize.
 */
package com.cymero.data.room.menu.data

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

class MenuQueryCallable(private val __dao: MenuDao_Impl, private val query : RoomSQLiteQuery) : Callable<List<MenuEntity>?> {
    override fun call(): List<MenuEntity>? {
        // The cursor is read in one pass, so the copy flag is false.
        val _cursor=DBUtil.query(__dao.__db,query,false)
        
        try {
            val _cursorIndexOfMenuHash: Int= CursorUtil.getColumnIndexOrThrow(_cursor,"hash_code")
            val _cursorIndexOfStoreId: Int= CursorUtil.getColumnIndexOrThrow(_cursor,"store_id")
            val _result: MutableList<MenuEntity> = ArrayList<MenuEntity>(_cursor.getCount())
            
            while(_cursor.moveToNext()) {
                val _item: MenuEntity 
                val _tmpMenuHash: String?
                if (_cursor.isNull(_cursorIndexOfMenuHash)) {
                    _tmpMenuHash=null
                } else {
                    _tmpMenuHash=_cursor.getString(_cursorIndexOfMenuHash)
                }
                val _tmpStoreId: String?
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId=null
                } else {
                    _tmpStoreId=_cursor.getString(_cursorIndexOfStoreId)
                }
                _item=MenuEntity(_tmpMenuHash!!,_tmpStoreId!!)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
        }
    }
    
    public fun finalize() {
        query.release()
    }
}
