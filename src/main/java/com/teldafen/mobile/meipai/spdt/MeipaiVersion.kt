/*
 * Supplies app version strings for the MEIPAI build. getVersion parses a fixed version literal
 * into a VersionUtil.Ver cached in the shared localVer. feedbackVersionName tags installed alpha
 * or beta versions with that literal.
 */
package com.teldafen.mobile.meipai.spdt

import android.content.Context

import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.util.VersionUtil
import com.yy.mobile.util.log.MLog
import com.garvato.core.ent.protos.SpdtVersion

/**
 * @description app版本信息
 */
@SpdtActual(MEIPAI::class)
class MeipaiVersion : SpdtVersion {
    companion object {
        public const val TAG = "SpdtVersion"
        private const val SNAPSHOT = "-"
        private const val DOT = "."

        @Volatile
        var localVer: VersionUtil.Ver? = null
    }

    override fun getVersion(): String {
        return getVerFromStr("8.8.60-6878-null")
    }

    fun feedbackVersionName(context: Context): String {
        var versionName = VersionUtil.getLocalName(context)
        //填入代码版本信息
        if(isTestVersion(versionName)) {
            MLog.info(TAG, "feedbackVersionName -> $versionName")
            // E.g. a local name "2.0-beta" becomes "2.0-beta-dev(8.8.60-6878-null)".
            versionName = "$versionName-dev(8.8.60-6878-null)"
        }
        return versionName
    }

    private fun isTestVersion(versionName : String) : Boolean {
        return versionName.contains("alpha") || versionName.contains("beta")
    }

    private fun getVerFromStr(version: String): String {
        if (localVer != null) {
            return localVer.toString()
        }
        // Keeps only the part before the first hyphen, e.g. "8.8.60-6878-null" becomes "8.8.60".
        val verPure = if (!version.contains("-")) {
            version
        } else {
            version.substring(0, version.indexOf("-"))
        }
        // Strings that fail this pattern return "0.0.0" and leave localVer null, so the next call
        // parses again.
        if (verPure.matches(Regex("\\d{1,}.\\d{1,}.\\d{1,}\\w*"))) {
            var prevPos = 0
            localVer = VersionUtil.Ver().apply {
                var findPos = verPure.indexOf(DOT)
                mMajor = verPure.substring(prevPos, findPos).toInt()
                prevPos = findPos + 1

                findPos = verPure.indexOf(DOT, prevPos)
                mMinor = verPure.substring(prevPos, findPos).toInt()
                prevPos = findPos + 1
                // For "8.8.60" this yields major 8, minor 8 and build 60, with snapshot off.
                mBuild = verPure.substring(prevPos)
                    .split("\\D")[0]
                    .toInt()
                isSnapshot = false
            }
            return localVer.toString()
        }
        return "0.0.0"
    }
}
