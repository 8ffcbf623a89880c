/*
 * Lists today's tasks from DayTaskModel and, when the action button of an unfinished task is
 * tapped, asks the model to take that task up. The three summary texts and the rows are refreshed
 * from the model's result on every resume. A successful take-up comes back through applyResult and
 * leads to the feed page, while taps on finished tasks do nothing.
 */
package com.zalbelor.meiko.day

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.DayBean
import com.zalbelor.meiko.databinding.AppActivityTaskTodayBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel

/**
 * The day task: today's tasks with their progress. Taking up an unfinished task opens the
 * same-city feed, which counts the videos watched for it (dayTaskId, maxSize, finishNum).
 */
@Route(path = "/app/day_task")
class DayTaskActivity : BaseViewActivity<AppActivityTaskTodayBinding>(R.layout.app_activity_task_today) {

    /**
     * AndroidViewModelFactory builds the model by passing it the Application, which DayTaskModel's
     * only constructor needs.
     */
    val viewModel: DayTaskModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    private val taskAdapter = DayTaskAdapter()

    override fun getPageViewModel(): BaseViewModel = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("每日任务")
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = taskAdapter
        // Only taps on tvAction reach the child listener below; taps elsewhere in a row do
        // nothing.
        taskAdapter.addChildClickViewIds(R.id.tvAction)
        taskAdapter.setOnItemChildClickListener { _, _, position ->
            val task = taskAdapter.getItem(position)
            // A finished task is skipped, so pressing its grey button sends nothing.
            if (!task.is_finish) viewModel.applyTask(task.id)
        }
    }

    override fun createObserver() {
        viewModel.result.observe(this) {
            mDataBinding.tvOne.text = it.text_one
            mDataBinding.tvTwo.text = it.text_two
            mDataBinding.tvThree.text = it.text_three
            // setList replaces every row, so each reload shows the server's list as it is.
            taskAdapter.setList(it.list)
        }
        viewModel.applyResult.observe(this) {
            doIntent("/video/near", Bundle().apply {
                putString("dayTaskId", it.day_task_apply_id)
                putInt("maxSize", it.num)
                putInt("finishNum", it.finish_num)
            })
        }
    }

    override fun loadData() {
    }

    /** Loads again on every return, so progress made in the feed shows. */
    override fun onResume() {
        super.onResume()
        viewModel.loadTasks()
    }

    class DayTaskAdapter : BaseQuickAdapter<DayBean, BaseViewHolder>(R.layout.app_item_day_task) {
        override fun convert(holder: BaseViewHolder, item: DayBean) {
            // Progress reads finished over total; for example, finish_num 2 and num 5 show "2/5".
            // A finished task's button turns color_999.
            holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tvDesc, item.desc)
                .setText(R.id.tvProgress, "${item.finish_num}/${item.num}")
                .setText(R.id.tvAction, item.button_name)
                .setBackgroundResource(R.id.tvAction, if (item.is_finish) R.color.color_999 else R.color.colorPrimary)
        }
    }
}
