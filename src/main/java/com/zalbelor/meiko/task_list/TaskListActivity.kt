/*
 * Hosts the task list layout under a fixed title. Its widget setup only sets the title, and its
 * own data loading is empty.
 */
package com.zalbelor.meiko.task_list

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.meiko.R
import com.alvotia.base.ui.BaseActivity

@Route(path = "/app/day_task_list")
class TaskListActivity: BaseActivity() {
    override fun getLayoutId() = R.layout.app_activity_task_list

    override fun initWidget(savedInstanceState: Bundle?) {
       setTitleText("我的任务包")
    }
    override fun loadData() {
    }
}
