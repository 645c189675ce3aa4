// Stand-in for the core SDK's subscription protocol: follow, unfollow, subscriber count and batch follow state.
package com.garvato.core.subscribe;

import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SubscribeProtocol {
    public static final int MAX_TYPE = 3104;

    private SubscribeProtocol() {
    }


    public static class BookAnchorNumReq extends EntProtocolAdapter {
        public Uint32 uid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        public BookAnchorNumReq() {
            super(new Uint32(MAX_TYPE), new Uint32(1));
        }
    }

    /** Follow (BOOK_ACTION_BOOK) or unfollow (BOOK_ACTION_CANCEL) anchorId. */
    public static class BookAnchorReq extends EntProtocolAdapter {
        public static final Uint32 BOOK_ACTION_BOOK = new Uint32(1);
        public static final Uint32 BOOK_ACTION_CANCEL = new Uint32(2);
        public Uint32 action = BOOK_ACTION_BOOK;
        public Uint32 anchorId = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        public BookAnchorReq() {
            super(new Uint32(MAX_TYPE), new Uint32(2));
        }
    }

    /** result 0 is done; extendInfo "ATMSG" is the text for the user. */
    public static class BookAnchorRsp extends EntProtocolAdapter {
        public int result;
        public Map<String, String> extendInfo = new HashMap<>();

        public BookAnchorRsp() {
            super(new Uint32(MAX_TYPE), new Uint32(3));
        }
    }

    public static class BookAnchorBatchReq extends EntProtocolAdapter {
        public Uint32 uid = new Uint32(0);
        public List<Uint32> anchorUidset = new ArrayList<>();
        public Map<String, String> extendInfo = new HashMap<>();

        public BookAnchorBatchReq() {
            super(new Uint32(MAX_TYPE), new Uint32(4));
        }
    }

    /** Whether uid follows each anchor asked about. */
    public static class BookAnchorBatchRsp extends EntProtocolAdapter {
        public Uint32 uid = new Uint32(0);
        public Map<Uint32, Boolean> anchorList = new HashMap<>();

        public BookAnchorBatchRsp() {
            super(new Uint32(MAX_TYPE), new Uint32(5));
        }
    }
}
