package com.yy.mobile.pluginstartlive.viewmodel

/** The preview is not ready to go live. */
open class PreviewException(message: String? = null) : Exception(message)

/** The chosen cover could not be uploaded. */
class CoverUploadFailException(message: String? = null) : Exception(message)
