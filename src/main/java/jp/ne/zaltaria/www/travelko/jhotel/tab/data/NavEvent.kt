package jp.ne.zaltaria.www.travelko.jhotel.tab.data

/**
 * 画面遷移イベント
 */
enum class NavEvent {
    // お問い合わせタブへ
    CONTACT_WEB,
    // お気に入り・閲覧履歴タブへ
    FAVORITES_WEB,
    // FAQタブ内でFAQトップへ
    FAQ,
    // FAQタブへ
    FAQ_WEB,
    // 利用規約からオープンソースライセンスへ
    TERM_TO_LICENSE,
    // AIチャット同意画面からAIチャットへ
    AI_CHAT_FROM_TERM,
    // アップデート画面へ
    UPDATE,
    // WEBページからの共有
    SHARE_FROM_WEB,
    // ヘッダー: 他メニューへ
    OTHER_MENU,
    // ヘッダー: 検索履歴
    SEARCH_HISTORY,
    // ヘッダー: 共有
    SHARE,
    // ヘッダー: お気に入りクリア
    FAVORITES_CLEAR
}
