/*
 * Room data access for notes: it reads the whole table, inserts one note, and updates or deletes
 * the row matching a note's id.
 */
package com.example.imr.splitscreen.stickynotes

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NoteDao {
    @Query("SELECT * FROM notes")
    fun getAllNotes(): List<Note>

    @Insert
    fun insert(note: Note)

    @Update
    fun update(note: Note)

    @Delete
    fun delete(note: Note)
}
