/*
 * Runs the chat thread screen. It stacks a header row, the message list and a footer into one
 * RecyclerView, sends typed text through the screen's view model, and redraws the list and the
 * send counter from that view model's LiveData. Limits and display texts come from the
 * activity-scoped view model, so they are shared with other chat screens in the same activity.
 * Taps inside the list arrive through OnChatListener and mostly become navigation requests on the
 * shared main view model.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.presenter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import dagger.hilt.android.AndroidEntryPoint
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter.AIChatFooterAdapter
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter.AIChatHeaderAdapter
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter.AIChatListAdapter
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatMessage
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel.AIChatThreadViewModel
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel.AIChatViewModel
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatThreadFragmentBinding
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.menu.MenuParam
import jp.ne.zaltaria.www.travelko.jhotel.menu.WebMenu
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.FooterType
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderFooter
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.NavEvent
import jp.ne.zaltaria.www.travelko.jhotel.tab.presenter.setUpFragmentDisplayArea
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.modal.AIChatRelatedInformationDialogFragment
import jp.ne.zaltaria.www.travelko.jhotel.utils.modal.CommonModalDialogFragment
import jp.ne.zaltaria.www.travelko.jhotel.utils.modal.ResetConfirmDialogFragment

/**
 * AIチャットのスレッド画面.
 */
@AndroidEntryPoint(Fragment::class)
class AIChatThreadFragment : Hilt_AIChatThreadFragment(), AIChatListAdapter.OnChatListener {

    private var _binding: AiChatThreadFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: AIChatThreadViewModel by viewModels()
    private val aiChatViewModel: AIChatViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AiChatThreadFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageLimit = aiChatViewModel.settingData.messageLimit
        val messagesData = aiChatViewModel.messagesData
        val listAdapter = AIChatListAdapter(this)
        val footerAdapter = AIChatFooterAdapter()
        footerAdapter.setLinkClickListener(object : AIChatFooterAdapter.OnChatLinkClickListener {
            override fun onClick() = showResetConfirmDialog()
            // この画面にご意見ポップオーバーはない
            override fun isCloseOpinionPopoverView() = false
        })
        val headerAdapter = AIChatHeaderAdapter(messagesData.headerMessage, messagesData.limitMessage) {
            openMenu(Menu.AI_CHAT_TERMS, null)
        }
        // ConcatAdapter positions are the header at 0, the messages from 1 and the footer last.
        // The scroll in the messages observer depends on this order.
        binding.chatRecyclerView.adapter = ConcatAdapter(headerAdapter, listAdapter, footerAdapter)

        binding.sendButton.setOnClickListener {
            val text = binding.messageEditText.text.toString()
            // 空のメッセージは送信しない
            if (text.isBlank()) return@setOnClickListener
            // The field is cleared before sending, so the text is gone even if the answer later
            // fails; retry reuses the text kept in the message.
            binding.messageEditText.text.clear()
            viewModel.send(text)
        }
        // These observers use viewLifecycleOwner, so they stop with the view and never touch the
        // binding after it is cleared.
        viewModel.messages.observe(viewLifecycleOwner) {
            listAdapter.setList(it)
            // 最新のメッセージを表示する (先頭の1行の次から並ぶ)
            binding.chatRecyclerView.scrollToPosition(it.size)
        }
        viewModel.sendNum.observe(viewLifecycleOwner) { sendNum ->
            // 上限に達したら入力欄に代えて、フッターに上限のメッセージと新しい会話を始めるリンクを表示する
            val isLimit = sendNum >= messageLimit
            // With a limit of 10, a sendNum of 9 keeps the input. The tenth send makes sendNum 10,
            // which hides the input and gives the footer the limitOverMessage. After a reset,
            // sendNum 0 brings the input back.
            binding.messageInputLayout.visibility = if (isLimit) View.GONE else View.VISIBLE
            binding.limit.text = getString(R.string.ai_chat_send_count, sendNum, messageLimit)
            footerAdapter.setMessage(isLimit, if (isLimit) messagesData.limitOverMessage else "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the shared header and footer match this screen again after
        // another screen has changed them.
        mainViewModel.setNativeHeaderFooter(
            HeaderFooter(header = true, back = true, menu = Menu.AI_CHAT, footerType = FooterType.AI_CHAT))
        setUpFragmentDisplayArea(binding.root, isVisibleBottomNav = false)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /** 新しい会話を始めるか確認し、始める場合は新しいスレッドにする. */
    private fun showResetConfirmDialog() {
        val dialog = ResetConfirmDialogFragment()
        dialog.setResetConfirmDialogFragmentListener(object : CommonModalDialogFragment.CommonDialogFragmentListener {
            // Close and negative change nothing; the positive button alone calls reset.
            override fun onClickCloseButton(dialogFragment: CommonModalDialogFragment) = true
            override fun onClickNegativeButton(dialogFragment: CommonModalDialogFragment) = true
            override fun onClickPositiveButton(dialogFragment: CommonModalDialogFragment): Boolean {
                viewModel.reset()
                return true
            }
        })
        dialog.show(childFragmentManager, ResetConfirmDialogFragment.TAG)
    }

    /** メニュータブでページを開く. */
    private fun openMenu(menu: Menu, menuParam: MenuParam?) {
        mainViewModel.menuPair = Pair(menu, menuParam)
        mainViewModel.onNavEvent(NavEvent.OTHER_MENU)
    }

    override fun onClickLink(uri: Uri) {
        // Links that WebMenu cannot map to a menu are ignored. Otherwise the page opens with a
        // MenuParam built from the full URI text.
        WebMenu.getMenu(uri)?.let { openMenu(it, MenuParam().create(it, uri.toString())) }
    }

    override fun onClickRetry(message: AIChatMessage) = viewModel.retry(message)

    override fun onClickRelatedInformation() {
        // Shown with an empty callback and no tag, so this screen does nothing when the dialog
        // closes and cannot look it up by tag.
        AIChatRelatedInformationDialogFragment {}.show(childFragmentManager, null)
    }
}
