/*
 * Turns each word of a TextView into a tap target that looks up that word's translation and shows
 * it in a dialog; the file also holds preference flags, toast helpers and a native-language
 * picker. clickableText puts one TouchableSpan on each whitespace-separated word. A tap rebuilds
 * the word with getWordToSearch and passes it to showData. showData reads the stored language and,
 * on the lifecycle scope, calls one of two translator requests on the IO dispatcher. The result is
 * a list read by position: the language code, then the meaning, then optionally the pronunciation
 * and the dictionary HTML. showDialog renders that list, and showDialogLang changes the stored
 * language.
 */
package com.garviria.english_conversation.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.garviria.english_conversation.R
import com.garviria.english_conversation.isTranslo
import com.garviria.english_conversation.sp
import java.io.BufferedReader
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * LANGUAGE, ADS_ON and DOWNLOAD_ON are the preference keys read and written below, and TAG is the
 * log tag for every Log.d call in this file.
 */
const val TITLE = "TITLE"
const val CATEGORY = "CATEGORY"
const val URL = "https://www.talkenglish.com/apps/conversation/audio/"
const val CONST = "const"
const val LANGUAGE = "LANGUAGE"
const val TAG = "tagg"
const val NO = "NO"
const val ADS_ON = "ADS_ON"
const val DOWNLOAD_ON = "DOWNLOAD_ON"
/**
 * Holds the meaning dialog shown by showDialog, or null; the picker's item handler in
 * showDialogLang dismisses it after a new language is stored.
 */
private var dialog: Dialog? = null

/**
 * Addresses of the two translators; the system properties app.microsoftTranslatorUrl and
 * app.transloUrl point them elsewhere.
 */
val MICROSOFT_TRANSLATOR_URL get() = System.getProperty("app.microsoftTranslatorUrl") ?: "https://microsoft-translator-text.p.rapidapi.com"
/**
 * Because these are getters, each request rereads the system property, so a value set while the
 * app runs applies to the next lookup.
 */
val TRANSLO_URL get() = System.getProperty("app.transloUrl") ?: "https://translo.p.rapidapi.com"

/**
 * Ads default to on and downloads to off when the key has never been written; apply() stores the
 * change asynchronously.
 */
fun isAdsOn() = sp.getBoolean(ADS_ON, true)
fun turnAdsOff() = sp.edit().putBoolean(ADS_ON, false).apply()

fun isDownloadOn() = sp.getBoolean(DOWNLOAD_ON, false)
fun turnDownloadOn() = sp.edit().putBoolean(DOWNLOAD_ON, true).apply()

/**
 * Shows a short toast raised 500 pixels above the bottom edge, the same placement showCustomToast
 * uses.
 */
fun Context.showToast(message: String) {
    val toast = Toast.makeText(
        this, message,
        Toast.LENGTH_SHORT
    )
    toast.setGravity(Gravity.BOTTOM, 0, 500)
    toast.show()
}

/**
 * Inflates custom_toast_layout with the activity's toast_container as root, writes the message
 * into toast_text and sets the result as the toast's view before showing it.
 */
fun Toast.showCustomToast(message: String, activity: Activity) {

    val layout = activity.layoutInflater.inflate(
        R.layout.custom_toast_layout,
        activity.findViewById(R.id.toast_container)
    )
    val text: TextView = layout.findViewById(R.id.toast_text)
    text.text = message
    setGravity(Gravity.BOTTOM, 0, 500)
    duration = Toast.LENGTH_SHORT
    view = layout
    show()
}

/**
 * Masks uiMode down to its night bits, so this is true only for night mode yes; an unspecified
 * night mode counts as light.
 */
fun isDarkTheme(context: Context): Boolean {
    val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return mode == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Replaces the view's text with a SpannableString that has one clickable span per word, then
 * installs LinkTouchMovementMethod so touches reach the spans. Each click rebuilds its word by
 * index from the view's current text rather than from a captured substring.
 */
fun TextView.clickableText(lifecycleScope: LifecycleCoroutineScope, context: Context) {
    val textview = this
    val isDarkTheme = isDarkTheme(context)
    textview.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

    val text = textview.text
    val plainString: String = text.toString().trim()
    // Empty text is left as it is, with no spans and no movement method.
    if (text.isNotEmpty()) {
        val spannableString = SpannableString(plainString)

        val wordCount = plainString.trim().split("\\s".toRegex()).size
        if (wordCount == 1) {
            val clickableSpan = object : TouchableSpan(isDarkTheme) {
                override fun onClick(tv: View) {
                    showData(lifecycleScope, plainString, context)
                }
            }
            spannableString.setSpan(clickableSpan, 0, plainString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (wordCount > 1) {
            var wordToSearch: String
            val listIndexOfSpace = indexesOfWhiteSpace(plainString.trim())
            val clickableSpanFirst = object : TouchableSpan(isDarkTheme) {
                override fun onClick(tv: View) {
                    wordToSearch = getWordToSearch(textview, 0, listIndexOfSpace, wordCount)
                    showData(lifecycleScope, wordToSearch, context)
                }
            }
            spannableString.setSpan(clickableSpanFirst, 0, listIndexOfSpace[0], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            for (i in 1 until wordCount - 1) {
                val clickableSpan = object : TouchableSpan(isDarkTheme) {
                    override fun onClick(tv: View) {
                        wordToSearch = getWordToSearch(textview, i, listIndexOfSpace, wordCount)
                        showData(lifecycleScope, wordToSearch, context)
                    }
                }
                // Two adjacent spaces produce an empty word; it gets no span, but the loop index
                // still advances, so later spans stay aligned with the split.
                if (listIndexOfSpace[i - 1] + 1 == listIndexOfSpace[i]) continue
                spannableString.setSpan(
                    clickableSpan,
                    listIndexOfSpace[i - 1] + 1,
                    listIndexOfSpace[i],
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val clickableSpanLast = object : TouchableSpan(isDarkTheme) {
                override fun onClick(tv: View) {
                    wordToSearch = getWordToSearch(textview, wordCount - 1, listIndexOfSpace, wordCount)
                    showData(lifecycleScope, wordToSearch, context)
                }
            }
            // The last span is set only when at least one character follows the final space.
            if (listIndexOfSpace[wordCount - 2] + 1 != plainString.length) {
                spannableString.setSpan(
                    clickableSpanLast,
                    listIndexOfSpace[wordCount - 2] + 1,
                    plainString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // After this assignment the view holds the trimmed string, so getWordToSearch reads the
        // same offsets that listIndexOfSpace was built from.
        textview.text = spannableString
        textview.movementMethod = LinkTouchMovementMethod()
    }
}

/**
 * Reads the stored native language, falling back to the device language, and runs the lookup on
 * the lifecycle scope so it is cancelled with its owner. Two or more entries open the dialog. One
 * entry means a response arrived but could not be parsed. Zero means the request itself threw.
 */
fun showData(lifecycleScope: LifecycleCoroutineScope, wordToSearch: String, context: Context) {
    val lang = sp.getString(LANGUAGE, Locale.getDefault().language)!!
    lifecycleScope.launch(Dispatchers.Main) {
        // isTranslo selects the backend: getMeaningFromAPI returns two entries on success, and
        // getMeaning returns two or four.
        val data = if (!isTranslo()) getMeaningFromAPI(wordToSearch, lang) else getMeaning(wordToSearch, lang)
        if (data.size == 1) {
            context.showToast("Internal server error, please try another language")
        } else if (data.size > 1) {
            showDialog(context, wordToSearch, data)
        } else {
            Log.d(TAG, "showData: $data")
            context.showToast("No network connection")
        }
    }
}

/**
 * Posts the word as a one-element JSON array with the target language as the to[0] query
 * parameter, and returns the language plus the first translation text. JSONObject.quote escapes
 * the word, so quotes inside it keep the body valid JSON. Any exception is caught and leaves the
 * partly filled list.
 */
private suspend fun getMeaningFromAPI(
    wordToSearch: String?,
    lang: String = Locale.getDefault().language
): List<String> {
    return withContext(Dispatchers.IO) {
        val data = mutableListOf<String>()
        try {
            val client = OkHttpClient()
            val mediaType = "application/json".toMediaTypeOrNull()
            val reqBody = "[{\"Text\": ${JSONObject.quote(wordToSearch)} }]"
            val body: RequestBody = reqBody.toRequestBody(mediaType)
            val request = Request.Builder()
                .url("$MICROSOFT_TRANSLATOR_URL/translate?to%5B0%5D=$lang&api-version=3.0&profanityAction=NoAction&textType=plain")
                .post(body)
                .addHeader("content-type", "application/json")
                .addHeader("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
                .addHeader("X-RapidAPI-Host", "microsoft-translator-text.p.rapidapi.com")
                .build()
            val response: Response = client.newCall(request).execute()
            val meaningWordResponse = response.body?.string()
            // lang is added before parsing, so a size of one tells showData that the body was read
            // but held no usable translation.
            data.add(lang)
            Log.d(TAG, "getMeaningFromAPI: $meaningWordResponse")
            // Expects [{"translations":[{"text":...}]}]; a null body becomes the string "null",
            // which JSONArray rejects, ending in the catch.
            val jsonArray = JSONArray(meaningWordResponse.toString())
            val obj = JSONObject(jsonArray.get(0).toString())
            val translationArray = obj.getJSONArray("translations")
            val translation = JSONObject(translationArray.get(0).toString())
            val meaning = translation.get("text").toString()
            data.add(meaning)
        } catch (_: Exception) {}
        return@withContext data
    }
}

/**
 * Copies word i from the text through its bounding space, then keeps only letters, digits,
 * apostrophes and hyphens. For "Hi, you there" the spaces are at 3 and 7: i = 0 copies "Hi, " and
 * yields "Hi", and i = 1 copies "you " and yields "you".
 */
private fun getWordToSearch(
    textView: TextView,
    i: Int,
    listIndexOfSpace: MutableList<Int>,
    wordCount: Int
): String {
    val text = textView.text
    var wordToSearch = ""
    // This branch is not joined with an else; that is sound because callers only pass
    // wordCount > 1, so index 0 is never the last word.
    if (i == 0) {
        var j= 0
        val length = listIndexOfSpace[0]
        while (j in 0..length) {
            wordToSearch += text[j]
            j += 1
        }
    }
    if (i == wordCount - 1) {
        // The last word runs from just after the final space to the end of the text.
        var j= listIndexOfSpace[wordCount - 2] + 1
        while (j < text.length) {
            wordToSearch += text[j]
            j += 1
        }
    } else if (i in 1..wordCount - 2) {
        var j = listIndexOfSpace[i - 1] + 1
        val length = listIndexOfSpace[i]
        while (j <= length) {
            wordToSearch += text[j]
            j += 1
        }
    }
    return wordToSearch.filter { it.isLetterOrDigit() || it == '\'' || it == '-' }
}

/**
 * For trimmed text this list is one shorter than the split count in clickableText, which the span
 * indexing relies on.
 */
private fun indexesOfWhiteSpace(string: String): MutableList<Int> {
    val list = mutableListOf<Int>()
    string.toCharArray().forEachIndexed { i, c ->
        if (c.isWhitespace()) list.add(i)
    }
    return list
}

/**
 * Sends a form-encoded to/text pair to the second translator and returns the language,
 * translated_text, phonetics and dictionary HTML. The word is URL-encoded as UTF-8, so spaces and
 * symbols survive the form body.
 */
private suspend fun getMeaning(
    wordToSearch: String?,
    lang: String = Locale.getDefault().language
): List<String> {
    return withContext(Dispatchers.IO) {
        val data = mutableListOf<String>()
        try {
            val client = OkHttpClient()
            val mediaType = "application/x-www-form-urlencoded".toMediaType()
            val body = "to=$lang&text=${URLEncoder.encode(wordToSearch.toString(), "UTF-8")}".toRequestBody(mediaType)

            val request = Request.Builder()
                .url("$TRANSLO_URL/api/v3/translate")
                .post(body)
                .addHeader("content-type", "application/x-www-form-urlencoded")
                .addHeader("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
                .addHeader("X-RapidAPI-Host", "translo.p.rapidapi.com")
                .build()

            val response = client.newCall(request).execute()
            val meaningWordResponse = response.body?.string()
            data.add(lang)
            Log.d(TAG, "getMeaning: $meaningWordResponse")

            val translatedWord = JSONObject(meaningWordResponse.toString())
            val meaning = translatedWord.get("translated_text").toString()
            data.add(meaning)


            // A missing phonetics or dictionary key throws here, so the list stops at two entries
            // and the dialog shows only the meaning.
            val pronunciation = translatedWord.get("phonetics").toString()
            Log.d(TAG, "getMeaning: $pronunciation")
            val jsonArray = translatedWord.getJSONArray("dictionary")
            var dictionary = ""
            // With several entries, entry 0 is skipped and each later entry becomes a "- Word<br>"
            // line; with one entry, only that entry is used. Each entry is capitalised, so "HELLO"
            // becomes "- Hello<br>". An empty array or empty entry throws, and the list then stays
            // at two entries.
            if (jsonArray.length() > 1) {
                for (i in 1 until jsonArray.length()) {
                    val word1 = jsonArray.get(i).toString()
                        .substring(0, 1).uppercase(Locale.getDefault())
                    val word2 =
                        jsonArray.get(i).toString().substring(1).lowercase(Locale.getDefault())
                    dictionary += "- $word1$word2" + "<br>"
                }
            }else dictionary = "- " + jsonArray.get(0).toString().substring(0, 1)
                .uppercase(Locale.getDefault()) + jsonArray.get(0).toString().substring(1).lowercase(Locale.getDefault()) + "<br>"
 
            // Both extras are appended only after both have parsed, so a successful list has
            // either two or four entries, matching the size check in showDialog.
            data.add(pronunciation)
            data.add(dictionary)

        } catch (_: Exception) {
        }
        return@withContext data
    }
}

/**
 * Fills custom_dialog_dic from the list: the word, data[1] as the meaning and "en-" plus data[0]
 * as the direction label. The pronunciation in slashes and the dictionary HTML are filled only
 * when four entries came back. The settings button opens the language picker from inside the
 * dialog.
 */
private fun showDialog(context: Context, wordToSearch: String, data: List<String>) {
    // Only one meaning dialog exists at a time; the file-level reference is replaced on each
    // lookup, and dropped when the activity that shows it is destroyed.
    dialog?.dismiss()
    val shown = Dialog(context)
    dialog = shown
    (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) { shown.dismiss(); if (dialog === shown) dialog = null }
    })
    dialog!!.setCancelable(true)
    dialog!!.setCanceledOnTouchOutside(true)
    dialog!!.setContentView(R.layout.custom_dialog_dic)
    dialog!!.findViewById<TextView>(R.id.word).text = wordToSearch
    dialog!!.findViewById<TextView>(R.id.meaning).text = data[1]
    val btnSetting = dialog!!.findViewById<Button>(R.id.setting_btn)
    btnSetting.setOnClickListener { showDialogLang(context) }
    dialog!!.findViewById<TextView>(R.id.lang).text = "en-${data[0]}"
    if (data.size == 4) {
        dialog!!.findViewById<TextView>(R.id.pronounce).text = "/${data[2]}/"
        dialog!!.findViewById<TextView>(R.id.dictionary).text = HtmlCompat.fromHtml(data[3], HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
    dialog!!.show()
}

/**
 * Offers each line of assets/language.txt as a choice. On selection it stores a two-character code
 * cut from the line end under LANGUAGE and confirms the choice with a toast.
 */
fun showDialogLang(context: Context) {
    val langBuilder = AlertDialog.Builder(context)
    langBuilder.setTitle("Choose your Native Language")
    val langString =
        context.assets.open("language.txt").bufferedReader(Charsets.UTF_8).use(BufferedReader::readText)
            .split("\n")

    Log.d(TAG, "showDialogLang: ${langString.size}")
    // The array has room for 137 lines, and any slot the file does not fill stays an empty string.
    var langArray = Array(137) { "" }
    langString.forEachIndexed { index, s ->
        langArray[index] = s
    }
    langBuilder.setItems(langArray) { _, which ->
        val selectedText = langString[which]
        // The language code sits near the line end; every line but the last keeps one extra trailing character
        val selectedLang: String = if (which == langString.size - 1)
            // For a line of length 10, the last line gives the characters at 7 and 8, and any
            // other line gives the characters at 6 and 7.
            selectedText.substring(selectedText.length - 3, selectedText.length - 1)
        else selectedText.substring(selectedText.length - 4, selectedText.length - 2)
        Log.d(TAG, "onClick: $selectedLang")
        sp.edit().putString(LANGUAGE, selectedLang).apply()
        // This is the file-level meaning dialog, because the local picker dialog declared below is
        // not yet in scope inside this lambda.
        dialog?.dismiss()
        context.showToast("Set your Native Language to $selectedText")
    }

    // The picker closes itself when an item is tapped, so it needs no dismiss call of its own.
    val dialog = langBuilder.create()
    dialog.show()
}
