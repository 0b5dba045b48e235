/*
 * Row click handler that passes the item at its stored position to the adapter's click listener,
 * if one is set.
 */
package finder.ui.devices

import android.view.View

class ItemClickListener(
    @JvmField val owner: DeviceListAdapter, @JvmField val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.itemClickListener?.invoke(owner.item[position])
    }

}
