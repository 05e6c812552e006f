/*
 * Startup work written as MainActivity extensions. When Firebase Remote Config has fetched and
 * activated, any TopFragment currently in the nav host refreshes its remote-config button, and
 * checkUpdate decides whether to show the update dialog. Independently of that fetch, the review
 * prompt may appear at once.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import androidx.core.os.bundleOf
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.models.data.AppUpdateData
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper
import jp.ne.zaltaria.www.travelko.jhotel.utils.ReviewDialog
import jp.ne.zaltaria.www.travelko.jhotel.utils.UpdateCheckHelper
import jp.ne.zaltaria.www.travelko.jhotel.utils.modal.UpdateDialogFragment

/**
 * 起動時の処理: リモートコンフィグを取得・有効化してアップデートを確認し、条件を満たせばレビュー依頼を表示する.
 */
fun MainActivity.startUp() {
    // This callback runs after activation, so the getBoolean and getStringValue calls made inside
    // it read the new values. A TopFragment that is not attached now gets the same refresh from
    // its own onResume.
    FirebaseRemoteConfigHelper.fetchAndActivate {
        // 表示中のTOP画面に取得後の設定を反映する
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<TopFragment>()?.forEach { it.showZenkokuShien() }
        checkUpdate()
    }

    // The review prompt does not wait for the remote config fetch to finish.
    if (ReviewDialog.isShowReviewDialog()) {
        // 「ご意見」ボタンはお問い合わせタブへ切り替える
        ReviewDialog.showReviewDialog(this, isAuto = true) {
            binding.navView.selectedItemId = R.id.navigation_contact
        }
    }
}

/**
 * 有効化済みリモートコンフィグのアップデート情報からダイアログを表示する.
 * 通常のダイアログはストアのバージョンごとに一度だけ、強制アップデートは毎回表示する.
 */
private fun MainActivity.checkUpdate() {
    val appUpdateData = AppUpdateData(FirebaseRemoteConfigHelper.getStringValue(FirebaseRemoteConfigHelper.appUpdate))
    // clearUpdateShowed runs first with the same data, so any flag it resets is already reset when
    // checkDialogType reads its state.
    UpdateCheckHelper.clearUpdateShowed(appUpdateData)
    val isForceUpdate = when (UpdateCheckHelper.checkDialogType(appUpdateData)) {
        UpdateCheckHelper.DialogType.Non -> return
        UpdateCheckHelper.DialogType.Normal -> false
        UpdateCheckHelper.DialogType.Force -> true
    }
    // A normal dialog is marked as shown in prefs before it appears. A forced update is never
    // marked, so it appears again on every start.
    if (!isForceUpdate) PrefUpdate.setUpdateDialogShowed(this, true)
    UpdateDialogFragment().apply {
        // The force flag goes through the fragment arguments, so it survives when the dialog
        // fragment is recreated.
        arguments = bundleOf(UpdateDialogFragment.BUNDLE_KEY_IS_FORCE_UPDATE to isForceUpdate)
        setUpdateDialogFragmentListener()
    }.show(supportFragmentManager, UpdateDialogFragment.TAG)
}
