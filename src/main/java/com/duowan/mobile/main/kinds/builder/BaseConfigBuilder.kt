/*
 * Collects optional A/B-test settings through chained setters and pushes them into the YYABTestSDK
 * config in a single pass. Each setter only stores its value in a nullable field, except
 * setDebugEnv, which also writes KindsManager.mDebugEnv at once. Later, applyInner forwards every
 * non-null field to config, Kinds or KindsManager, so any setting never set leaves the SDK's
 * existing value untouched. Subclasses decide what build prepares and when applyInner runs from
 * apply. Setters must be called before apply, because a value stored afterwards reaches the SDK
 * only on a later applyInner call.
 */
package com.duowan.mobile.main.kinds.builder

import com.duowan.mobile.main.kinds.ILogger
import com.duowan.mobile.main.kinds.Kinds
import com.duowan.mobile.main.kinds.KindsManager
import com.duowan.mobile.main.kinds.Logger
import com.duowan.mobile.main.kinds.SerializationService
import com.yy.abtest.IYYABTestConfig
import com.yy.abtest.IYYABTestLog
import com.yy.abtest.YYABTestSDK
import com.yy.abtest.http.IHttpClient

abstract class BaseConfigBuilder {
    /**
     * Null here and in the fields below means "not set", which makes applyInner skip the value
     * instead of overwriting the SDK default.
     */
    private var isOverseasEnv: Boolean? = null
    private var isDebugEnv: Boolean? = null
    private var strategy: Int? = null
    private var uid: Long? = null
    private var channel: String? = null
    protected var logger: ILogger? = null
    private var areaCode: String? = null
    private var imei: String? = null
    private var extParam: String? = null
    private var httpClient: IHttpClient? = null
    private var mac: String? = null
    private var jsonService: SerializationService? = null
    private var androidid: String? = null
    private var oaid: String? = null

    /**
     * 控制是否启用「实验菜单」，仅作为拓展作用，与 kinds-sdk 无关。
     */
    protected var isProxyOpen = false

    /**
     * Fetched once when the builder is constructed; every applyInner call on this builder writes
     * into this same object.
     */
    protected val config: IYYABTestConfig = YYABTestSDK.getInstance().config()

    /**
     * Kotlin maps Boolean? to java.lang.Boolean and Boolean to boolean, so these protected
     * nullable accessors can coexist with the public chained overloads further down. Subclasses
     * can use them to reset the value to null so applyInner skips it.
     */
    private var isUseHttp:Boolean? = null;//是否使用http请求
    protected fun isUseHttp() = isUseHttp
    protected fun setUseHttp(isUseHttp: Boolean?) {
        this.isUseHttp = isUseHttp
    }

    /**
     * Same nullable pattern as isUseHttp, but applyInner routes this value to Kinds rather than to
     * the SDK config.
     */
    private var isReportTipsOpen:Boolean? = null;//取数上报提示开关
    protected fun isReportTipsOpen() = isReportTipsOpen
    protected fun setReportTipsOpen(isReportTipsOpen: Boolean?) {
        this.isReportTipsOpen = isReportTipsOpen
    }

    /**
     * 设置海外环境。
     *
     * @param isOverseasEnv true为海外
     *
     * @return [BaseConfigBuilder]
     */
    fun setOverseasEnv(isOverseasEnv: Boolean): BaseConfigBuilder {
        this.isOverseasEnv = isOverseasEnv
        return this
    }

    /**
     * 设置 DEBUG 的环境。
     *
     * @param isDebugEnv true为DEBUG
     *
     * @return [BaseConfigBuilder]
     */
    fun setDebugEnv(isDebugEnv: Boolean): BaseConfigBuilder {
        this.isDebugEnv = isDebugEnv
        // Written immediately rather than in applyInner, so KindsManager sees the debug flag even
        // if apply is never called.
        KindsManager.mDebugEnv = isDebugEnv
        return this
    }

    /**
     * 设置实验菜单是否启动。
     *
     * @return [BaseConfigBuilder]
     */
    fun setLabFeaturesLaunch(isOpen: Boolean): BaseConfigBuilder {
        // applyInner never forwards this flag; it is read only by subclasses, for example when
        // KindsInitBuilder picks the storage and installs the client proxy.
        this.isProxyOpen = isOpen
        return this
    }

    /**
     * 设置数据拉取策略。
     *
     * @param strategy 拉取策略类型
     *
     * @return [BaseConfigBuilder]
     */
    fun setRequestStrategy(strategy: Int): BaseConfigBuilder {
        this.strategy = strategy
        return this
    }

    /**
     * 设置[uid] 通行id。
     *
     * @return [BaseConfigBuilder]
     */
    fun setUid(uid: Long): BaseConfigBuilder {
        this.uid = uid
        return this
    }

    /**
     * 渠道
     *
     * @return [BaseConfigBuilder]
     */
    fun setChannel(channel: String): BaseConfigBuilder {
        this.channel = channel
        return this
    }

    /**
     * 日志输出。
     *
     * @param logger [ILogger]日志接口
     *
     * @return [BaseConfigBuilder]
     */
    fun setLogger(logger: ILogger): BaseConfigBuilder {
        this.logger = logger
        return this
    }

    /**
     * 区域枚举简写
     *
     * @return [BaseConfigBuilder]
     */
    fun setAreaCode(areaCode: String): BaseConfigBuilder {
        this.areaCode = areaCode
        return this
    }

    /**
     * 设置 [imei] 手机识别码。
     *
     * @return [BaseConfigBuilder]
     */
    fun setImer(imei: String): BaseConfigBuilder {
        this.imei = imei
        return this
    }

    /** 设置拓展参数。 */
    fun setExtParam(extParam: String): BaseConfigBuilder {
        this.extParam = extParam
        return this
    }

    fun setHttpClient(httpClient: IHttpClient): BaseConfigBuilder {
        this.httpClient = httpClient
        return this
    }

    /**
     * 设置 [mac] 手机网卡地址。
     *
     * @return [BaseConfigBuilder]
     */
    fun setMac(mac: String): BaseConfigBuilder {
        this.mac = mac
        return this
    }

    /**
     * 设置 json 序列化服务。
     *
     * @return [BaseConfigBuilder]
     */
    fun setSerializationService(jsonService: SerializationService): BaseConfigBuilder {
        this.jsonService = jsonService
        return this
    }

    fun setUseHttp(isUseHttp: Boolean): BaseConfigBuilder {
        this.isUseHttp = isUseHttp
        return this
    }

    fun setReportTipsOpen(isReportTipsOpen: Boolean): BaseConfigBuilder {
        this.isReportTipsOpen = isReportTipsOpen
        return this
    }

    fun setOaid(oaid: String): BaseConfigBuilder {
        this.oaid = oaid
        return this
    }

    fun setAndroidId(androidId: String): BaseConfigBuilder {
        this.androidid = androidId
        return this
    }

    /**
     * Forwards each non-null field once, in the order written here. Calling it again reapplies
     * every stored value, and fields left null keep whatever the SDK already holds.
     */
    protected fun applyInner(){
        isOverseasEnv?.let {
            config.setUseInternationalEnv(it)
        }

        isDebugEnv?.let {
            config.setUseDebugEnv(it)
        }

        strategy?.let {
            config.setABTestType(it)
        }

        uid?.let {
            config.setUid(it)
        }

        channel?.let {
            config.setChannel(it)
        }

        // Adapts the Kinds ILogger to the SDK's IYYABTestLog. Null SDK tags become "" because
        // ILogger takes a non-null tag, while messages pass through as they are.
        logger?.let {
            // forwards SDK logs to the configured logger
            config.setLoger(object : IYYABTestLog {
                override fun debug(tag: String?, msg: String?) {
                    it.d(tag ?: "", msg)
                }

                override fun info(tag: String?, msg: String?) {
                    it.i(tag ?: "", msg)
                }

                override fun warn(tag: String?, msg: String?) {
                    it.w(tag ?: "", msg)
                }

                override fun error(tag: String?, msg: String?) {
                    it.e(tag ?: "", msg)
                }
            })
            // The same logger is also handed to Kinds' Logger, so Kinds and the SDK write to one
            // sink.
            Logger.setLogger(it)
        }

        areaCode?.let {
            config.setAreaCode(it)
        }

        imei?.let {
            config.setImei(it)
        }

        extParam?.let {
            config.setExtParam(it)
        }

        httpClient?.let {
            config.setHttpClient(it)
        }

        mac?.let {
            config.setMac(it)
        }
        oaid?.let {
            config.setOaid(it)
        }
        androidid?.let {
            config.setAndroidId(it)
        }
        // The serializer is stored on KindsManager, not on the SDK config.
        jsonService?.let {
            KindsManager.jsonService = jsonService
        }

        isUseHttp?.let{
            config.setUseHttp(it)
        }

        isReportTipsOpen?.let{
            // Goes to Kinds, not to the SDK config.
            Kinds.setReportTipsOpen(it)
        }
    }

    /**
     * Returns the builder so that build can be chained straight into apply.
     */
    abstract fun build(): BaseConfigBuilder
    abstract fun apply()

}
