package com.yy.mobile.pluginstartlive.template.config

/**
 * Config of the start-live preview; the anchor plug-ins hang their components and configs on it.
 */
class LivePreviewBaseConfig : PortraitBaseConfig()
