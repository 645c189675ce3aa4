package com.yy.mobile.pluginstartlive.startlivecore

import io.reactivex.Observable

/**
 * Preview-side services; uploadCover gives the URL of the uploaded cover image.
 */
interface IStartLivePreviewCore {
    fun uploadCover(path: String): Observable<String>
}
