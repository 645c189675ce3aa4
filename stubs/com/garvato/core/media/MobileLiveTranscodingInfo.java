// Stand-in for the host's transcoding result: the mic and code entries of a response, its play codes and encoding.
package com.garvato.core.media;

import java.util.ArrayList;
import java.util.List;

public class MobileLiveTranscodingInfo {
    public int code;
    public String uri;
    public String beautyParam;
    public String hcode;
    public String vcode;
    public List<MobileLiveTranscodeInfo> transMicInfos = new ArrayList<>();
    public List<MobileLiveTranscodeInfo> transCodeInfos = new ArrayList<>();
    public EncodeInfo encodeInfo;

    public static class EncodeInfo {
        public int encodeId;
        public String param;
    }
}
