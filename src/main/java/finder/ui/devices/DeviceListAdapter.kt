/*
 * Shows a list of DeviceItem entries as rows inflated from item_bluetooth_device. Each row
 * displays a name and a signal icon chosen from the signal level's ordinal. Each row's click goes
 * through an ItemClickListener that holds this adapter and the row's position. At click time that
 * listener looks the item up again and hands it to itemClickListener.
 */
package finder.ui.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import com.velraria.finder.findbluetooth.headphone.R
import finder.model.DeviceItem

/**
 * The list passed in is stored as is and shared with the caller, who changes it in place and then
 * notifies the adapter.
 */
class DeviceListAdapter(@JvmField val item: ArrayList<DeviceItem>) :
    RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>() {

    class DeviceViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until set through setItemClickListener or directly, and row clicks do nothing while it
     * is null.
     */
    @JvmField
    var itemClickListener: ((DeviceItem) -> Unit)? = null

    fun setItemClickListener(listener: (DeviceItem) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        return DeviceViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_bluetooth_device,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = this.item[position]
        with(holder.binding) {
            // A missing name stays blank; only an empty name falls back to the "unknown" label.
            nameText.text = item.name?.ifEmpty { root.context.getString(R.string.unknown) }
            val imageView = iconImage

            // Ordinal 0 shows ic_wifi and 4 shows ic_wifi_no_signal. An ordinal outside 0 to 4
            // sets no image, so a recycled row keeps the icon from its previous binding.
            when (item.signal.level.ordinal) {
                0 -> imageView.setImageResource(R.drawable.ic_wifi)
                1 -> imageView.setImageResource(R.drawable.ic_wifi_good)
                2 -> imageView.setImageResource(R.drawable.ic_wifi_fair)
                3 -> imageView.setImageResource(R.drawable.ic_wifi_poor)
                4 -> imageView.setImageResource(R.drawable.ic_wifi_no_signal)
            }
            // The position is captured at bind time. If the list changes without a rebind, a click
            // reads whatever item then sits at that index.
            root.setOnClickListener(ItemClickListener(this@DeviceListAdapter, position))
        }
    }

    override fun getItemCount(): Int = item.size
}
