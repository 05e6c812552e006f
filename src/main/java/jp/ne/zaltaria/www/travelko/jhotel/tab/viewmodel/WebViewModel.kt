/*
 * Holds one mutable flag, false when the ViewModel is created, that callers set once the tab's
 * page is loaded.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Web タブ画面の状態. 画面（バックスタックの項目）ごとに、タブのページを読み込んだかを保持する.
 */
@HiltViewModel
class WebViewModel @Inject constructor() : ViewModel() {

    var isLoaded = false
}
