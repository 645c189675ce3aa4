// Stand-in for the core SDK's server addresses.
package com.garvato.core;

public class UrlSettings {

    /** Where the template (plug-in) configuration of channels is fetched. */
    public static String PLUGINS_CONFIG_URL = "https://config.invalid/mobile/plugins_config";
}
