package jp.ne.zaltaria.www.travelko.jhotel.tab.data

import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu

/**
 * ヘッダー・フッターの表示状態
 * @param header : ヘッダー表示
 * @param footer : フッター（ボトムナビゲーション）表示
 * @param fixedFooter : スクロールでフッターを隠さない
 * @param back : 戻るボタン表示
 * @param menu : タイトルに表示するメニュー
 * @param share : 共有ボタン表示
 * @param favoritesClear : お気に入りクリアボタン表示
 * @param searchHistory : 検索履歴リンク (表示名, URL)
 * @param moveOtherMenu : 他メニューへのリンク (表示名, URL)
 * @param footerType : フッタータイプ
 */
data class HeaderFooter(
    var header: Boolean = false,
    var footer: Boolean = false,
    var fixedFooter: Boolean = false,
    var back: Boolean = false,
    var menu: Menu? = null,
    var share: Boolean = false,
    var favoritesClear: Boolean = false,
    var searchHistory: Pair<String, String>? = null,
    var moveOtherMenu: Pair<String, String>? = null,
    var footerType: FooterType = FooterType.APP_TOP
)
