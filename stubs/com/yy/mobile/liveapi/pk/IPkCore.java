// Stand-in for the live API's PK core type; nothing calls a member of it.
package com.yy.mobile.liveapi.pk;

public interface IPkCore {
}
