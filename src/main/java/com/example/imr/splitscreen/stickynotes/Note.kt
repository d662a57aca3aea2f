/*
 * Room entity for the notes table. An id of 0 lets Room generate the key on insert.
 */
package com.example.imr.splitscreen.stickynotes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notes")
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "content") val content: String
)
