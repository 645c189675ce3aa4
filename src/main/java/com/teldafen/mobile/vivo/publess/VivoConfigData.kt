package com.teldafen.mobile.vivo.publess

import com.example.configcenter.BaseConfig
import com.example.configcenter.DataParser

/**
 * The vivo live's switches from the config center. liveTaskEnable 1 means the anchor's live task
 * bar is shown (the timer then sits below it); anything else, or no config, means it is not.
 */
class VivoConfigData : BaseConfig<VivoConfigData.Data>() {

    class Data(val liveTaskEnable: Int = 0)

    override fun defaultValue() = Data()

    override fun getBssCode() = "mobyy-vivo"

    override fun getName() = "VivoConfigData"

    override fun dataParser() = DataParser<Data> { config ->
        Data(config["liveTaskEnable"]?.toIntOrNull() ?: 0)
    }
}
