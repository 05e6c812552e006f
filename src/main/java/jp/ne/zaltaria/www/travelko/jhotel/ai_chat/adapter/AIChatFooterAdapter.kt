/*
 * Shows a single footer row with a limit message and an optional reset link. Callers push state
 * through setMessage, which stores the message and the reset flag in fields and refreshes item 0.
 * bind then reads those fields, so every rebind reflects the latest call. A tap on the reset link
 * reaches the registered listener only when isCloseOpinionPopoverView returns false.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatListFooterItemBinding

class AIChatFooterAdapter : RecyclerView.Adapter<AIChatFooterAdapter.FooterViewHolder>() {

    /**
     * Must be set through setLinkClickListener before the reset link is tapped; reading an unset
     * lateinit property throws.
     */
    private lateinit var listener: OnChatLinkClickListener

    private var message : String = ""

    private var isShowReset: Boolean = false

    interface OnChatLinkClickListener {
        fun onClick()
        fun isCloseOpinionPopoverView() : Boolean
    }

    inner class FooterViewHolder(val binding: AiChatListFooterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.limitText.text = message
            if(isShowReset) {
                binding.resetText.visibility = View.VISIBLE
            }else {
                binding.resetText.visibility = View.GONE
            }
            binding.resetText.setOnClickListener {
                if(!listener.isCloseOpinionPopoverView()) listener.onClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val binding = AiChatListFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FooterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The footer always has exactly one row, so position 0 is the only one that setMessage
     * refreshes.
     */
    override fun getItemCount(): Int=1

    fun setLinkClickListener(listener: OnChatLinkClickListener) {
        this.listener = listener
    }

    fun setMessage(isShowReset: Boolean, message: String) {
        this.message = message
        this.isShowReset = isShowReset
        // Only item 0 is redrawn, which re-runs bind with the new field values.
        notifyItemChanged(0)
    }

}
