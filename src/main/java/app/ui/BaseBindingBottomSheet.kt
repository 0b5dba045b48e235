/*
 * Bottom-sheet dialog base that inflates its binding from getLayoutId during construction and sets
 * it as content. Its final onCreate then calls onPreCreate and initViews, in that order.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velraria.finder.findbluetooth.headphone.R
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBindingBottomSheet<VB : ViewDataBinding>(context: Context) : BottomSheetDialog(
    context, R.style.ThemeBottomSheetDialog
) {

    lateinit var mBinding: VB

    init {
        // This runs in the base init block, before subclass properties are assigned, so overrides
        // must not read subclass fields.
        val layoutId = getLayoutId();
        if (!::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context), layoutId,
                null, false
            )
        }
        setContentView(mBinding.root)
    }

    open fun onPreCreate() {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        initViews()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews()
}
