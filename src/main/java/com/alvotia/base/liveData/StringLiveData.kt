package com.alvotia.base.liveData

import androidx.lifecycle.MutableLiveData

/**
 * A String LiveData whose value is never null: "" until something is set.
 */
class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String = super.getValue() ?: ""
}
