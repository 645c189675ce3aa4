/*
 * Holds three Gson-mapped records that each name a plugin through the shared plugin field. They
 * map a template id, a single channel (sid/ssid) or a channel-number range to that plugin. Each
 * record is Parcelable, and its Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. equals and hashCode compare only each record's key fields, so records
 * used in hash sets or maps are deduplicated by key, not by plugin.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.StringUtils;

/**
 * 插件配置信息
 */
public class PluginConfigInfo {

    /**
     * 基类
     */
    public static class BasePluginConfigInfo {
        /**
         * JSON key "plugin" carries the plugin id that every subclass inherits.
         */
        @SerializedName("plugin")
        public String plugin;

        @Override
        public String toString() {
            return "BasePluginConfigInfo{" +
                    "plugin='" + plugin + '\'' +
                    '}';
        }
    }


    /**
     * 模板与插件的映射
     */
    public static class PluginMapConfigInfo extends BasePluginConfigInfo implements Parcelable {


        @SerializedName("tpl")
        public String tpl;
        /**
         * 是否预加载
         */
        @SerializedName("preLoad")
        public int preLoad;


        /**
         * preLoad is left at its default of 0 by this constructor.
         */
        public PluginMapConfigInfo(String tpl, String pluginId) {
            this.tpl = tpl;
            this.plugin = pluginId;
        }

        /**
         * The read order is tpl, plugin, preLoad, matching writeToParcel. Changing one side
         * without the other shifts values into the wrong fields.
         */
        public PluginMapConfigInfo(Parcel in) {
            this.tpl = in.readString();
            this.plugin = in.readString();
            this.preLoad = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tpl);
            dest.writeString(this.plugin);
            dest.writeInt(this.preLoad);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PluginMapConfigInfo that = (PluginMapConfigInfo) o;
            // Only tpl is compared, so two entries that map the same template to different plugins
            // count as equal.
            return tpl.equals(that.tpl);
        }

        @Override
        public int hashCode() {
            // tpl is parsed as a number. Because >>> binds tighter than ^, tpl "12" gives 12 ^ (12
            // >>> 32) = 12 ^ 0 = 12. Equal tpl strings parse the same way, which keeps hashCode
            // consistent with equals.
            long tlpLong = StringUtils.safeParseLong(tpl);
            int tlpInt = StringUtils.safeParseInt(tpl);
            return (int) (tlpInt ^ tlpLong >>> 32);
        }

        @Override
        public String toString() {
            return "PluginConfigInfo{" +
                    "tpl=" + tpl +
                    ", preLoad=" + preLoad +
                    "} " + super.toString();
        }

        /**
         * Android unmarshals Parcelable objects through this public static CREATOR. It delegates
         * to the Parcel constructor.
         */
        public static final Parcelable.Creator<PluginMapConfigInfo> CREATOR = new Parcelable.Creator<PluginMapConfigInfo>() {
            @Override
            public PluginMapConfigInfo createFromParcel(Parcel source) {
                return new PluginMapConfigInfo(source);
            }

            @Override
            public PluginMapConfigInfo[] newArray(int size) {
                return new PluginMapConfigInfo[size];
            }
        };
    }


    /**
     * 按频道指定插件
     */
    public static class ChannelPluginConfigInfo extends BasePluginConfigInfo implements Parcelable {


        /**
         * The read order is asid, sid, ssid, plugin, videoStyle, matching writeToParcel below.
         */
        public ChannelPluginConfigInfo(Parcel in) {
            this.asid = in.readLong();
            this.sid = in.readLong();
            this.ssid = in.readLong();
            this.plugin = in.readString();
            this.videoStyle = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.asid);
            dest.writeLong(this.sid);
            dest.writeLong(this.ssid);
            dest.writeString(this.plugin);
            dest.writeString(this.videoStyle);
        }

        /**
         * JSON key "shortSid" fills asid.
         */
        @SerializedName("shortSid")
        public long asid;
        /**
         * sid
         */
        @SerializedName("sid")
        public long sid;
        /**
         * subId
         */
        @SerializedName("ssid")
        public long ssid;
        /**
         * 对应的videoStyle
         */
        @SerializedName("videoStyle")
        public String videoStyle;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelPluginConfigInfo that = (ChannelPluginConfigInfo) o;
            // Identity is the sid/ssid pair only. asid, plugin and videoStyle are ignored, so two
            // channels with the same pair are equal whatever plugin they name.
            return sid == that.sid && ssid == that.ssid;
        }

        @Override
        public int hashCode() {
            // Each long is folded to an int as Long.hashCode does, then combined with 31. For
            // example, sid 1 and ssid 2 give 1, then 31 * 1 + 2 = 33.
            int result = (int) (sid ^ (sid >>> 32));
            result = 31 * result + (int) (ssid ^ (ssid >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "ChannelPluginConfigInfo{" +
                    "asid=" + asid +
                    ",sid=" + sid +
                    ",ssid=" + ssid +
                    ",videoStyle=" + videoStyle +
                    "} " + super.toString();
        }

        public static final Parcelable.Creator<ChannelPluginConfigInfo> CREATOR = new Parcelable.Creator<ChannelPluginConfigInfo>() {
            @Override
            public ChannelPluginConfigInfo createFromParcel(Parcel source) {
                return new ChannelPluginConfigInfo(source);
            }

            @Override
            public ChannelPluginConfigInfo[] newArray(int size) {
                return new ChannelPluginConfigInfo[size];
            }
        };
    }

    /**
     * 频道号范围
     * 即多个频道号由一个插件提供服务。
     */
    public static class PluginChannelRangeConfigInfo extends BasePluginConfigInfo implements Parcelable {
        public long begin;
        public long end;


        /**
         * plugin sits between the two longs in the parcel. The read order begin, plugin, end must
         * match writeToParcel.
         */
        public PluginChannelRangeConfigInfo(Parcel in) {
            this.begin = in.readLong();
            this.plugin = in.readString();
            this.end = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.begin);
            dest.writeString(this.plugin);
            dest.writeLong(this.end);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PluginChannelRangeConfigInfo that = (PluginChannelRangeConfigInfo) o;
            // Ranges are equal when begin matches, even if their end values differ.
            return begin == that.begin;
        }

        @Override
        public int hashCode() {
            // Long-style fold of begin alone. For example, begin 5 hashes to 5, consistent with
            // equals using only begin.
            return (int) (begin ^ (begin >>> 32));
        }

        @Override
        public String toString() {
            return "PluginVideoTypeConfigInfo{" +
                    "begin=" + begin +
                    ", end=" + end +
                    "} " + super.toString();
        }

        public static final Creator<PluginChannelRangeConfigInfo> CREATOR = new Creator<PluginChannelRangeConfigInfo>() {
            @Override
            public PluginChannelRangeConfigInfo createFromParcel(Parcel source) {
                return new PluginChannelRangeConfigInfo(source);
            }

            @Override
            public PluginChannelRangeConfigInfo[] newArray(int size) {
                return new PluginChannelRangeConfigInfo[size];
            }
        };
    }
}
