/*
 * Wraps FlutterInitController.init() as an RxJava Action that a stream can run when it completes.
 */
package com.teldafen.mobile.vivoanchor.component.viewmodel

import com.teldafen.mobile.flutter.FlutterInitController

import io.reactivex.functions.Action

internal object FlutterInitAction : Action {
    override fun run() {
        FlutterInitController.init()
    }
}
