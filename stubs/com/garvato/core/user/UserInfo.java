// Stand-in for the host's user info as the user core caches it.
package com.garvato.core.user;

public class UserInfo {
    public long userId;
    public String nickName;
    public String iconUrl;
    public String iconUrl_100_100;
    public String iconUrl_144_144;
    public String iconUrl_640_640;
    public int iconIndex;
}
