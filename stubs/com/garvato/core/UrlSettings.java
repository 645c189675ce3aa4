// Stand-in for the core SDK's server addresses.
package com.garvato.core;

public class UrlSettings {

    /**
     * Where the template (plug-in) configuration of channels is fetched: the system property
     * union.plugins.config.url (empty, so no fetch succeeds, when it is not set).
     */
    public static String PLUGINS_CONFIG_URL = System.getProperty("union.plugins.config.url", "");

    /**
     * Where a picture (e.g. the live's cover) is uploaded; the answer is its URL: the system
     * property union.upload.url (empty, so no upload succeeds, when it is not set).
     */
    public static String UPLOAD_URL = System.getProperty("union.upload.url", "");
}
