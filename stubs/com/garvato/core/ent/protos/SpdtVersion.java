// Stand-in for the core SDK's flavour hook that gives the app version the ent service reports.
package com.garvato.core.ent.protos;

public interface SpdtVersion {
    /** The app version as major.minor.build. */
    String getVersion();
}
