/*
 * Entry point that records the app id and hands out builders for init and config. It also forwards
 * module-name collections to Kinds, opens optional settings screens by reflection, and installs a
 * logger. mAppId, mDebugEnv and jsonService are public mutable state with no checks here, so each
 * init call simply overwrites mAppId.
 */
package com.duowan.mobile.main.kinds

import android.content.Context
import android.content.Intent
import com.duowan.mobile.main.kinds.builder.KindsConfigBuilder
import com.duowan.mobile.main.kinds.builder.KindsInitBuilder

/**
 * kinds的初始化类
 */
object KindsManager {

    /**
     * TAG
     */
    private const val TAG = "KindsManager"

    /** 获取app id */
    @JvmField
    var mAppId: String = ""

    /** debug环境 */
    var mDebugEnv = true

    /** json解析服务  */
    @JvmStatic
    var jsonService: SerializationService? = null

    //静态方法兼容Java
    @JvmStatic
    fun init(context: Context, appKey: String, appId: String): KindsInitBuilder {
        // mAppId is written before the builder is created, so it already holds the new id if
        // anything reads it while the builder is being set up.
        mAppId = appId
        return KindsInitBuilder(context, appKey, appId)
    }

    @JvmStatic
    fun getConfigBuilder(): KindsConfigBuilder {
        return KindsConfigBuilder()
    }

    /**
     * 新增相应页面开关注入
     */
    @JvmStatic
    fun addKindsMap(moduleNameArray: Array<String>?) {
        // Both overloads pass the collection, possibly null, straight to Kinds.addFeatureMap,
        // which decides how null is handled.
        Kinds.addFeatureMap(moduleNameArray)
    }

    @JvmStatic
    fun addKindsMap(moduleNameList: MutableList<String>?) {
        Kinds.addFeatureMap(moduleNameList)
    }

    fun toSettingFeatureActivity(context: Context) {
        try {
            // Looking the class up by name means the screen opens without a compile-time
            // dependency on it. If the class is absent, the exception is logged and no activity
            // starts. Exceptions thrown by startActivity are not caught.
            val clazz = Class.forName("com.duowan.kindsActivity.SettingFeatureActivity")
            context.startActivity(Intent(context, clazz))
        } catch (e: ClassNotFoundException) {
            Logger.e(TAG, "this project don't compile kinds-activity")
        }
    }

    fun toNewSettingFeatureActivity(context: Context) {
        try {
            // Same lookup-by-name pattern as above, for the newer settings screen.
            val clazz = Class.forName("com.duowan.kindsActivity.NewSettingFeatureActivity")
            context.startActivity(Intent(context, clazz))
        } catch (e: ClassNotFoundException) {
            Logger.e(TAG, "this project don't compile kinds-activity")
        }
    }

    @JvmStatic
    @Deprecated("us{@see getConfigBuilder} instead {@see setLogger}")
    fun setLogger(logger: ILogger) {
        // The caller's logger is wrapped in an anonymous ILogger that forwards all seven calls
        // unchanged, so Logger holds the wrapper rather than the caller's object.
        Logger.setLogger(object : ILogger {
            override fun v(tag: String, s: String?) {
                logger.v(tag, s)
            }

            override fun d(tag: String, s: String?) {
                logger.d(tag, s)
            }

            override fun i(tag: String, s: String?) {
                logger.i(tag, s)
            }

            override fun w(tag: String, s: String?) {
                logger.w(tag, s)
            }

            override fun e(tag: String, s: String?) {
                logger.e(tag, s)
            }

            override fun e(tag: String, s: String?, t: Throwable) {
                logger.e(tag, s, t)
            }

            override fun e(tag: String, t: Throwable) {
                logger.e(tag, t)
            }
        })
    }
}
