// Stand-in for the host's mobile-live data AnchorReplayInfo (type only here).
package com.garvato.core.mobilelive;

public class AnchorReplayInfo {
}
