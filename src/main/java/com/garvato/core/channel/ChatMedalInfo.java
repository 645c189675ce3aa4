/*
 * Carries a chat medal's image key, image URI, position, size and priority between a string-keyed
 * message map and an Android Parcel. The map constructor reads the fields back from the map that
 * medalInfoToMap builds, and the Parcel constructor reads them back in the order writeToParcel
 * writes them.
 */
package com.garvato.core.channel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.yy.mobile.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Round-trips through a string map and through a Parcel. extend is carried by neither.
 */
@Keep
public class ChatMedalInfo implements Parcelable {
    /**
     * The no-arg constructor leaves these defaults: empty strings and zeros.
     */
    public String imgKey = "";
    public String imgUri = "";
    public int pos = 0;
    public int imgWidth = 0;
    public int imgHeight = 0;
    public int priority = 0;
    /**
     * Neither constructor sets this field, so it stays null until a caller assigns it.
     */
    public Map<String, Object> extend; //勋章扩展字段

    public ChatMedalInfo() {
    }

    /**
     * 将yy消息中的勋章map解析成model
     */
    public ChatMedalInfo(Map<String, String> ms) {
        imgKey = ms.get("imgKey");
        imgUri = ms.get("imgUri");
        // A missing key makes get return null; this step swaps it for "", so both strings are
        // non-null after this constructor. The ms argument itself must be non-null.
        imgKey = (imgKey == null ? "" : imgKey);
        imgUri = (imgUri == null ? "" : imgUri);
        pos = StringUtils.safeParseInt(ms.get("pos"));
        imgWidth = StringUtils.safeParseInt(ms.get("imgWidth"));
        imgHeight = StringUtils.safeParseInt(ms.get("imgHeight"));
        priority = StringUtils.safeParseInt(ms.get("priority"));
    }

    /**
     * medal model转化成map，便于put进yy msg。
     */
    public Map<String, String> medalInfoToMap() {
        Map<String, String> map = new HashMap<>();
        map.put("imgKey", imgKey);
        map.put("imgUri", imgUri);
        // Every map value is a string, so each int is written as text; for example, pos 3 becomes
        // "3", and the map constructor parses it back to 3.
        map.put("pos", String.valueOf(pos));
        map.put("imgWidth", String.valueOf(imgWidth));
        map.put("imgHeight", String.valueOf(imgHeight));
        map.put("priority", String.valueOf(priority));
        return map;
    }

    @Override
    public String toString() {
        // The output includes extend, even though it is not carried through a Parcel or the map.
        return "ChatMedalInfo{" +
                "imgKey='" + imgKey + '\'' +
                "imgUri='" + imgUri + '\'' +
                ", pos=" + pos +
                ", imgWidth=" + imgWidth +
                ", imgHeight=" + imgHeight +
                ", priority=" + priority +
                ", extend=" + extend +
                '}';
    }

    /**
     * The read order must match writeToParcel exactly, or fields are assigned from the wrong
     * slots.
     */
    protected ChatMedalInfo(Parcel in) {
        imgKey = in.readString();
        imgUri = in.readString();
        pos = in.readInt();
        imgWidth = in.readInt();
        imgHeight = in.readInt();
        priority = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays; it hands
     * the Parcel to the protected constructor.
     */
    public static final Creator<ChatMedalInfo> CREATOR = new Creator<ChatMedalInfo>() {
        @Override
        public ChatMedalInfo createFromParcel(Parcel in) {
            return new ChatMedalInfo(in);
        }

        @Override
        public ChatMedalInfo[] newArray(int size) {
            return new ChatMedalInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(imgKey);
        dest.writeString(imgUri);
        dest.writeInt(pos);
        dest.writeInt(imgWidth);
        dest.writeInt(imgHeight);
        dest.writeInt(priority);
    }
}
