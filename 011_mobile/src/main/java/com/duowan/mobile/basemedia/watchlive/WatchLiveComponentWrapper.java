/*
 * Supplies the watch-live component to the template container system. The constructor maps each
 * supported container config class to an InitConfig that holds a view id. creatInstance builds a
 * WatchLiveComponent around a given argument bundle, and getConfigBundle returns the bundle that
 * the matching config class builds for this component. A config class gets an InitConfig only if
 * it is in the map, and a bundle only if it has a branch in getConfigBundle.
 */
package com.duowan.mobile.basemedia.watchlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.template.container.config.AnnualFestivalBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.ChatRoomBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.IndulgeBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MobileLiveMultiMicBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.NewGeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.OnePieceBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;

import java.util.HashMap;

public class WatchLiveComponentWrapper extends AbstractComponentWrapper<WatchLiveComponent> {
	
	public WatchLiveComponentWrapper() {
        super(500);
        // Replaces the map with a fresh HashMap keyed by Class objects, so putting the same class
        // twice would silently keep only the last InitConfig.
        mConfigs = new HashMap<>();
        mConfigs.put(IndulgeBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component));
        mConfigs.put(MobileLiveMultiMicBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component));
        mConfigs.put(ChatRoomBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component));
        mConfigs.put(EntertainmentBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component));
        mConfigs.put(GeneralBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component));
        mConfigs.put(AnnualFestivalBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component));
        // Only the OnePiece config gets its own view id; every other entry points at the shared
        // basic_live_video_component id.
        mConfigs.put(OnePieceBaseConfig.class, new InitConfig(100, R.id.onepiece_live_video_component));
        mConfigs.put(NewGeneralBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component));


    }

    @Override
    public final WatchLiveComponent creatInstance(final Bundle args) {
        final WatchLiveComponent ret = new WatchLiveComponent();
        ret.setArguments(args);
        return ret;
    }

    @Override
    public Bundle getConfigBundle(Class<? extends ContainerConfig> containerConfigCls) {
        // Matching uses == on Class objects, so only these exact classes match and a subclass of
        // one does not; each branch delegates to that class's static setupWatchLiveComponent.
        if (containerConfigCls == IndulgeBaseConfig.class) {
            return IndulgeBaseConfig.setupWatchLiveComponent();
        } else if(containerConfigCls == MobileLiveMultiMicBaseConfig.class) {
            return MobileLiveMultiMicBaseConfig.setupWatchLiveComponent();
        }else if(containerConfigCls == EntertainmentBaseConfig.class) {
            return EntertainmentBaseConfig.setupWatchLiveComponent();
        }else if(containerConfigCls == GeneralBaseConfig.class){
            return GeneralBaseConfig.setupWatchLiveComponent();
        } else if(containerConfigCls == AnnualFestivalBaseConfig.class) {
            return AnnualFestivalBaseConfig.setupWatchLiveComponent();
        }else if(containerConfigCls == OnePieceBaseConfig.class){
            return OnePieceBaseConfig.setupWatchLiveComponent();
        }else if(containerConfigCls == NewGeneralBaseConfig.class){
            return NewGeneralBaseConfig.setupWatchLiveComponent();
        }
        // Reached for null or for any class without a branch above, and the caller then gets no
        // bundle.
        return null;
    }
}
