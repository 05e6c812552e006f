package jp.ne.zaltaria.www.travelko.jhotel.tab.data

/**
 * ヘッダータイプ (表示領域・ステータスバーの設定)
 */
enum class HeaderType {
    // アプリTOP画面
    TOP,
    // ツールバーあり
    BASIC,
    // 暗い背景
    DARK,
    // 明るい背景
    LIGHT,
    // 黒背景
    BLACK
}
