/*
 * Screen that saves one note's text to the Room database. It either inserts a new row or
 * overwrites an existing one, then finishes with RESULT_OK.
 */
package com.example.imr.splitscreen.stickynotes

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import com.example.imr.splitscreen.R

class CreateNoteActivity : AppCompatActivity() {
    lateinit var txtSave: TextView
    lateinit var editText: EditText
    /**
     * Read from the launching intent in onCreate. When true, Save overwrites the row whose id came
     * in the "id" extra.
     */
    var isUpdate: Boolean = false

    private lateinit var db: AppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_note)

        txtSave = findViewById(R.id.txtSave)
        editText = findViewById(R.id.editText)

        isUpdate = intent.getBooleanExtra("isUpdate", false)

        // Initialize Room database
        db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java,
            "notes-database"
        ).allowMainThreadQueries().build()

        // Listeners are attached only after db and isUpdate are set, because the click handler
        // reads both.
        setListeners()
    }

    fun setListeners() {
        txtSave.setOnClickListener {
            val noteText = editText.text.toString()

            if (isUpdate) {
                // If the intent has no "id" extra, the id falls back to 0, and Room's update only
                // changes a row whose primary key matches.
                val note = Note(id = intent.getIntExtra("id", 0), noteText)
                db.noteDao().update(note)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                val note = Note(content = noteText)
                db.noteDao().insert(note)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

}
