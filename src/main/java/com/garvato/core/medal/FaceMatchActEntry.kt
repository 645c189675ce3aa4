/*
 * A medal entry that is always usable and never a tail, with the note "[facematch]". It keeps its
 * parser type in the inherited parserType field, and level starts at -1.
 */
package com.garvato.core.medal

class FaceMatchActEntry : MedalBaseEntry() {
    var level: Int = -1

    override fun canUse(): Boolean {
        return true
    }

    override fun getParserType(): Int {
        return parserType
    }

    override fun getNote(): String {
        return "[facematch]"
    }

    override fun isTail(): Boolean {
        return false
    }

    override fun setParserType(type: Int) {
        parserType = type
    }

}
