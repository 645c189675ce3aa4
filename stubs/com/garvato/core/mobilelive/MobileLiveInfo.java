// Stand-in for the host's mobile-live data MobileLiveInfo (type only here).
package com.garvato.core.mobilelive;

public class MobileLiveInfo {
}
