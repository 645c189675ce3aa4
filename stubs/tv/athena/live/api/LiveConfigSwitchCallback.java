// Stand-in for the live SDK's callback of a live-config switch (type only here).
package tv.athena.live.api;

public interface LiveConfigSwitchCallback {
}
