package com.duowan.mobile.main.kinds

/**
 * Facade that all logging in this package goes through. Call setLogger to redirect output; by
 * default it goes to android.util.Log.
 */
object Logger : ILogger {
    private var logger: ILogger = MyLogger()

    fun setLogger(logger: ILogger) {
        this.logger = logger
    }

    override fun v(TAG: String, s: String?) {
        logger.v(TAG,s)
    }

    override fun d(TAG: String, s: String?) {
        logger.d(TAG,s)
    }

    override fun i(TAG: String, s: String?) {
        logger.i(TAG,s)
    }

    override fun w(TAG: String, s: String?) {
        logger.w(TAG,s)
    }

    override fun e(TAG: String, s: String?) {
        logger.e(TAG,s)
    }

    override fun e(TAG: String, s: String?, t: Throwable) {
        logger.e(TAG,s,t)
    }

    override fun e(TAG: String, t: Throwable) {
        logger.e(TAG,t)
    }
}
