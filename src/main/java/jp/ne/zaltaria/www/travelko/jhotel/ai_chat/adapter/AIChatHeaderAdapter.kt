/*
 * Supplies one fixed row for the top of the chat list. The row's two texts come from the strings
 * passed in, and taps on the terms link go to the given callback. The row count is constant, so
 * the row appears even before any message exists.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatListHeaderItemBinding

/**
 * メッセージ一覧の先頭の1行 (案内・送信できる回数・利用規約リンク).
 */
class AIChatHeaderAdapter(
    private val headerMessage: String,
    private val limitMessage: String,
    private val termsClickHandler: () -> Unit
) : RecyclerView.Adapter<AIChatHeaderAdapter.ViewHolder>() {

    class ViewHolder(val binding: AiChatListHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AiChatListHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.messageText.text = headerMessage
        holder.binding.limitMessage.text = limitMessage
        holder.binding.kiyaku.setOnClickListener { termsClickHandler() }
    }

    override fun getItemCount(): Int = 1
}
