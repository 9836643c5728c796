/*
 * Holds two display toggles as LiveData: which character is chosen (true, false, or null for
 * neither), and whether translation is shown. They start as null and false.
 */
package com.garviria.english_conversation.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ToggleViewModel :ViewModel() {
    private val _isCharacter1 = MutableLiveData<Boolean?>(null)
    private val _isTranslate = MutableLiveData<Boolean>(false)
    //char1 = true , char2 = false , null = normal
    fun setCharacter1(bool:Boolean){
        // Once this is set, nothing here returns the value to null.
        _isCharacter1.value=bool
    }
    val character1:LiveData<Boolean?> get() {
        return _isCharacter1
    }
    fun setTranslate(bool:Boolean){
        _isTranslate.value=bool
    }
    val translate:LiveData<Boolean> get() {
        return _isTranslate
    }
}
