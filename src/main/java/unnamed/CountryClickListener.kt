package unnamed

import android.view.View
import com.dalteza.vpn.ui.common.CountryListItem
import com.dalteza.vpn.view.common.CountryButton

/**
 * A list row's click runs its item's onClick; a CountryButton's inner button click is passed on to
 * the CountryButton's own click listener.
 */
class CountryClickListener : View.OnClickListener {
    private var item: CountryListItem? = null
    private var countryButton: CountryButton? = null

    constructor(item: CountryListItem) {
        this.item = item
    }

    constructor(countryButton: CountryButton) {
        this.countryButton = countryButton
    }

    /**
     * Each constructor sets only one of the two fields, so only one of these calls acts.
     */
    override fun onClick(v: View?) {
        item?.onClick?.invoke()
        countryButton?.performClick()
    }
}
