// Stand-in for the core SDK's vehicle view model: the viewer's debris count and the vehicle notices, as the host's vehicle core sets them.
package com.garvato.core.unionvehicle;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class UnionVehicleViewModel extends ViewModel {
    public final MutableLiveData<Integer> mVehicleDebrisInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> mVehicleNotifyLiveData = new MutableLiveData<>();
}
