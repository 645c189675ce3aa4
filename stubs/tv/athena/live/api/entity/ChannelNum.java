// Stand-in for the live SDK's channel number (type only here).
package tv.athena.live.api.entity;

public class ChannelNum {
}
