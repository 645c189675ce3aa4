/*
 * Rates the device GPU as 0 weak, 1 average or 2 good from the OpenGL renderer string. The
 * renderer is read once from CommonPref when the class loads. checkGpuPower needs a GL10 whose
 * context is current. It uses the stored string if there is one; otherwise it queries GL, writes
 * the result back to the preference and logs it. Until checkGpuPower runs, mGPUPower stays 0.
 */
package com.duowan.mobile.livebasebiz.media;

import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

import javax.microedition.khronos.opengles.GL10;

public class GpuPowerUtils {
    private final static String PREF_GPUPOWERUTILS_GL_RENDERER = "PREF_GPUPOWERUTILS_GL_RENDERER";
    private static final String TAG = "GpuPowerUtils";
    public static String mGPURender = CommonPref.instance().getString(PREF_GPUPOWERUTILS_GL_RENDERER);
    /**
     * Only checkGpuPower assigns this.
     */
    public static int mGPUPower = 0; // 0:弱，1:一般，2:好


    public static void checkGpuPower(GL10 gl10) {

        // A null GL10 returns early and leaves mGPUPower unchanged.
        if (gl10 == null) {
            return;
        }

        // The stored-string path recomputes the rating without touching GL, and it skips both the
        // preference write and the log.
        if (mGPURender != null && mGPURender.length() > 0) {
            mGPUPower = getGPUPower(mGPURender);
            return;
        }

        mGPURender = gl10.glGetString(GL10.GL_RENDERER);
        mGPUPower = getGPUPower(mGPURender);

        CommonPref.instance().putString(PREF_GPUPOWERUTILS_GL_RENDERER, mGPURender);

        MLog.info(TAG, "checkGpuPower GPURender:" + mGPURender + ", Power:" + mGPUPower);
    }

    public static String getGpuRenderer() {
        return mGPURender;
    }

    /**
     * Checks run in order, each specific model before its family fallback. "Mali-T860" hits
     * Mali-T8 and gives 2, "Mali-T720" falls to plain Mali and gives 0, "Adreno (TM) 418" gives 1,
     * and any renderer that matches nothing gives 0.
     */
    private static int getGPUPower(String gpu) {

        if (gpu.contains("Mali-T8"))
            return 2;

        if (gpu.contains("Mali-T76"))
            return 1;

        if (gpu.contains("Mali-T628"))
            return 1;

        if (gpu.contains("Mali"))
            return 0;

        if (gpu.contains("PowerVR GX6")) {
            return 1;
        }

        if (gpu.contains("PowerVR G6")) {
            return 1;
        }

        if (gpu.contains("PowerVR"))
            return 0;

        if (gpu.contains("Exynos 8")) {
            return 2;
        }

        if (gpu.contains("Exynos 7")) {
            return 1;
        }

        if (gpu.contains("Exynos"))
            return 0;

        if (gpu.contains("Adreno 5") || gpu.contains("Adreno (TM) 5"))
            return 2;

        if (gpu.contains("Adreno 43") || gpu.contains("Adreno (TM) 43"))
            return 2;

        if (gpu.contains("Adreno 42") || gpu.contains("Adreno (TM) 42"))
            return 1;

        if (gpu.contains("Adreno 41") || gpu.contains("Adreno (TM) 41"))
            return 1;

        if (gpu.contains("Adreno 33") || gpu.contains("Adreno (TM) 33"))
            return 1;

        if (gpu.contains("Adreno"))
            return 0;

        return 0;
    }
}
