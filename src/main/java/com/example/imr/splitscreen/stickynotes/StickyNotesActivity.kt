/*
 * Main sticky-notes screen: it shows every stored note in a three-column grid and lets the user
 * create, edit, delete or pin a note. Reads and writes go through NoteDao on the main thread.
 * After every write, loadNotes reloads the full table into NotesAdapter. Creating and editing
 * share edit_note_layout, with Delete hidden when creating. Pinning saves the text, stores it
 * through PreferenceManager, then asks the launcher to pin a StickyNoteWidgetProvider widget.
 */
package com.example.imr.splitscreen.stickynotes

import android.app.Dialog
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.example.imr.splitscreen.R
import com.example.imr.splitscreen.stickynotes.widget.StickyNoteWidgetProvider
import com.example.imr.splitscreen.utils.PreferenceManager
import com.google.android.material.floatingactionbutton.FloatingActionButton

class StickyNotesActivity : AppCompatActivity() {

    lateinit var btnCreateNew: FloatingActionButton

    lateinit var imgBack: ImageView
    lateinit var rvNotes: RecyclerView

    lateinit var preferenceManager: PreferenceManager

    private lateinit var db: AppDatabase
    private lateinit var notesAdapter: NotesAdapter

    companion object {
        /**
         * Request code matched in onActivityResult. A RESULT_OK under this code shows the pinned
         * toast and reloads the notes.
         */
        const val NEW_NOTE_REQUEST_CODE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sticky_notes)

        rvNotes = findViewById(R.id.rvNotes)
        imgBack = findViewById(R.id.imgBack)
        btnCreateNew = findViewById(R.id.btnCreateNew)

        preferenceManager = PreferenceManager(this)

        // Uses the same database name as the create screen, so both work on one table.
        // allowMainThreadQueries permits the synchronous DAO calls made from click handlers.
        db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java,
            "notes-database"
        ).allowMainThreadQueries().build()

        // Starts empty. loadNotes at the end of onCreate fills it once the layout manager and
        // adapter are attached.
        notesAdapter = NotesAdapter(emptyList(), this)

        rvNotes.layoutManager = GridLayoutManager(this,3)
        rvNotes.adapter = notesAdapter

        btnCreateNew.setOnClickListener {
            openNoteDialog()
        }

        imgBack.setOnClickListener {
            finish()
        }

        loadNotes()
    }

    /**
     * Fetches the whole table and swaps in a fresh ArrayList copy. notifyDataSetChanged then
     * redraws every cell, since no per-item diff is kept.
     */
    private fun loadNotes() {
        val notes = db.noteDao().getAllNotes()
        notesAdapter.notes = ArrayList(notes)
        notesAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the edit dialog for a tapped note. Save and Pin build a new Note with the same id, so
     * Room's update overwrites that row's content.
     */
    fun updateNotes(note: Note) {
        val dialog = Dialog(this)
        val bottomDialog =
            layoutInflater.inflate(R.layout.edit_note_layout, null)

        val saveLayout = bottomDialog.findViewById<LinearLayout>(R.id.llSave)
        val deleteLayout = bottomDialog.findViewById<LinearLayout>(R.id.llDelete)
        val llPinToHome = bottomDialog.findViewById<LinearLayout>(R.id.llPinToHome)
        val edtNotes = bottomDialog.findViewById<EditText>(R.id.edtNotes)

        edtNotes.setText(note.content)

        saveLayout.setOnClickListener {
            val updatedNote = Note(
                id = note.id,
                content = edtNotes.text.toString()
            )
            db.noteDao().update(updatedNote)
            loadNotes()
            dialog.dismiss()
        }

        deleteLayout.setOnClickListener {
            deleteNotes(note)
            dialog.dismiss()
        }

        // Saves the edited text before storing it for the widget and requesting the pin, so the
        // database and the widget text match.
        llPinToHome.setOnClickListener {
            val updatedNote = Note(
                id = note.id,
                content = edtNotes.text.toString()
            )
            db.noteDao().update(updatedNote)
            loadNotes()
            preferenceManager.setWidgetNoteText(edtNotes.text.toString())
            requestToPinWidget(edtNotes.text.toString())
            dialog.dismiss()
        }

        // After show(), the window is stretched to full screen width, and its height wraps the
        // content.
        dialog.setContentView(bottomDialog)
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Pinning needs API 26 or later and a launcher that supports it. Otherwise the method returns
     * without doing anything, and the note stays saved by the caller.
     */
    private fun requestToPinWidget(noteContent: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = getSystemService(AppWidgetManager::class.java)
            val myWidget = ComponentName(this, StickyNoteWidgetProvider::class.java)
            val extras = Bundle()
            extras.putString("content", noteContent)

            if (appWidgetManager!!.isRequestPinAppWidgetSupported) {
                val requestPinAppWidgetCallback = PendingIntent.getBroadcast(
                    this, 0,
                    Intent(this, StickyNotesActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
                appWidgetManager.requestPinAppWidget(myWidget, extras, requestPinAppWidgetCallback)
            }
        }
    }

    /**
     * Create dialog: it uses the same layout as editing, but Delete is hidden because no row
     * exists yet. Save and Pin insert a Note with id 0, so Room generates its key.
     */
    private fun openNoteDialog() {
        val dialog = Dialog(this)
        val bottomDialog =
            layoutInflater.inflate(R.layout.edit_note_layout, null)

        val saveLayout = bottomDialog.findViewById<LinearLayout>(R.id.llSave)
        val deleteLayout = bottomDialog.findViewById<LinearLayout>(R.id.llDelete)
        val llPinToHome = bottomDialog.findViewById<LinearLayout>(R.id.llPinToHome)
        val edtNotes = bottomDialog.findViewById<EditText>(R.id.edtNotes)

        deleteLayout.visibility = View.GONE

        saveLayout.setOnClickListener {
            db.noteDao().insert(Note(content = edtNotes.text.toString()))
            loadNotes()
            dialog.dismiss()
        }

        llPinToHome.setOnClickListener {
            db.noteDao().insert(Note(content = edtNotes.text.toString()))
            loadNotes()
            preferenceManager.setWidgetNoteText(edtNotes.text.toString())
            requestToPinWidget(edtNotes.text.toString())
            dialog.dismiss()
        }

        dialog.setContentView(bottomDialog)
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    /**
     * Deletes the row matching the note's primary key and reloads the grid. The edit dialog's
     * Delete button calls this.
     */
    fun deleteNotes(note: Note) {
        db.noteDao().delete(note)
        loadNotes()
    }

    /**
     * Reacts only to NEW_NOTE_REQUEST_CODE with RESULT_OK by showing a toast and reloading. Any
     * other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == NEW_NOTE_REQUEST_CODE && resultCode == RESULT_OK) {
            Toast.makeText(this, "Notes pinned to your Home Screen", Toast.LENGTH_SHORT).show()
            loadNotes()
        }
    }

}
