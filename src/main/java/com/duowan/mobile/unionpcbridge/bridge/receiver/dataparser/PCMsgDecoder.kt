/*
 * Generic one-step conversion from a source of type T to a result of type R.
 */
package com.duowan.mobile.unionpcbridge.bridge.receiver.dataparser

/**
 * 解码器，用于外部消息发送到程序中
 */
interface PCMsgDecoder<T, R> {
    fun decode(source: T): R
}
