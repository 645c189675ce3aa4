/*
 * Performs first-time setup of Kinds and the A/B-test SDK for a context, app key and app id. build
 * chooses the storage and initialises Kinds with it. apply installs a logcat Logger if none was
 * set, forwards the stored settings, initialises YYABTestSDK and, when the lab menu is on,
 * installs a client proxy. Both steps use reflection so kinds-activity stays optional: if it is
 * absent, build falls back to plain ABStorage and apply only logs the error.
 */
package com.duowan.mobile.main.kinds.builder

import android.content.Context
import android.util.Log
import com.duowan.mobile.main.kinds.ABStorage
import com.duowan.mobile.main.kinds.ILogger
import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.Kinds
import com.duowan.mobile.main.kinds.KindsFactory
import com.yy.abtest.YYABTestSDK

class KindsInitBuilder constructor(
    private val context: Context,
    private val appKey: String,
    private val appId: String
) : BaseConfigBuilder() {

    companion object {
        const val TAG = "KindsInitBuilder"
    }

    override fun build(): BaseConfigBuilder {
        logger?.i(TAG, "apply isProxy:$isProxyOpen")

        // The reflective storage wraps a fresh ABStorage. Any exception, such as a missing class
        // or a failing constructor, falls back to an unwrapped ABStorage.
        val storage = if (isProxyOpen) {
            try {
                // use reflection to avoid dependence on kinds-activity
                Class.forName("com.duowan.kindsActivity.SettingActivityStorage")
                    .getConstructor(Context::class.java, KindStorage::class.java)
                    .newInstance(context, ABStorage()) as KindStorage
            } catch (e: Exception) {
                logger?.i(TAG, "this project don't compile kinds-activity")
                ABStorage()
            }
        } else {
            ABStorage()
        }

        Kinds.init(storage, KindsFactory())
        Kinds.setContext(context)
        return this
    }

    override fun apply() {
        // Set before applyInner so that the SDK logging adapter and Kinds' Logger both receive a
        // logger even when the caller supplied none.
        if (logger == null)
            logger = Logger()

        // Settings are written to config before the SDK init call below, so they are in place when
        // the SDK starts.
        applyInner()

        YYABTestSDK.getInstance().init(context, appKey, appId)
        //在 YYABTestSDK init 之后
        if (isProxyOpen) {
            try {
                //use reflection to avoid dependence on kinds-activity
                val proxyClazz = Class.forName("com.duowan.kindsActivity.proxy.YYABTestClientProxyHelper")
                val method = proxyClazz.getMethod("proxyABTestClientInstance",Context::class.java)
                logger?.let {
                    logger?.i(TAG,"proxy open")
                }
                // A null receiver means proxyClazz's proxyABTestClientInstance is invoked as a
                // static method. Failures are logged and do not stop initialisation.
                method.invoke(null,context)
            } catch(e:Exception){
                logger?.e(TAG, e)
            }
        }
    }

    /* -------------------- default Logger -------------------- */
    class Logger : ILogger {

        override fun v(tag: String, s: String?) { Log.v(tag, s) }

        override fun d(tag: String, s: String?) { Log.d(tag, s) }

        override fun i(tag: String, s: String?) { Log.i(tag, s) }

        override fun w(tag: String, s: String?) { Log.w(tag, s) }

        override fun e(tag: String, s: String?) { Log.e(tag, s) }

        override fun e(tag: String, s: String?, t: Throwable) { Log.e(tag, s, t) }

        /**
         * ILogger's throwable-only overload carries no message, so an empty string is passed to
         * Log.e.
         */
        override fun e(tag: String, t: Throwable) { Log.e(tag, "", t) }
    }
}
