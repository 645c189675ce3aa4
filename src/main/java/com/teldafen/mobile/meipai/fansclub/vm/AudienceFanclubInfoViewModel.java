/*
 * Turns four bus events into LiveData for a fans-club sheet: the page bean, the join/renew answer,
 * the medal answer, and true once the viewer leaves the channel. The constructor subscribes to all
 * four and keeps the subscriptions in one CompositeDisposable, which onCleared empties when the
 * view model's owner is finished with it.
 */
package com.teldafen.mobile.meipai.fansclub.vm;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.teldafen.mobile.meipai.fansclub.bean.FansClubBean;
import com.teldafen.mobile.meipai.fansclub.event.FansClubPageEvent;
import com.teldafen.mobile.meipai.fansclub.event.FansClubUserOpenEvent;
import com.teldafen.mobile.meipai.fansclub.event.FansClubUserOptMedalEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs;

import io.reactivex.disposables.CompositeDisposable;

/**
 * What a fans-club sheet shows, from the fans-club core's answers on the bus: the page, the
 * join/renew result, the medal result, and whether the live has ended (the viewer left the channel).
 */
public class AudienceFanclubInfoViewModel extends ViewModel {

    private final MutableLiveData<FansClubBean> mAudienceFanclubInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<FansClubUserOpenEvent> mFanClubUserOpenUpLiveData = new MutableLiveData<>();
    private final MutableLiveData<FansClubUserOptMedalEvent> mFansClubOptMedalLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mAnchorLiveIsEnd = new MutableLiveData<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public AudienceFanclubInfoViewModel() {
        // LiveData.setValue throws when called off the main thread, so these events must be
        // delivered on the main thread.
        mDisposables.add(RxBus.getDefault().register(FansClubPageEvent.class, true)
                .subscribe(e -> mAudienceFanclubInfoLiveData.setValue(e.getBean())));
        mDisposables.add(RxBus.getDefault().register(FansClubUserOpenEvent.class, true)
                .subscribe(mFanClubUserOpenUpLiveData::setValue));
        mDisposables.add(RxBus.getDefault().register(FansClubUserOptMedalEvent.class, true)
                .subscribe(mFansClubOptMedalLiveData::setValue));
        // Any leave of the current channel sets the end flag to true, and nothing here sets it
        // back to false.
        mDisposables.add(RxBus.getDefault().register(IChannelLinkClient_leaveCurrentChannel_EventArgs.class, true)
                .subscribe(e -> mAnchorLiveIsEnd.setValue(true)));
    }

    /**
     * The getters hand out the MutableLiveData itself rather than a read-only LiveData, so callers
     * can set values too.
     */
    public MutableLiveData<FansClubBean> getMAudienceFanclubInfoLiveData() {
        return mAudienceFanclubInfoLiveData;
    }

    public MutableLiveData<FansClubUserOpenEvent> getMFanClubUserOpenUpLiveData() {
        return mFanClubUserOpenUpLiveData;
    }

    public MutableLiveData<FansClubUserOptMedalEvent> getMFansClubOptMedalLiveData() {
        return mFansClubOptMedalLiveData;
    }

    public MutableLiveData<Boolean> getMAnchorLiveIsEnd() {
        return mAnchorLiveIsEnd;
    }

    @Override
    protected void onCleared() {
        // clear() disposes all four subscriptions, so a cleared view model takes no further bus
        // events.
        mDisposables.clear();
    }
}
