/*
 * Binds one server to a country row in a FastAdapter list, showing its name and flag and attaching
 * a CountryClickListener built from the item.
 */
package com.dalteza.vpn.ui.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.dalteza.vpn.R
import com.dalteza.vpn.data.api.TonVpnApiServer
import com.dalteza.vpn.util.FlagsUtil
import unnamed.CountryClickListener

open class CountryListItem : AbstractItem<CountryListItem.ViewHolder>() {
    var server: TonVpnApiServer? = null

    var onClick: (() -> Unit)? = null

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(
            v
        )
    }

    override val layoutRes: Int get() = R.layout.country_list_item

    /**
     * FastAdapter uses this id as the view type, so all items of this class share one recyclable
     * holder type.
     */
    override val type: Int get() = R.id.country_list_item_container

    class ViewHolder(view: View) : FastAdapter.ViewHolder<CountryListItem>(view) {
        val container: LinearLayoutCompat = view.findViewById(R.id.country_list_item_container)
        val countryName: TextView = view.findViewById(R.id.list_item_country_name)
        val countryIcon: ImageView = view.findViewById(R.id.list_item_country_icon)

        override fun bindView(item: CountryListItem, payloads: List<Any>) {

            // An item without a server binds nothing and gets no click listener.
            if (item.server == null) {
                return
            }

            // Prefers displayName and falls back to name when it is null.
            countryName.text = item.server!!.displayName ?: item.server!!.name

            var flagName = item.server!!.country.lowercase()
            val icId = itemView.resources.getIdentifier(
                flagName, "raw", itemView.context.packageName
            )
            // getIdentifier returns 0 when no raw resource matches, so a code like "XX" becomes
            // "xx", finds nothing and shows the "de" flag instead.
            if (icId == 0) {
                flagName = "de"
            }

            countryIcon.setImageDrawable(FlagsUtil.drawableWithFlag(countryIcon.context, flagName))
            container.setOnClickListener(CountryClickListener(item))
        }

        override fun unbindView(item: CountryListItem) {
            countryName.text = null
        }
    }
}
