package com.example.imr.splitscreen.utils

/**
 * The apps that open in floating windows. Values start at 1, since 0 stands for none.
 */
enum class AppsEnum(val value: Int) {
    /**
     * These numbers travel as window ids, for example in WindowClosedListener. Renumbering changes
     * which app a value means.
     */
    Youtube(1),
    DailyMotion(2),
    Google(3),
    Instagram(4),
    Facebook(5),
    Twitter(6),
    SnapChat(7),
    WhatsApp(8),
    Likee(9),
    BigoLive(10),
    SnackVideo(11),
    Translator(12)
}
