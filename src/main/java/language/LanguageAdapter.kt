/*
 * Binds LanguageItem rows through BaseBindingAdapter hooks. onBeforeBind sets each row's layout
 * params, bindItem wires the click listeners, and onBindItem fills in the flag image, the name and
 * the checkbox state. A tap on the row or on its checkbox reports the item through onItemClick.
 * The adapter never changes item.selected itself, so the checkbox reflects a new selection only
 * after the item is bound again.
 */
package language

import android.app.Activity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.CheckBoxAvatarBinding
import app.ui.BaseBindingAdapter
import com.velraria.finder.findbluetooth.headphone.R

class LanguageAdapter(
    activity: Activity,
    val onItemClick: (LanguageItem) -> Unit,
) : BaseBindingAdapter<LanguageItem>() {

    override fun getItemLayoutId(): Int = R.layout.item_language

    override fun bindItem(binding: ViewDataBinding, obj: LanguageItem) {
        if (binding is CheckBoxAvatarBinding) {
            binding.root.setOnClickListener {
                onItemClick(obj)
            }

            // A click on the checkbox is handled by its own listener and does not also reach the
            // row's listener, so each tap reports the item once.
            binding.checkBox.setOnClickListener {
                onItemClick(obj)
            }
        }
    }

    override fun onBeforeBind(binding: ViewDataBinding) {
        if (binding is CheckBoxAvatarBinding) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // These margin values are raw pixels, not dp.
                setMargins(5, 10, 5, 10)
            }
            binding.root.layoutParams = params
        }
    }


    override fun onBindItem(binding: ViewDataBinding, item: LanguageItem, position: Int) {
        when (binding) {
            is CheckBoxAvatarBinding -> {
                // Nothing is bound while context is null, so the row keeps whatever it showed
                // before.
                context?.let {
                    // item.flag must hold a drawable resource id; a null value throws
                    // NullPointerException.
                    val drawable = it.getDrawable(item.flag!!)

                    binding.avatarImage.let { cv ->
                        cv.setImageDrawable(drawable)
                        cv.borderColor = ContextCompat.getColor(it, R.color.color_9E9E9E)
                    }
                    binding.nameText.text = item.name
                   binding.checkBox.isChecked= item.selected
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
