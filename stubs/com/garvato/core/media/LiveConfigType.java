// Stand-in for the core SDK's live behaviour type of the anchor's stream.
package com.garvato.core.media;

public enum LiveConfigType {
    Normal
}
