package com.example.imr.splitscreen.utils

import android.content.Context

/**
 * The app's saved settings: the first-run flag and the note text shown by the home-screen widget.
 */
class PreferenceManager(context: Context) {

    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCES_NAME = "split_screen_preferences"
        // The key names are what is stored on disk. Renaming one loses saved values, and
        // onboarding would run again.
        private const val IS_FIRST_TIME = "is_first_time"
        private const val WIDGET_NOTE_TEXT = "widget_note_text"
    }

    /**
     * True until onboarding is finished.
     */
    fun getIsFirstTime(): Boolean = preferences.getBoolean(IS_FIRST_TIME, true)

    fun setIsFirstTime(isFirstTime: Boolean) {
        // apply writes to disk in the background. Later reads in this process see the new value at
        // once.
        preferences.edit().putBoolean(IS_FIRST_TIME, isFirstTime).apply()
    }

    /**
     * Returns "" when nothing has been saved yet.
     */
    fun getWidgetNoteText(): String = preferences.getString(WIDGET_NOTE_TEXT, "") ?: ""

    fun setWidgetNoteText(noteText: String) {
        // This only stores the text. The widget picks it up in its next onUpdate.
        preferences.edit().putString(WIDGET_NOTE_TEXT, noteText).apply()
    }
}
