/*
 * Collects optional settings for the YYABTest SDK through chained setters and copies them onto the
 * SDK config object in applyInner. Each setter only stores its value, except setDebugEnv, which
 * also writes KindsManager.mDebugEnv at once. Fields left null are skipped, so only the settings
 * the caller chose reach the config. Subclasses decide in apply when applyInner runs and what
 * follows it.
 */
package com.duowan.mobile.main.kinds.builder

import com.duowan.mobile.main.kinds.ILogger
import com.duowan.mobile.main.kinds.KindsManager
import com.duowan.mobile.main.kinds.Logger
import com.duowan.mobile.main.kinds.SerializationService
import com.yy.abtest.IYYABTestConfig
import com.yy.abtest.IYYABTestLog
import com.yy.abtest.YYABTestSDK
import com.yy.abtest.http.IHttpClient

abstract class BaseConfigBuilder internal constructor() {
    /**
     * Every setting is nullable; null means the caller never set it, and applyInner then does not
     * call the matching config setter.
     */
    private var isOverseasEnv: Boolean? = null
    private var isDebugEnv: Boolean? = null
    protected var isProxyOpen: Boolean? = null
    private var mStrategy: Int? = null
    private var mUid: Long? = null
    private var mChannel: String? = null
    protected var logger: ILogger? = null
    private var mAreaCode: String? = null
    private var mImei: String? = null
    private var mExtParam: String? = null
    private var mHttpClient: IHttpClient? = null
    private var mMacll: String? = null
    private var mJsonService: SerializationService? = null
    /**
     * Taken from the SDK singleton when the builder is constructed; applyInner writes every staged
     * value to this object.
     */
    protected val config: IYYABTestConfig = YYABTestSDK.getInstance().config()

    fun setOverseasEnv(isOverseasEnv: Boolean): BaseConfigBuilder {
        this.isOverseasEnv = isOverseasEnv
        return this
    }

    fun setDebugEnv(isDebugEnv: Boolean): BaseConfigBuilder {
        this.isDebugEnv = isDebugEnv
        // Unlike the other setters, this takes effect on KindsManager immediately, before apply is
        // ever called.
        KindsManager.mDebugEnv = isDebugEnv
        return this
    }

    fun setLabFeaturesLaunch(isOpen: Boolean): BaseConfigBuilder {
        // Read by KindsInitBuilder.apply to decide whether to install the proxy helper.
        isProxyOpen = isOpen
        return this
    }

    fun setRequestStrategy(strategy: Int): BaseConfigBuilder {
        mStrategy = strategy
        return this
    }

    fun setUid(uid: Long): BaseConfigBuilder {
        mUid = uid
        return this
    }

    fun setChannel(channel: String): BaseConfigBuilder {
        mChannel = channel
        return this
    }

    fun setLogger(logger: ILogger): BaseConfigBuilder {
        this.logger = logger
        return this
    }

    fun setAreaCode(areaCode: String): BaseConfigBuilder {
        mAreaCode = areaCode
        return this
    }

    fun setImer(imei: String): BaseConfigBuilder {
        mImei = imei
        return this
    }

    fun setExtParam(extParam: String): BaseConfigBuilder {
        mExtParam = extParam
        return this
    }

    fun setHttpClient(httpClient: IHttpClient): BaseConfigBuilder {
        mHttpClient = httpClient
        return this
    }

    fun setMac(mac: String): BaseConfigBuilder {
        mMacll = mac
        return this
    }

    fun setSerializationService(jsonService: SerializationService): BaseConfigBuilder {
        mJsonService = jsonService
        return this
    }

    abstract fun apply()

    /**
     * Subclasses call this from apply before config.apply or SDK init, so the values are on config
     * by then.
     */
    protected fun applyInner() {
        isOverseasEnv?.let { config.setUseInternationalEnv(it) }
        isDebugEnv?.let { config.setUseDebugEnv(it) }
        mStrategy?.let { config.setABTestType(it) }
        mUid?.let { config.setUid(it) }
        mChannel?.let { config.setChannel(it) }

        // Wraps the ILogger in an IYYABTestLog adapter so SDK log calls reach it, and also
        // installs it as the Kinds Logger.
        logger?.let { logger ->
            config.setLoger(object : IYYABTestLog {
                override fun warn(tag: String?, msg: String?) {
                    // Null tags become an empty string because ILogger takes a non-null tag, while
                    // messages pass through as nullable.
                    logger.w(tag ?: "", msg)
                }

                override fun info(tag: String?, msg: String?) {
                    logger.i(tag ?: "", msg)
                }

                override fun error(tag: String?, msg: String?) {
                    logger.e(tag ?: "", msg)
                }

                override fun error(tag: String?, msg: String?, throwable: Throwable?) {
                    // This ILogger.e overload needs a non-null throwable, so a missing one is
                    // replaced by a new RuntimeException, which carries a stack trace from this
                    // point.
                    logger.e(tag ?: "", msg, throwable ?: RuntimeException())
                }

                override fun verbose(tag: String?, msg: String?) {
                    logger.v(tag ?: "", msg)
                }

                override fun debug(tag: String?, msg: String?) {
                    logger.d(tag ?: "", msg)
                }

            })
            Logger.setLogger(logger)
        }

        mAreaCode?.let { config.setAreaCode(it) }
        mImei?.let { config.setImei(it) }
        mExtParam?.let { config.setExtParam(it) }
        mHttpClient?.let { config.setHttpClient(it) }
        mMacll?.let { config.setMac(it) }
        // Inside let the value is non-null, so KindsManager.jsonService is overwritten only when a
        // service was set.
        mJsonService?.let { KindsManager.jsonService = mJsonService }

    }
}
