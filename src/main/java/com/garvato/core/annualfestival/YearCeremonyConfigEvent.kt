/*
 * Carries one year ceremony config result for a topCid and subCid pair, with two optional string
 * maps; toString prints every field.
 */
package com.garvato.core.annualfestival

class YearCeremonyConfigEvent(val result: Int, val topCid: Long, val subCid: Long, val emplateElems: MutableMap<String, String>?,
                              val extendInfo: MutableMap<String, String>?) {

    override fun toString(): String {
        return "YearCeremonyConfigEvent(result=$result, topCid=$topCid, subCid=$subCid, emplateElems=$emplateElems, extendInfo=$extendInfo)"
    }

}
