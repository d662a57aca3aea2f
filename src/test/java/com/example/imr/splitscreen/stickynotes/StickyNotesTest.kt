/*
 * Robolectric tests for the sticky-notes screen, its note dialog, CreateNoteActivity and the
 * home-screen widget. The notes live in a Room database named "notes-database", and the tests open
 * that same database to seed rows and to read them back. The tests rely on this shared file to
 * show that the app writes its changes. The note text pinned to the widget is read through
 * PreferenceManager. Each grid check lays out the RecyclerView, and each dialog check works on the
 * dialog opened last. Whether the launcher supports pin requests is set on the AppWidgetManager
 * shadow before the activity opens.
 */
package com.example.imr.splitscreen.stickynotes

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.room.Room
import com.example.imr.splitscreen.R
import com.example.imr.splitscreen.stickynotes.widget.StickyNoteWidgetProvider
import com.example.imr.splitscreen.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StickyNotesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val appWidgetManager = AppWidgetManager.getInstance(context)
    private val widgets = ComponentName(context, StickyNoteWidgetProvider::class.java)

    /**
     * Room rejects queries on the main thread by default. The tests call the DAO directly on the
     * Robolectric main thread, so allowMainThreadQueries is needed.
     */
    private fun database() =
        Room.databaseBuilder(context, AppDatabase::class.java, "notes-database").allowMainThreadQueries().build()

    /**
     * Each call builds a new activity. A second call therefore shows only what was reloaded from
     * the database.
     */
    private fun openNotes() = Robolectric.buildActivity(StickyNotesActivity::class.java).setup().get()

    /** Texts the grid shows, in order. */
    private fun grid(activity: StickyNotesActivity): List<String> {
        // RecyclerView binds view holders only during layout. Without measure and layout,
        // findViewHolderForAdapterPosition returns null and the cast fails. A height of 2000 px is
        // enough to lay out every note these tests create.
        activity.rvNotes.measure(0, 0)
        activity.rvNotes.layout(0, 0, 480, 2000)
        return (0 until activity.rvNotes.adapter!!.itemCount).map {
            (activity.rvNotes.findViewHolderForAdapterPosition(it) as NotesAdapter.NoteViewHolder).noteContent.text.toString()
        }
    }

    /** Types text into the open note dialog and taps one of its actions. */
    private fun inDialog(text: String?, action: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        // A null text leaves the note's content unchanged, as the delete step needs.
        text?.let { dialog.findViewById<EditText>(R.id.edtNotes).setText(it) }
        dialog.findViewById<View>(action).performClick()
        // Every dialog action is expected to close the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun newNoteIsSavedToTheGrid() {
        val activity = openNotes()
        activity.btnCreateNew.performClick()
        // A new note has nothing to delete, so its dialog hides the delete action.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDelete).visibility)
        inDialog("Buy milk", R.id.llSave)
        assertEquals(listOf("Buy milk"), grid(activity))
        // A new activity lists the note as well, so the note reached the database and was not only
        // added to the grid.
        assertEquals(listOf("Buy milk"), grid(openNotes()))
    }

    @Test
    fun pinningANewNoteSavesItAndAsksTheLauncherToPinTheWidget() {
        // With pin support on, the pin request is expected to leave exactly one widget of this
        // provider.
        shadowOf(appWidgetManager).setRequestPinAppWidgetSupported(true)
        val activity = openNotes()
        activity.btnCreateNew.performClick()
        inDialog("Call Sam", R.id.llPinToHome)
        assertEquals(listOf("Call Sam"), grid(activity))
        assertEquals("Call Sam", PreferenceManager(context).getWidgetNoteText())
        assertEquals(1, appWidgetManager.getAppWidgetIds(widgets).size)
    }

    @Test
    fun pinningWithoutLauncherSupportStillSavesTheText() {
        // Without launcher support no widget is made, but the text is still saved for a widget
        // added later.
        shadowOf(appWidgetManager).setRequestPinAppWidgetSupported(false)
        val activity = openNotes()
        activity.btnCreateNew.performClick()
        inDialog("Water plants", R.id.llPinToHome)
        assertEquals("Water plants", PreferenceManager(context).getWidgetNoteText())
        assertEquals(0, appWidgetManager.getAppWidgetIds(widgets).size)
    }

    @Test
    fun tappedNoteIsEditedPinnedAndDeleted() {
        // The rows are inserted before the activity opens, so its first load sees them. The grid
        // lists them in insertion order.
        database().noteDao().run { insert(Note(content = "First")); insert(Note(content = "Second")) }
        shadowOf(appWidgetManager).setRequestPinAppWidgetSupported(true)
        val activity = openNotes()
        assertEquals(listOf("First", "Second"), grid(activity))

        // Tapping the whole item at position 1 opens the dialog with that note's text filled in.
        activity.rvNotes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("Second", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtNotes).text.toString())
        inDialog("Second, edited", R.id.llSave)
        assertEquals(listOf("First", "Second, edited"), grid(activity))

        (activity.rvNotes.findViewHolderForAdapterPosition(0) as NotesAdapter.NoteViewHolder).noteContent.performClick()
        // The tap above went to the note's text view, not to the item view, and it opens the same
        // editor. Pinning also saves the edited text to the database.
        inDialog("First, pinned", R.id.llPinToHome)
        assertEquals(listOf("First, pinned", "Second, edited"), grid(activity))
        assertEquals("First, pinned", PreferenceManager(context).getWidgetNoteText())
        assertEquals(1, appWidgetManager.getAppWidgetIds(widgets).size)

        activity.rvNotes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Here the delete action shows, because the note already exists.
        inDialog(null, R.id.llDelete)
        assertEquals(listOf("Second, edited"), grid(activity))
    }

    @Test
    fun noteEditorInsertsOrUpdatesAndReturnsOk() {
        // Started without extras, the editor inserts a new note, sets RESULT_OK and finishes.
        val insert = Robolectric.buildActivity(CreateNoteActivity::class.java).setup().get()
        insert.editText.setText("Draft")
        insert.txtSave.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(insert).resultCode)
        assertTrue(insert.isFinishing)
        // Room assigns the id, so the note is looked up by its content. single() fails unless
        // exactly one row matches.
        val id = database().noteDao().getAllNotes().single { it.content == "Draft" }.id

        // The extras "isUpdate" and "id" make the editor update that row instead of inserting a
        // new one.
        val intent = Intent(context, CreateNoteActivity::class.java).putExtra("isUpdate", true).putExtra("id", id)
        val update = Robolectric.buildActivity(CreateNoteActivity::class.java, intent).setup().get()
        update.editText.setText("Final")
        update.txtSave.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(update).resultCode)
        // Only one row remains, with the same id and the new content, so the update did not add a
        // second row.
        assertEquals(listOf(Note(id, "Final")), database().noteDao().getAllNotes())
    }

    @Test
    fun widgetShowsTheSavedNoteText() {
        // The text is stored before the widget exists. createWidget runs the provider's update,
        // which reads this text into the widget.
        PreferenceManager(context).setWidgetNoteText("Pinned text")
        val shadowManager: ShadowAppWidgetManager = shadowOf(appWidgetManager)
        val widgetId = shadowManager.createWidget(StickyNoteWidgetProvider::class.java, R.layout.sticky_note_widget)
        // getViewFor gives the widget's rendered views, so the text shown is read from the
        // layout's note_content view.
        assertEquals("Pinned text", shadowManager.getViewFor(widgetId).findViewById<TextView>(R.id.note_content).text.toString())
    }
}
