package com.example.imr.splitscreen

import android.app.Application

/**
 * The application class; keeps its instance so code without a context of its own, such as the
 * app-open ad manager, can be built on it.
 */
class MyApplication : Application() {

    companion object {
        /**
         * Set in onCreate, which runs before any activity. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: MyApplication

        fun getApplication(): MyApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
