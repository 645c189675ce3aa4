// Stand-in for the host's mobile-live data MobileLiveTanmuInfo (type only here).
package com.garvato.core.mobilelive;

public class MobileLiveTanmuInfo {
}
