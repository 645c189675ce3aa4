package com.teldafen.mobile.meipai.fansclub.event;

/** The answer to wearing (opt 1) or taking off (opt 2) the club medal: result 0 is success. */
public final class FansClubUserOptMedalEvent {
    private final int result;
    private final int opt;

    public FansClubUserOptMedalEvent(int result, int opt) {
        this.result = result;
        this.opt = opt;
    }

    public int getResult() {
        return result;
    }

    public int getOpt() {
        return opt;
    }
}
