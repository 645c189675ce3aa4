package com.yy.mobile.pluginstartlive.startlivecore

/**
 * What the anchor set in the preview: the live title, the cover's path and the chosen label.
 */
class PreviewInfo(
    @JvmField var mConversation: String = "",
    @JvmField var mCoverPath: String = "",
    @JvmField var mPopularLabel: String = ""
)
