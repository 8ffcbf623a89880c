package com.alvotia.base.ui.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseItemLoadFooterBinding
import com.alvotia.base.databinding.BaseItemLoadFooterBindingImpl

/**
 * The row under a paged list: a spinner while the next page loads, and after a failure a text
 * whose click calls [retry]. The row is a data-binding layout, so DataBindingUtil.bind on it
 * gives its binding.
 */
class BaseLoadFooterAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<BaseLoadFooterAdapter.FooterHolder>() {

    class FooterHolder(val binding: BaseItemLoadFooterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.base_item_load_footer, parent, false)
        return FooterHolder(BaseItemLoadFooterBindingImpl(null, view)).apply {
            binding.tvRetry.setOnClickListener { retry() }
        }
    }

    override fun onBindViewHolder(holder: FooterHolder, loadState: LoadState) {
        holder.binding.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.binding.tvRetry.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
    }
}
