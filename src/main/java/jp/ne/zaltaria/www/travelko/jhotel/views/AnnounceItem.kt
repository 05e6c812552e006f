/*
 * Renders one announcement row. setView styles a section label from the data's dtl_sec code and
 * fills in the label and title text, while setPaddingBottomZero adjusts only the root's bottom
 * padding.
 */
package jp.ne.zaltaria.www.travelko.jhotel.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AnnounceItemBinding
import jp.ne.zaltaria.www.travelko.jhotel.models.data.PageAnnounceData
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

class AnnounceItem(context: Context) : RelativeLayout(context) {

    var mBinding: AnnounceItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.announce_item, this, true)

    /**
     * Keeps the start, top and end padding and replaces only the bottom with Utils.px2Dp(0)
     * converted to an int.
     */
    fun setPaddingBottomZero() {
        mBinding.announceItem.setPadding(
            mBinding.announceItem.paddingStart,
            mBinding.announceItem.paddingTop,
            mBinding.announceItem.paddingEnd,
            Utils.px2Dp(0).toInt()
        )
    }

    fun setView(pageAnnounceData: PageAnnounceData?) {
        // A null item returns early, leaving whatever text and styling the view already shows.
        if (pageAnnounceData == null) return
        // Codes "5" and "2" get the alert background, rouge text and 0.5 letter spacing; every
        // other code, null included, gets the plain style. The else branch resets all three
        // properties, so a view reused for a plain item drops any earlier alert styling.
        if (pageAnnounceData.dtl_sec == "5" || pageAnnounceData.dtl_sec == "2") {
            mBinding.announceSecText.setBackgroundResource(R.drawable.shape_announce_section_alert_background)
            mBinding.announceSecText.setTextColor(Utils.color(R.color.rouge))
            mBinding.announceSecText.letterSpacing = 0.5f
        } else {
            mBinding.announceSecText.setBackgroundResource(R.drawable.shape_announce_section_background)
            mBinding.announceSecText.setTextColor(Utils.color(R.color.blackFour))
            mBinding.announceSecText.letterSpacing = 0f
        }
        mBinding.announceSecText.text = pageAnnounceData.sec_str
        mBinding.announceItemText.text = pageAnnounceData.dtl_title
        mBinding.announceItemText.setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

}
