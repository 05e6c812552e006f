package jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Web タブ画面の状態. 復元済みかどうかを画面の再生成をまたいで保持する.
 */
@HiltViewModel
class WebViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    var isRestored: Boolean
        get() = savedStateHandle[KEY_RESTORED] ?: false
        set(value) {
            savedStateHandle[KEY_RESTORED] = value
        }

    companion object {
        private const val KEY_RESTORED = "isRestored"
    }
}
