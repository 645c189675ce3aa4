/*
 * Builds the barrage component for a template container: the constructor registers one InitConfig
 * keyed by OppoBaseConfig, and creatInstance returns a new component holding the given arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.OppoBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.heytap.R;
import com.teldafen.mobile.heytap.barrage.basic.BaseBarrageComponent;

import java.util.HashMap;

/**
 * Component {@link BaseBarrageComponent}'s wrapper.
 */
public class BaseBarrageComponentWrapper extends AbstractComponentWrapper<BaseBarrageComponent> {

	public BaseBarrageComponentWrapper() {
		super(400);
		// A fresh map is assigned here, so mConfigs holds only the OppoBaseConfig entry added
		// next.
		mConfigs = new HashMap<>();
		mConfigs.put(OppoBaseConfig.class, new InitConfig(500, R.id.basic_barrage_component));
	}

	@Override
	public final BaseBarrageComponent creatInstance(Bundle arg) {
		BaseBarrageComponent component = new BaseBarrageComponent();
		// Arguments are attached before returning, and each call builds a separate instance.
		component.setArguments(arg);
		return component;
	}

	@Deprecated
	public Bundle getConfigBundle(Class<? extends ContainerConfig> configClazz) {
		return null;
	}

	public Bundle getConfigBundle(ContainerConfig config) {
		// The config is not read, so the returned bundle is always empty.
		Bundle argument = new Bundle();
		return argument;
	}
}
