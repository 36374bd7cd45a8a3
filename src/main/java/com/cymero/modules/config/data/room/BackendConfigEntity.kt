package com.cymero.modules.config.data.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One backend setting, a value stored under its name in backend_config.
 */
@Entity(tableName = "backend_config")
data class BackendConfigEntity(
    @PrimaryKey
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "value")
    val value: String
)
