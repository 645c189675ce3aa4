// Stand-in for the host's async-content helper: how often the welkin audio may still be shown.
package com.yy.mobile.abtest.asynccontent

object AsyncContentUtils {

    /** Times the host allows the welkin audio to be shown. */
    var welkinAudioLimit = 1

    /** True while the audio has been shown fewer times than the limit. */
    @JvmStatic
    fun canShowWelkinAudio(showCount: Int): Boolean = showCount < welkinAudioLimit
}
