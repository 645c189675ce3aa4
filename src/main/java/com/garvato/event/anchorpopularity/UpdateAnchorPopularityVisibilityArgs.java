/*
 * Event payload holding one visibility flag, set only in the constructor and never changed.
 */
package com.garvato.event.anchorpopularity;

public class UpdateAnchorPopularityVisibilityArgs {
    public UpdateAnchorPopularityVisibilityArgs(boolean newVisible) {
        this.visible = newVisible;
    }

    public boolean isVisible() {
        return this.visible;
    }

    private boolean visible;
}
