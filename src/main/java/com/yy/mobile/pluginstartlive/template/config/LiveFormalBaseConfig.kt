package com.yy.mobile.pluginstartlive.template.config

/**
 * Config of the formal live; the anchor plug-ins hang their components and configs on it.
 */
class LiveFormalBaseConfig : PortraitBaseConfig()
