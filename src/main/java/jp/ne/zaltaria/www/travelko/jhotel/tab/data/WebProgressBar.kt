package jp.ne.zaltaria.www.travelko.jhotel.tab.data

/**
 * WebViewのプログレスバー
 * @param rate : 読み込み率 (100で完了)
 * @param isVisible : 表示
 * @param isNewWindow : 新規ウィンドウ（target=_blank）の読み込み
 */
data class WebProgressBar(
    val rate: Int,
    val isVisible: Boolean,
    val isNewWindow: Boolean
) {
    /**
     * 読み込み開始 (読み込み率0)
     */
    constructor(isVisible: Boolean, isNewWindow: Boolean) : this(0, isVisible, isNewWindow)

    /**
     * 表示切替のみ (読み込み完了として扱う)
     */
    constructor(isVisible: Boolean) : this(100, isVisible, false)
}
