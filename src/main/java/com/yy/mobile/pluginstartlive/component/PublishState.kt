package com.yy.mobile.pluginstartlive.component

/**
 * Progress of going live: idle, connecting (Pending), or publishing.
 */
enum class PublishState {
    Idle,
    Pending,
    Publishing
}
