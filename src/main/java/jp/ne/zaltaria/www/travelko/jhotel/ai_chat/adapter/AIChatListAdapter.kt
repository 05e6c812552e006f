/*
 * Renders each chat entry as one row that holds both a right-hand bubble for the user's text and a
 * left-hand answer area, and shows only the side that matches the entry. The answer area switches
 * between a waiting animation, the answer with its destination and up to two product groups, and
 * an error text with a retry button. Taps are not handled here. They go to the OnChatListener,
 * which the fragment implements to open pages, resend or show related information.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatMessage
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatMessageResponse
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatTravelProductsResponse
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatJourneyInfoLayoutBinding
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatListItemBinding
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

/**
 * メッセージ一覧. 送信したメッセージは右側、AIの回答欄 (回答待ち・回答・再送信) は左側に表示する.
 */
class AIChatListAdapter(private val listener: OnChatListener) : RecyclerView.Adapter<AIChatListAdapter.ViewHolder>() {

    interface OnChatListener {
        /** ホテル・スポット、旅行商品メニューのタップ */
        fun onClickLink(uri: Uri)
        fun onClickRetry(message: AIChatMessage)
        fun onClickRelatedInformation()
    }

    private var list: List<AIChatMessage> = emptyList()

    class ViewHolder(val binding: AiChatListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list reference and rebinds every row; no per-item diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<AIChatMessage>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AiChatListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = list[position]
        val left = holder.binding.leftItem
        // Rows are recycled, so the visibility of both sides is set on every bind. A user row
        // returns early and leaves its hidden left side untouched.
        holder.binding.rightItem.root.visibility = if (message.isUser) View.VISIBLE else View.GONE
        holder.binding.rightItem.messageText.text = message.text
        left.root.visibility = if (message.isUser) View.GONE else View.VISIBLE
        if (message.isUser) return

        val answer = message.answer
        // Two fields give three states: no answer and no error means waiting, an answer is shown
        // as is, and no answer with isError shows the error text and retry. For example, an entry
        // with answer null and isError true gets messageText visible with the error string and the
        // retry button shown.
        val isThinking = answer == null && !message.isError
        // 回答待ちの間は考え中の表示
        left.aiChatThoughtLayout.visibility = if (isThinking) View.VISIBLE else View.GONE
        // The animation is started or stopped on every bind, so a recycled view does not keep
        // animating for an answered row.
        if (isThinking) left.aiChatThoughtView.animationStart() else left.aiChatThoughtView.stop()
        left.messageText.visibility = if (isThinking) View.GONE else View.VISIBLE
        left.messageText.text = answer?.message ?: Utils.string(R.string.ai_chat_answer_error)
        left.retryButton.visibility = if (message.isError) View.VISIBLE else View.GONE
        left.retryButton.setOnClickListener { listener.onClickRetry(message) }
        left.menuLinkArea.visibility = if (answer == null) View.GONE else View.VISIBLE
        // Clearing first keeps a recycled holder from stacking journey views left over from
        // earlier rows.
        left.menuLinkItem.removeAllViews()
        answer?.let { left.menuLinkItem.addView(journeyView(it, left.menuLinkItem)) }
        left.othersAreaTextLink.setOnClickListener { listener.onClickRelatedInformation() }
    }

    /** 回答の旅行先 (ホテル・スポット) と旅行商品. */
    private fun journeyView(answer: AIChatMessageResponse, parent: ViewGroup): View {
        val binding = AiChatJourneyInfoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.destinationTitle.text = answer.destination
        binding.destinationHotelSpotListView.adapter = AIChatHotelSpotAdapter(
            answer.landingPages.map { it.toLandingPage() }, parent.context) { uri, _ -> listener.onClickLink(uri) }
        // getOrNull means a missing first or second group just hides its layout; groups past the
        // second are not shown.
        bindTravelProducts(answer.travelProducts.getOrNull(0), binding.firstTravelProductsLayout,
            binding.firstTravelProductsTitle, binding.firstTravelProductsMenuGridView, binding.firstTravelProductsCaution)
        bindTravelProducts(answer.travelProducts.getOrNull(1), binding.secondTravelProductsLayout,
            binding.secondTravelProductsTitle, binding.secondTravelProductsMenuGridView, binding.secondTravelProductsCaution)
        return binding.root
    }

    private fun bindTravelProducts(products: AIChatTravelProductsResponse?, layout: View, title: TextView, grid: GridView, caution: TextView) {
        layout.visibility = if (products == null) View.GONE else View.VISIBLE
        if (products == null) return
        title.text = products.title
        caution.text = products.caution
        grid.adapter = AIChatTravelProductsMenuGridAdapter(products.items.map { it.toProductItem() }) { listener.onClickLink(it) }
    }
}
