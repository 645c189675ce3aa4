// Stand-in for the host's entertainment profile of a user.
package com.garvato.core.profile;

public class EntUserInfo {
    public long uid;
}
