/*
 * Declares a config-center entry with a fixed business code and name. Its data is parsed by a
 * companion parser class and defaults to a fresh LiveChatFiltrationData.
 */
package com.duowan.mobile.basemedia.api.channel.config;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.DataParser;

public class LiveChatFiltrationConfig extends BaseConfig<LiveChatFiltrationData> {

    @Override
    protected LiveChatFiltrationData defaultValue(){
        // Returns a new object on each call, so callers never share the default.
        return new LiveChatFiltrationData();
    }

    @Override
    public String getBssCode(){
        return "mobyy-room";
    }

    @Override
    public String getName(){
        return "LiveChatFiltrationConfig";
    }

    @Override
    public DataParser<LiveChatFiltrationData> dataParser() {
        return new LiveChatFiltrationConfig$Parser();
    }
}
