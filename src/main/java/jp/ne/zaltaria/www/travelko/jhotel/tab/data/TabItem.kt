package jp.ne.zaltaria.www.travelko.jhotel.tab.data

/**
 * ボトムナビゲーションのタブ (表示順)
 */
enum class TabItem {
    // メニュー
    MENU,
    // 履歴・お気に入り
    FAVORITES,
    // 不具合・ご意見
    CONTACT,
    // FAQ
    FAQ
}
