/*
 * Declares the Room database for the notes table at schema version 1 and exposes its NoteDao.
 */
package com.example.imr.splitscreen.stickynotes

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Note::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun noteDao(): NoteDao
}
