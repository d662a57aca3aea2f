package com.example.imr.splitscreen.stickynotes.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews

import com.example.imr.splitscreen.R
import com.example.imr.splitscreen.utils.PreferenceManager

/**
 * Home-screen widget that shows the note text last saved for it by the sticky notes screen.
 */
class StickyNoteWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // A single RemoteViews goes to every id, so all placed widgets show the same note.
        val views = RemoteViews(context.packageName, R.layout.sticky_note_widget)
        // Blank until a note has been saved. This runs only when the widget is updated, not when
        // the text changes.
        views.setTextViewText(R.id.note_content, PreferenceManager(context).getWidgetNoteText())
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}
