package com.garviria.english_conversation.ui.detail

import org.junit.Assert.assertEquals
import org.junit.Test

class DetailFragmentTextTest {
    private val three = "Ann: \"Hi there\"\nBob: \"Hello you\"\nAnn: \"Bye now\"\n"
    private val four = three + "Bob: \"See you\"\n"
    private val br = "<br /><br />"

    @Test
    fun namesAreReadFromTheFirstTwoLinesAndMadeBold() {
        assertEquals("Ann", three.getName1())
        assertEquals("Bob", three.getName2())
        assertEquals(
            "<b>Ann</b>: \"Hi there\"$br<b>Bob</b>: \"Hello you\"$br<b>Ann</b>: \"Bye now\"$br",
            three.boldName().formatText()
        )
    }

    @Test
    fun blurGreysThePartnersLines() {
        val odd = three.formatText()
        assertEquals(odd, odd.blur(0))
        assertEquals(
            "<font color=gray>Ann: \"Hi there\"</font>$br" + "Bob: \"Hello you\"" +
                "<font color=gray>$br" + "Ann: \"Bye now\"</font>$br",
            odd.blur(1)
        )
        assertEquals(
            "Ann: \"Hi there\"<font color=gray>$br" + "Bob: \"Hello you\"</font>$br" + "Ann: \"Bye now\"$br",
            odd.blur(2)
        )

        val even = four.formatText()
        assertEquals(
            "<font color=gray>Ann: \"Hi there\"</font>$br" + "Bob: \"Hello you\"" +
                "<font color=gray>$br" + "Ann: \"Bye now\"</font>$br" + "Bob: \"See you\"$br",
            even.blur(1)
        )
        assertEquals(
            "Ann: \"Hi there\"<font color=gray>$br" + "Bob: \"Hello you\"</font>" +
                "$br" + "Ann: \"Bye now\"<font color=gray>$br" + "Bob: \"See you\"</font>$br",
            even.blur(2)
        )
    }

    @Test
    fun blurSplitsAShortFirstLineAndKeepsALastLineWithoutBreak() {
        assertEquals(
            "<font color=gray>A: \"Hi\"</font>$br" + "B: \"Yo\"$br",
            "A: \"Hi\"\nB: \"Yo\"\n".formatText().blur(1)
        )
        assertEquals(three.formatText().blur(2), three.dropLast(1).formatText().blur(2))
        assertEquals("<font color=gray>Ann: \"Hi\"</font>$br", "Ann: \"Hi\"".blur(1))
    }

    @Test
    fun answerLettersMapToRadioButtonIndexes() {
        assertEquals(listOf(0, 1, 2, 3, 4, 4), listOf('a', 'b', 'c', 'd', 'e', null).map { it.toIntIndex() })
    }
}
