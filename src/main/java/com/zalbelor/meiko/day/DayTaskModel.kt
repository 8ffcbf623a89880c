/*
 * Wraps the two day-task calls of ApiHolder's service: each success is posted to its LiveData for
 * DayTaskActivity, and each failure's msg goes to hintMsg.
 */
package com.zalbelor.meiko.day

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.meiko.ApiHolder
import com.zalbelor.meiko.bean.AddTaskResult
import com.zalbelor.meiko.bean.Result
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request

class DayTaskModel(application: Application) : BaseViewModel(application) {

    /** Today's summary and tasks. */
    val result = MutableLiveData<Result>()

    /** The task just taken up, with its progress so far. */
    val applyResult = MutableLiveData<AddTaskResult>()

    fun loadTasks() {
        request({ ApiHolder.instance.service().dayTasks() }, { result.value = it }, { hintMsg.value = it.msg })
    }

    fun applyTask(id: String) {
        // The reply carries day_task_apply_id, which the feed receives in place of this task id.
        request({ ApiHolder.instance.service().applyDayTask(id) }, { applyResult.value = it }, { hintMsg.value = it.msg })
    }
}
