// Stand-in for the host's subscribe core: the cached follow state of an anchor.
package com.garvato.core.subscribe;

import com.garvato.core.IBaseCore;

public interface ISubscribeCore extends IBaseCore {
    QueryResult getQuerySubscribeResultHashMap(long anchorUid);
}
