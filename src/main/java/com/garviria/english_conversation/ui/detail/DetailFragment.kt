/*
 * Extension functions that turn dialogue text into HTML-style markup. Newlines become double line
 * breaks, the two speaker names found before colons are made bold, and alternate lines can be
 * wrapped in gray font tags so that one speaker's lines stand out. getName2 searches from an
 * offset based on getName1's length. blur splits only on the double break, so its input must
 * already have been through formatText.
 */
package com.garviria.english_conversation.ui.detail

fun String.formatText(): String = this.replace("\n","<br /><br />")
fun String.boldName():String {
    val name1=this.getName1()
    val name2=this.getName2()
    // replace changes every occurrence, so a name that also appears inside a spoken line is bolded
    // there as well.
    return this.replace(name1!!,"<b>$name1</b>").replace(name2,"<b>$name2</b>")
}

fun String?.getName1():String?{
    val charIndex = this?.indexOf(":")
    // The text must contain a ':'. The name is everything before the first one.
    return this?.substring(0,charIndex!!)
}

fun String?.getName2():String{
    // Example: for Tom: "Hi"\nAnn: "Hello", name1 is Tom (length 3), so the search starts at 7 and
    // finds the closing quote at 8. Skipping the quote and the newline gives 10, and the next ':'
    // at 13 yields Ann.
    val charName =this?.indexOf('"',getName1()!!.length+4)
    val charIndex =this?.indexOf(':',charName!!)
    return this?.substring(charName!!+2,charIndex!!)!!
}

fun String.blur(partner:Int):String{
    if(partner==0) return this
    var newString=""
    val namePositions = mutableListOf<Int>()
    var currentPosition =0
    // Records 0 and the start of every separator. 12 is the length of "<br /><br />", skipped only
    // where a separator starts. A last line with no separator after it ends at the text's end.
    while (currentPosition != -1) {
        namePositions.add(currentPosition)
        currentPosition = indexOf("<br /><br />", currentPosition + if (startsWith("<br /><br />", currentPosition)) 12 else 1)
    }
    if (!endsWith("<br /><br />")) namePositions.add(length)

    // Every segment except the first begins with its separator, so graying a segment also grays
    // the break before it. Partner 1 grays the first segment of each pair, and any other value
    // grays the second.
    for(i in 0 until (namePositions.size-2) step 2){
        val string1 = this.substring(namePositions[i],namePositions[i+1])
        val string2 = this.substring(namePositions[i+1],namePositions[i+2])
        if(partner==1){
            val blurredString1=
                string1.replaceRange(0,string1.length,"<font color=gray>${this.substring(namePositions[i],namePositions[i+1])}</font>")
            newString += "$blurredString1$string2"
        } else{
            val blurredString2=
                string2.replaceRange(0,string2.length,"<font color=gray>${this.substring(namePositions[i+1],namePositions[i+2])}</font>")
            newString += "$string1$blurredString2"
        }
    }
    // An even count of positions leaves one unpaired final segment. For example, A, B and C give
    // [0, 1, 14, 27], so C is appended here, gray only for partner 1.
    if(namePositions.size%2==0 && partner ==2){
        newString += this.substring(namePositions[namePositions.size-2],namePositions[namePositions.size-1])
    } else if(namePositions.size%2==0 && partner ==1){
        val lastString = this.substring(namePositions[namePositions.size-2],namePositions[namePositions.size-1])
        val blurredLastString = lastString.replaceRange(0,lastString.length,
            "<font color=gray>${this.substring(namePositions[namePositions.size-2],namePositions[namePositions.size-1])}</font>")
        newString += "$blurredLastString"
    }
    return "$newString<br /><br />"
}
/**
 * Maps the letters a to d to 0 to 3. Any other char, or null, gives 4.
 */
fun Char?.toIntIndex() =
    when(this){
        'a'-> 0
        'b'-> 1
        'c'-> 2
        'd'-> 3
        else -> 4
    }
