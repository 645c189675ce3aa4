/*
 * Declares which live-room container configs host the watch-live video component, and builds that
 * component for them. The constructor fills the inherited mConfigs map. Each config class maps to
 * an InitConfig that holds 100 and the view id where the component sits. creatInstance builds the
 * component with a given Bundle. getConfigBundle produces that Bundle by calling the matching
 * config class's static setupWatchLiveComponent.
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
        /**
         * 基础类，默认的组件ID
         */
        mConfigs = new HashMap<>(); 
        // Each entry pairs a container config class with an InitConfig of 100 and a view id. Every
        // class except OnePieceBaseConfig uses basic_live_video_component.
        mConfigs.put(NewGeneralBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component)); 
        mConfigs.put(GeneralBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component)); 
        mConfigs.put(ChatRoomBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component)); 
        mConfigs.put(EntertainmentBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component)); 
        mConfigs.put(AnnualFestivalBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component)); 
        mConfigs.put(IndulgeBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component)); 
        // OnePieceBaseConfig is the only config that places the component in its own view,
        // onepiece_live_video_component.
        mConfigs.put(OnePieceBaseConfig.class, new InitConfig(100, R.id.onepiece_live_video_component)); 
        mConfigs.put(MobileLiveMultiMicBaseConfig.class, new InitConfig(100, R.id.basic_live_video_component));
    }

    @Override
    public final WatchLiveComponent creatInstance(Bundle args) {
        // A new component is made on each call, and it carries that call's Bundle as its
        // arguments, so containers never share an instance.
        WatchLiveComponent ret = new WatchLiveComponent();
        ret.setArguments(args);
        return ret;
    }

    @Override
    public Bundle getConfigBundle(final Class<? extends ContainerConfig> config) {
        // Config classes are matched by identity. A subclass of a listed config does not match, so
        // it falls through to null.
        if(config == NewGeneralBaseConfig.class){
            return NewGeneralBaseConfig.setupWatchLiveComponent();
        }
        if(config == GeneralBaseConfig.class){
            return GeneralBaseConfig.setupWatchLiveComponent();
        }
        if(config == EntertainmentBaseConfig.class){
            return EntertainmentBaseConfig.setupWatchLiveComponent();
        }
        if(config == AnnualFestivalBaseConfig.class){
            return AnnualFestivalBaseConfig.setupWatchLiveComponent();
        }
        if(config == IndulgeBaseConfig.class){
            return IndulgeBaseConfig.setupWatchLiveComponent();
        }
        if(config == OnePieceBaseConfig.class){
            return OnePieceBaseConfig.setupWatchLiveComponent();
        }
        if(config == MobileLiveMultiMicBaseConfig.class){
            return MobileLiveMultiMicBaseConfig.setupWatchLiveComponent();
        }
        // Any class not tested above gets null. This includes ChatRoomBaseConfig, even though it
        // is registered in mConfigs.
        return null;
    }
}
