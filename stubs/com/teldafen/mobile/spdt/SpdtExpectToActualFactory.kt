// Stand-in for the flavour tool's factory type: a generated factory makes the actual of one expected type for the current flavour.
package com.teldafen.mobile.spdt

interface SpdtExpectToActualFactory<T> {
    fun create(): T?
}
