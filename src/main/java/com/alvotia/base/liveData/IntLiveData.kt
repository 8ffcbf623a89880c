package com.alvotia.base.liveData

import androidx.lifecycle.MutableLiveData

/**
 * An Int LiveData whose value is never null: 0 until something is set.
 */
class IntLiveData : MutableLiveData<Int>() {
    override fun getValue(): Int = super.getValue() ?: 0
}
