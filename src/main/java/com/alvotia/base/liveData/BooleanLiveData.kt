package com.alvotia.base.liveData

import androidx.lifecycle.MutableLiveData

/**
 * A Boolean LiveData whose value is never null: false until something is set.
 */
class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false
}
