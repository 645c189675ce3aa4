/*
 * Builds a reverse lookup from resource id to field name, grouped by symbol type, from a two-line
 * info file naming a package and the path of a symbol list. Only create makes instances, and it
 * fills the map before returning, so getFieldName is ready afterwards.
 */
package com.duowan.mobile.entlive.proccessor

import java.io.File

class RFileResolver private constructor() {

    private val rMap = mutableMapOf<String, MutableMap<Int, String>>()

    var rPackage: String? = null

    fun getFieldName(classify: String, resId: Int): String? {
        return rMap[classify]?.get(resId)
    }

    companion object {
        @JvmStatic
        fun create(aptOption: Map<String, String>): RFileResolver? {
            // Without the option there is no resolver, and callers get null.
            val rsInfoPath = aptOption["RS_INFO_PATH"] ?: return null
            val rfs = File(rsInfoPath).readLines()
            // The info file must hold exactly two non-empty lines, or this throws.
            if (rfs.size != 2 || rfs[0].isEmpty() || rfs[1].isEmpty()) throw IllegalStateException("Invalid file format: $rsInfoPath")
            return RFileResolver().apply {
                rPackage = rfs[0]
                val rsPath = rfs[1]
                File(rsPath).forEachLine { line ->
                    processLine(line)
                }
            }
        }
    }

    // Expects lines of the form "<javaType> <symbolType> <name> <value>"; only "int" entries are kept.
    private fun processLine(line: String) {
        val tokens = line.split(' ')
        if (tokens.size < 4) return
        val javacType = tokens[0]
        val symbolType = tokens[1]
        val name = tokens[2]
        val value = tokens[3]
        when (javacType) {
            "int" -> {
                // If two entries share an id, the later name replaces the earlier one.
                rMap.getOrPut(symbolType) { mutableMapOf() }.apply {
                    val intValue = value.run {
                        // "0x7f" is read as hex, giving 127, while "12" is read as decimal.
                        if (startsWith("0x")) substring(2).toInt(16) else value.toInt()
                    }
                    set(intValue, name)
                }
            }
        }
    }
}
