// Stand-in for the core SDK's server addresses.
package com.garvato.core;

public class UrlSettings {

    /**
     * Where the template (plug-in) configuration of channels is fetched: the system property
     * union.plugins.config.url (empty, so no fetch succeeds, when it is not set).
     */
    public static String PLUGINS_CONFIG_URL = System.getProperty("union.plugins.config.url", "");
}
