package com.yy.mobile.pluginstartlive.template.config

/**
 * Config of the end-of-live summary; the anchor plug-ins hang their components and configs on it.
 */
class LiveEndBaseConfig : PortraitBaseConfig()
