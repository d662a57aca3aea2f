/*
 * Holds one video's file path, duration text and display name.
 */
package com.example.imr.splitscreen.floatingplayer

class VideosModel(
    var path: String,
    var duration: String,
    var name: String
) {
}
