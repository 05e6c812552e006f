/*
 * Exposes two update checks to the screen, each computed by UpdateCheckHelper from the injected
 * AppUpdateData on every read rather than stored, so each read reflects that object's contents at
 * that moment.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.ne.zaltaria.www.travelko.jhotel.models.data.AppUpdateData
import jp.ne.zaltaria.www.travelko.jhotel.utils.UpdateCheckHelper
import javax.inject.Inject

@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val appUpdateData: AppUpdateData
) : ViewModel() {

    /** ストアに新しいバージョンがある. */
    val isUpdatable: Boolean
        get() = UpdateCheckHelper.IsUpdatable(appUpdateData)

    /** 端末の OS がサポート外. */
    val isUnsupportedOSVer: Boolean
        get() = UpdateCheckHelper.IsUnsupportedOSVer(appUpdateData)
}
