/*
 * Abstract BaseApi exposing two get/set pairs: an UnderCoverStart flag and a SocialOwUid value.
 */
package com.duowan.mobile.livebasebiz.livedatacenter;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class ILiveDataCenterApi extends BaseApi {

  public abstract boolean getUnderCoverStart();
  public abstract void setUnderCoverStart(boolean isStart);
  public abstract void setSocialOwUid(long socialOwUid);
  public abstract long getSocialOwUid();
}
