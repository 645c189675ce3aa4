/*
 * Holds one group of quick chat phrases, identified by classId.
 */
package com.duowan.mobile.livebasebiz.privatechat;

import java.util.ArrayList;
import java.util.List;

public class ChatFastSpeech {
    public int classId;
    public List<String> words = new ArrayList<>();
}
