package com.yy.mobile.pluginstartlive.template

/**
 * The three stages of the anchor live screen: preview before going live, the formal live, and the
 * end summary.
 */
enum class Scene {
    Preview,
    FormalLive,
    LiveEnd
}
