/*
 * RecyclerView adapter base that keeps its data in the items list, inflates one data-binding
 * layout for every row and wraps it in ItemHolder. Binding runs onBeforeBind, then bindItem, then
 * onBindItem with the holder's layout position. The context field is set only once a view holder
 * has been created.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<T>()

    lateinit var context: Context

    /**
     * Same as items.size; an empty list gives 0.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) items.size else 0

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder returns only ItemHolder instances.
        val binding = (holder as BaseBindingAdapter<*>.ItemHolder).binding
        onBeforeBind(binding)
        bindItem(binding, item)
        onBindItem(binding, item, holder.layoutPosition)
    }

    open fun onBeforeBind(binding: ViewDataBinding) {

    }

    open fun bindItem(binding: ViewDataBinding, item: T) {

    }

    abstract fun onBindItem(binding: ViewDataBinding, item: T, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getItemLayoutId(),
            parent, false
        )
        return ItemHolder(binding)
    }

    @LayoutRes
    abstract fun getItemLayoutId(): Int

    inner class ItemHolder(val binding: ViewDataBinding) :
        BaseBindingViewHolder<T>(binding)
}
