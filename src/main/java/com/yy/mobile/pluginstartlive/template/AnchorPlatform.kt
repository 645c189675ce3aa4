package com.yy.mobile.pluginstartlive.template

/**
 * Where the anchor streams from: the phone's own camera, or a PC client that pushes the stream.
 */
enum class AnchorPlatform {
    PHONE,
    PC
}
