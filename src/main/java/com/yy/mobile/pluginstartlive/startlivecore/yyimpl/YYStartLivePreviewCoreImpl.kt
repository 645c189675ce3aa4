package com.yy.mobile.pluginstartlive.startlivecore.yyimpl

import com.garvato.core.UrlSettings
import com.yy.mobile.http.RequestManager
import com.yy.mobile.pluginstartlive.startlivecore.IStartLivePreviewCore
import com.yy.mobile.pluginstartlive.viewmodel.CoverUploadFailException
import com.yy.mobile.util.log.MLog
import io.reactivex.Observable
import java.io.File

/**
 * The cover picture is uploaded through the host's HTTP client to the upload address
 * (UrlSettings.UPLOAD_URL); the server's answer is the cover's URL. A failed upload ends the
 * stream with [CoverUploadFailException].
 */
class YYStartLivePreviewCoreImpl : IStartLivePreviewCore {

    override fun uploadCover(path: String): Observable<String> = Observable.create { emitter ->
        MLog.info(TAG, "uploadCover path = $path")
        RequestManager.instance().submitUploadRequest(UrlSettings.UPLOAD_URL, File(path), {
            emitter.onNext(it.trim())
            emitter.onComplete()
        }, {
            MLog.error(TAG, "uploadCover error: ${it.message}")
            emitter.onError(CoverUploadFailException(it.message))
        })
    }

    companion object {
        private const val TAG = "YYStartLivePreviewCoreImpl"
    }
}
