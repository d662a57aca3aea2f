/*
 * Feeds note texts into a RecyclerView grid. Tapping a cell hands that note back to the hosting
 * StickyNotesActivity, which opens its edit dialog.
 */
package com.example.imr.splitscreen.stickynotes

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.imr.splitscreen.R

/**
 * The caller replaces notes wholesale and must then call notifyDataSetChanged. The context must be
 * a StickyNotesActivity, or the casts in the click handlers throw ClassCastException.
 */
class NotesAdapter(var notes: List<Note>, var context: Context) :
    RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.note_item, parent, false)
        return NoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = notes[position]
        holder.noteContent.text = note.content
        // Lets long note text scroll inside its cell instead of being cut off.
        holder.noteContent.movementMethod = ScrollingMovementMethod()

        holder.itemView.setOnClickListener {
            (context as StickyNotesActivity).updateNotes(note)
        }

        // The text view gets the same listener as the whole item, so a tap on the text itself also
        // opens the dialog.
        holder.noteContent.setOnClickListener {
            (context as StickyNotesActivity).updateNotes(note)
        }
    }

    override fun getItemCount(): Int = notes.size

    class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val noteContent: TextView = view.findViewById(R.id.note_content)

    }

}
