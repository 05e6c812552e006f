/*
 * Shows license entries as a RecyclerView list of titles and reports a tapped entry through the
 * onClick lambda given to the constructor. ListAdapter diffs submitted lists with
 * LicenseDiffCallback, onCreateViewHolder inflates a row that keeps the same lambda, and
 * onBindViewHolder stores the row's current LicenseData in its holder so a click reports that
 * item.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.LicenseData

class LicenseListAdapter(private val onClick: (LicenseData) -> Unit) :
    ListAdapter<LicenseData, LicenseListAdapter.ViewHolder>(LicenseDiffCallback) {

    class ViewHolder(view: View, val onClick: (LicenseData) -> Unit) :
        RecyclerView.ViewHolder(view) {
        private val textView = view.findViewById<TextView>(R.id.license_title)
        /**
         * Stays null until bind runs, so a tap on a row that was never bound does nothing.
         */
        private var licenseData: LicenseData? = null

        init {
            view.setOnClickListener {
                licenseData?.let {
                    onClick(it)
                }
            }
        }

        fun bind(data: LicenseData) {
            this.licenseData = data
            textView.text = data.title
        }
    }

    object LicenseDiffCallback : DiffUtil.ItemCallback<LicenseData>() {
        /**
         * Identity uses LicenseData equality, while content comparison looks only at the title,
         * the one field the row displays.
         */
        override fun areItemsTheSame(oldItem: LicenseData, newItem: LicenseData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LicenseData, newItem: LicenseData): Boolean {
            return oldItem.title == newItem.title
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.license_list_item, viewGroup, false)
        return ViewHolder(view, onClick)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Rebinding a recycled holder replaces its stored item, so a click reports the data now
        // shown in that row.
        viewHolder.bind(getItem(position))
    }
}
