/*
 * Eagerly created process-wide singleton holding the current co-hosting role, Anchor or Audience.
 * The role is null until setCurrentLianMaiRole is first called.
 */
package com.duowan.mobile.livebasebiz.lianmai;

import com.yy.mobile.util.log.MLog;

/**
 * 记录当前连麦角色
 */
public class LianMaiRoleHolder {

    private static final String TAG = "LianMaiRoleHolder";
    public enum Role{
        Anchor,
        Audience
    }

    private static final LianMaiRoleHolder ourInstance = new LianMaiRoleHolder();

    public static LianMaiRoleHolder getInstance() {
        return ourInstance;
    }

    private Role mRole;

    /**
     * Both the getter and the setter log every call, so each frequent read adds a log line.
     */
    public Role getCurrentLianMaiRole() {
        MLog.info(TAG, "getCurrentLianMaiRole called, mRole = " + mRole);
        return mRole;
    }

    public void setCurrentLianMaiRole(Role role) {
        MLog.info(TAG, "setCurrentLianMaiRole called, role = " + role);
        mRole = role;
    }

    /**
     * The private constructor leaves getInstance as the only way to reach the holder.
     */
    private LianMaiRoleHolder() {
    }
}
