package com.teldafen.mobile.yyanchor.component.viewmodule

/** The live has no title. */
class TitleEmptyException : Exception()

/** The live has no label. */
class LabelEmptyException : Exception()
