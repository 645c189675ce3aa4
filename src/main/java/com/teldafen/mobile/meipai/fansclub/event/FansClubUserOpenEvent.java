package com.teldafen.mobile.meipai.fansclub.event;

/**
 * The answer to a join (opt 1) or renew (opt 2) request: result 0 is success, status is the
 * membership after it (0 open).
 */
public final class FansClubUserOpenEvent {
    private final int result;
    private final int status;
    private final int opt;
    private final String msg;

    public FansClubUserOpenEvent(int result, int status, int opt, String msg) {
        this.result = result;
        this.status = status;
        this.opt = opt;
        this.msg = msg;
    }

    public int getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public int getOpt() {
        return opt;
    }

    public String getMsg() {
        return msg;
    }
}
