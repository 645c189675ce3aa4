/*
 * Entry point for the gray-release configuration. init picks a storage backend, passes it with a
 * KindsFactory to Kinds, and returns a KindsInitBuilder for further setup. The default backend,
 * ABStorage, answers int and string lookups from the AB-test SDK's layer configs. It memoises each
 * non-null key in the process-wide ABStorageCache maps, so the SDK is queried and reported only on
 * the first lookup of that key. init and the two setting-screen launchers look up the optional
 * kinds-activity classes by name and fall back to logging when those classes are absent.
 */
package com.duowan.mobile.main.kinds

import android.content.Context
import android.content.Intent
import com.duowan.mobile.main.kinds.builder.KindsConfigBuilder
import com.duowan.mobile.main.kinds.builder.KindsInitBuilder
import com.yy.abtest.YYABTestSDK

/**
 *
 *
 * 灰度配置管理
 *
 */
object KindsManager {
    private const val TAG = "KindsManager"

    var mDebugEnv = true
    @JvmField
    var mAppId: String = ""

    @JvmStatic
    var jsonService: SerializationService? = null

    /**
     * 初始化
     */
    @JvmStatic
    fun init(context: Context, appKey: String, appId: String): KindsInitBuilder {
        mAppId = appId

        // Reflection lets this module build without kinds-activity. When SettingActivityStorage
        // exists, it is built around a fresh ABStorage. Otherwise any exception (missing class,
        // missing constructor, failing constructor) falls back to a bare ABStorage.
        Kinds.init(try {
            Class.forName("com.duowan.kindsActivity.SettingActivityStorage")
                    .getConstructor(Context::class.java, KindStorage::class.java)
                    .newInstance(context, ABStorage()) as KindStorage
        } catch (e: Exception) {
            Logger.i(TAG, "this project don't compile kinds-activity")
            ABStorage()
        }, KindsFactory())

        Kinds.setContext(context)

        return KindsInitBuilder(context, appKey, appId)
    }

    /**
     * Only forwards the flag to Kinds and logs the chosen state; nothing is kept here.
     */
    fun setIsReportTipsOpen(isOpen: Boolean) {
        Kinds.setReportTipsOpen(isOpen)
        if (isOpen) {
            Logger.i(TAG, "上报激活开关被打开")
        } else {
            Logger.i(TAG, "上报激活开关未被打开")
        }
    }

    @JvmStatic
    fun getConfigBuilder(): KindsConfigBuilder = KindsConfigBuilder()

    /**
     * 添加特性映射
     */
    @JvmStatic
    fun addKindsMap(moduleNameArray: Array<String>?) = Kinds.addFeatureMap(moduleNameArray)

    /**
     * 添加特性映射
     */
    @JvmStatic
    fun addKindsMap(moduleNameList: List<String>?) = Kinds.addFeatureMap(moduleNameList)

    /**
     * 跳转到设置特性界面
     */
    fun toSettingFeatureActivity(context: Context) {
        // Only ClassNotFoundException is caught, so an exception thrown by startActivity itself
        // still propagates to the caller.
        try {
            val cls = Class.forName("com.duowan.kindsActivity.SettingFeatureActivity")
            val intent = Intent(context, cls)
            context.startActivity(intent)
        } catch (e: ClassNotFoundException) {
            Logger.e(TAG, "this project don't compile kinds-activity")
        }
    }

    fun toNewSettingFeatureActivity(context: Context) {
        try {
            val cls = Class.forName("com.duowan.kindsActivity.NewSettingFeatureActivity")
            val intent = Intent(context, cls)
            context.startActivity(intent)
        } catch (e: ClassNotFoundException) {
            Logger.e(TAG, "this project don't compile kinds-activity")
        }
    }

    @JvmStatic
    @Deprecated("us{@see getConfigBuilder} instead {@see setLogger}")
    fun setLogger(logger: ILogger) {
        Logger.logger = object :ILogger{
            override fun v(tag: String, s: String?) {
                logger.v(tag,s)
            }

            override fun d(tag: String, s: String?) {
                logger.d(tag,s)
            }

            override fun i(tag: String, s: String?) {
                logger.i(tag,s)
            }

            override fun w(tag: String, s: String?) {
                logger.w(tag,s)
            }

            override fun e(tag: String, s: String?) {
                logger.e(tag,s)
            }

            override fun e(tag: String, s: String?, t: Throwable) {
                logger.e(tag,s,t)
            }

            override fun e(tag: String, t: Throwable) {
                logger.e(tag,t)
            }
        }
    }

    /**
     * AB测试
     *
     * <p>
     * 用AB测试实现
    </p> */
    private class ABStorage : KindStorage {

        /**
         * Ignores defaultValue and answers false for every key; writes through putBoolean and the
         * other put methods are dropped.
         */
        override fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
            return false
        }

        override fun putBoolean(key: String?, value: Boolean) {

        }

        /**
         * Passes a null paramId, so the "action" parameter of the layer config is read.
         */
        override fun getInt(key: String?, defaultValue: Int): Int = getInt(key, defaultValue, null)

        /**
         * The cache is keyed by key alone, so once a key is cached, every paramId gets the value
         * stored by the first call for that key.
         */
        fun getInt(key: String?, defaultValue: Int, paramId: String?): Int {
            /**
             * 分层配置的值，使用缓存，尽量少加载
             */
            val abTestCache = ABStorageCache.abTestCacheForInt

            // On a miss for a non-null key, the cache stores the layer value (0 when the layer
            // config is absent), the layer event is reported, and the config is fetched again for
            // this call's result. A null key is never cached, so it reaches the SDK on every call.
            val config: Int? = if (abTestCache!!.containsKey(key)) {
                Logger.i(TAG,"[getInt] key = $key get the abTestCacheForInt")
                abTestCache[key]
            } else {

                //填充缓存
                key?.let { abTestCache[it] = YYABTestSDK.getInstance().getLayerConfig(key)?.optInt(paramId
                        ?: "action") ?: 0 }

                //上报激活
                Logger.i(TAG,"[getInt] key = $key  get the getConfigAndReportHido")
                YYABTestSDK.getInstance().reportLayerEvent(key)
                //AB测试，获取配置
                YYABTestSDK.getInstance().getLayerConfig(key)?.optInt(paramId
                        ?: "action") ?: 0
            }

            //判断配置
            return if (config != null && config > 0) {
                // Only positive values count; 0 and negatives fall back. For example, a cached 0
                // for key k with defaultValue 5 returns 5 on every later call without contacting
                // the SDK.
                Logger.i(TAG,"[getInt] key = $key  config = $config")
                config
            } else {
                Logger.i(TAG,"[getInt] key = $key  config is null, get the defaultValue = $defaultValue")
                defaultValue
            }
        }

        override fun putInt(key: String?, value: Int) {

        }

        override fun getString(key: String?, defaultValue: String): String {
            /**
             * 分层配置的值，使用缓存，尽量少加载
             */
            val abTestCache = ABStorageCache.abTestCacheForString

            // A miss makes one getConfigAndReportHido call, then caches and returns that same
            // value; getInt instead queries the layer config twice.
            val config = if (abTestCache!!.containsKey(key)) {
                Logger.i(TAG,"[getString] key = $key get the abTestCacheForString")
                abTestCache[key]
            } else {

                //填充缓存
                val value = YYABTestSDK.getInstance().getConfigAndReportHido(key)
                key?.let { abTestCache.put( it, value)}

                //上报激活
                Logger.i(TAG,"[getString] key = $key  get the getConfigAndReportHido")
                //AB测试，获取配置
                value
            }

            //判断配置
            return if (config != null && config.isNotEmpty()) {
                // A null or empty config falls back to defaultValue. An empty value cached on the
                // first call keeps doing so without another SDK call.
                Logger.i(TAG,"[getString] key = $key  config = $config")
                config
            } else {
                Logger.i(TAG,"[getString] key = $key  config is null, get the defaultValue = $defaultValue")
                defaultValue
            }
        }

        override fun putString(key: String?, value: String?) {

        }

        override fun isDebug(): Boolean {
            return false
        }

        companion object {
            /**
             * Inside ABStorage this shadows the outer TAG, so ABStorage log lines are tagged
             * "Kinds" rather than "KindsManager".
             */
            const val TAG = "Kinds"

            const val ACTION = "action"
        }

    }

    /**
     * These caches live in an object, so every ABStorage instance shares them, including the one
     * wrapped by SettingActivityStorage.
     */
    object ABStorageCache {
        val abTestCacheForString: MutableMap<String, String> = HashMap()
        val abTestCacheForInt: MutableMap<String, Int> = HashMap()
    }

}
