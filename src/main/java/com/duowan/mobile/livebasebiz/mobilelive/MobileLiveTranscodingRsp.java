/*
 * Static parsers that turn JSON text from the transcoding service into either a mic-permission
 * flag or a MobileLiveTranscodingInfo. That object holds mic and code transcode entries, play
 * codes, encode settings, code, uri and beauty params. There are two parseMsg forms. The first
 * reads an envelope with top-level code and uri, plus a data object whose mic and code sections
 * are objects keyed by index strings. The second takes the data as the top level, reads those
 * sections as arrays, and sets code and uri itself. Each parser catches its own exceptions and
 * logs them. It then returns false or null, so callers must handle a null result.
 */
package com.duowan.mobile.livebasebiz.mobilelive;

import android.text.TextUtils;

import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.BlankUtil;
import com.garvato.core.media.MobileLiveTranscodeInfo;
import com.garvato.core.media.MobileLiveTranscodingInfo;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class MobileLiveTranscodingRsp {

    private static final String TAG = "MobileLiveTranscodingRsp";

    public static boolean parseIsAllowMic(String msg) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "parseIsAllowMic");
        }
        // Stays false for empty input, a missing data object or any parse error.
        boolean isAllowMic = false;
        if (!TextUtils.isEmpty(msg)) {
            try {
                JSONObject temp = new JSONObject(msg);
                // optJSONObject returns null when data is absent. The next line then throws a
                // NullPointerException, and the Throwable catch turns it into false.
                JSONObject jsonObject = temp.optJSONObject("data");
                // Only a result of exactly 1 counts. {"data":{"result":1}} gives true; a result of
                // 2 or a missing result (read as 0) gives false.
                isAllowMic = jsonObject.optInt("result", 0) == 1;
                MLog.info(TAG,"isAllowMic " + isAllowMic);
            } catch (Throwable e) {
                MLog.error(TAG, "parse error! " + e);
            }
        }
        return isAllowMic;
    }


    public static MobileLiveTranscodingInfo parseMsg(String msg) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "parseMsg msg = " + msg);
        }
        try {
            // Input that BlankUtil treats as blank is logged and gives null before any JSON
            // parsing.
            if (BlankUtil.isBlank(msg)) {
                MLog.error(TAG, "parseMsg error msg = " + msg);
                return null;
            }

            JSONObject jsonObject = new JSONObject(msg);
            // A missing code becomes 0 and a missing uri becomes an empty string; neither is
            // rejected.
            final int code = jsonObject.optInt("code");
            final String uri = jsonObject.optString("uri");
            final JSONObject dataObject = jsonObject.optJSONObject("data");
            // The data object is required: without it, this line throws, and the catch returns
            // null.
            final String beautyParam = dataObject.optString("meiyan");

            final MobileLiveTranscodingInfo info = new MobileLiveTranscodingInfo();

            // The mic, encode, code and playcode sections are each optional, and any missing one
            // is simply skipped.
            JSONObject micJson = dataObject.optJSONObject("mic");
            JSONObject encodeIdJson = dataObject.optJSONObject("encode");
            JSONObject codeJson = dataObject.optJSONObject("code");
            JSONObject playCodeJson = dataObject.optJSONObject("playcode");

            if (!BlankUtil.isBlank(micJson)) {
                // Each key's object becomes one model whose index is the key itself, e.g. "2".
                // Entries are added in the order keys() returns them.
                Iterator<String> keyStr = micJson.keys();
                while(keyStr.hasNext()) {
                    String key = keyStr.next();
                    JSONObject obj = micJson.optJSONObject(key);
                    // Values under a key that are not JSON objects are skipped.
                    if(!BlankUtil.isBlank(obj)) {
                        MobileLiveTranscodeInfo model = JsonParser.parseJsonObject(obj.toString(), MobileLiveTranscodeInfo.class);
                        model.index = key;
                        info.transMicInfos.add(model);
                    }
                }
            }

            if (!BlankUtil.isBlank(codeJson)) {
                Iterator<String> keyStr = codeJson.keys();
                while(keyStr.hasNext()) {
                    String key = keyStr.next();
                    JSONObject obj = codeJson.optJSONObject(key);
                    if(!BlankUtil.isBlank(obj)) {
                        MobileLiveTranscodeInfo model = JsonParser.parseJsonObject(obj.toString(), MobileLiveTranscodeInfo.class);
                        model.index = key;
                        info.transCodeInfos.add(model);
                    }
                }
            }

            if (!BlankUtil.isBlank(playCodeJson)) {
                info.hcode = playCodeJson.optString("hcode");
                info.vcode = playCodeJson.optString("vcode");
            }

            // Encode settings are copied only when the new info already holds an encodeInfo;
            // otherwise the encode section is ignored.
            if (info.encodeInfo != null && encodeIdJson != null) {
                info.encodeInfo.encodeId = encodeIdJson.optInt("encode_id");
                info.encodeInfo.param = encodeIdJson.optString("param");
            }

            info.code = code;
            info.uri = uri;
            info.beautyParam = beautyParam;
            return info;
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        return null;
    }

    /**
     * uriType picks the uri, and mIsLianMai picks which mic array is read. This form never reads
     * meiyan or encode, so beautyParam and encodeInfo keep the values the constructor gave them.
     */
    public static MobileLiveTranscodingInfo parseMsg(String msg, int uriType, boolean mIsLianMai) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "parseMsg msg = " + msg + ",flag = " + uriType + ",isLianmai = " + mIsLianMai);
        }
        try {
            if (BlankUtil.isBlank(msg)) {
                MLog.error(TAG, "parseMsg error, msg is blank");
                return null;
            }
            // Here the message itself is the data object, with no code/uri/data envelope around
            // it.
            final JSONObject dataObject = new JSONObject(msg);
            final MobileLiveTranscodingInfo info = new MobileLiveTranscodingInfo();
            // Code is always 200. A uriType of 0 picks the get-result path, and any other value,
            // e.g. 1 or -1, picks the switch path.
            info.code = 200;
            info.uri = uriType == 0 ? "/mobtranscode/getTranscodeResultMob" : "/mobtranscode/switchTranscodeResultMob";

            JSONArray codeJsonArray = dataObject.optJSONArray("code");
            if (codeJsonArray != null && codeJsonArray.length() > 0) {
                final int size = codeJsonArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject obj = codeJsonArray.optJSONObject(i);
                    if (obj != null) {
                        final MobileLiveTranscodeInfo model = JsonParser.parseJsonObject(obj.toString(), MobileLiveTranscodeInfo.class);
                        // Code entries are indexed from 1: array element 0 gets index "1", element
                        // 1 gets "2".
                        model.index = String.valueOf(i + 1);
                        info.transCodeInfos.add(model);
                    }
                }
            }

            // When mIsLianMai is true, mic2 is read; otherwise mic1 is read.
            final JSONArray micJsonArray = mIsLianMai ? dataObject.optJSONArray("mic2"): dataObject.optJSONArray("mic1");
            if (micJsonArray != null && micJsonArray.length() > 0) {
                final int size = micJsonArray.length();
                for (int i = 0; i < size; i++) {
                    final JSONObject obj = micJsonArray.optJSONObject(i);
                    if (obj != null) {
                        final MobileLiveTranscodeInfo model = JsonParser.parseJsonObject(obj.toString(), MobileLiveTranscodeInfo.class);
                        // Mic entries are indexed from 0, unlike code entries, so element 0 gets
                        // index "0".
                        model.index = String.valueOf(i);
                        info.transMicInfos.add(model);
                    }
                }
            }

            // Play codes are read the same way as in the envelope form. Missing hcode or vcode
            // becomes an empty string.
            final JSONObject playCodeJson = dataObject.optJSONObject("playcode");
            if (playCodeJson != null) {
                info.hcode = playCodeJson.optString("hcode");
                info.vcode = playCodeJson.optString("vcode");
            }

            return info;
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        return null;
    }
}
