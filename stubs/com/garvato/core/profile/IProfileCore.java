// Stand-in for the core SDK's profile core.
package com.garvato.core.profile;

public interface IProfileCore {
    /** Asks for the fans count of uid; the answer comes as IProfileClient_onQueryFansNum_EventArgs. */
    void queryFansNum(long uid);
}
