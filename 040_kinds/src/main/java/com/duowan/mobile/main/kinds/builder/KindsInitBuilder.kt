/*
 * Initialises the YYABTest SDK: apply installs a Logcat-backed Logger when none was set, copies
 * staged settings onto the config, then calls init with the context, app key and app id. If
 * setLabFeaturesLaunch(true) was called, it then invokes a static proxy method reflectively.
 * Settings therefore reach the config before init runs.
 */
package com.duowan.mobile.main.kinds.builder

import android.content.Context
import android.util.Log

import com.duowan.mobile.main.kinds.ILogger
import com.yy.abtest.YYABTestSDK

class KindsInitBuilder internal constructor(private val context: Context, private val appKey: String, private val appId: String) : BaseConfigBuilder() {


    override fun apply() {

        // Ensures applyInner always has a logger to route SDK logs to.
        if (logger == null) {
            setLogger(Logger())
        }

        applyInner()
        YYABTestSDK.getInstance().init(context, appKey, appId)

        // Only true enables the proxy; null (never set) and false both skip it.
        if (isProxyOpen == true) {
            // The proxy helper is looked up by reflection, so it only takes effect when that class is on the classpath
            try {
                val proxyClazz = Class.forName("com.duowan.kindsActivity.proxy.YYABTestClientProxyHelper")
                val proxyInstance = proxyClazz.getMethod("proxyABTestClientInstance", Context::class.java)
                Logger().i(TAG, "proxy open")
                proxyInstance.invoke(null, context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val TAG = "KindsInitBuilder"
    }

    /**
     * Forwards each level to android.util.Log; the throwable-only e passes an empty message.
     */
    class Logger : ILogger {
        override fun v(tag: String, s: String?) {
            Log.v(tag, s)
        }

        override fun d(tag: String, s: String?) {
            Log.d(tag, s)
        }

        override fun i(tag: String, s: String?) {
            Log.i(tag, s)
        }

        override fun w(tag: String, s: String?) {
            Log.w(tag, s)
        }

        override fun e(tag: String, s: String?) {
            Log.e(tag, s)
        }

        override fun e(tag: String, s: String?, t: Throwable) {
            Log.e(tag, s, t)
        }

        override fun e(tag: String, t: Throwable) {
            Log.e(tag, "", t)
        }
    }
}
