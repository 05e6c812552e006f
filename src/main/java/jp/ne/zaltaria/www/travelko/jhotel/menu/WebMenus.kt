package jp.ne.zaltaria.www.travelko.jhotel.menu

// アプリ内 WebView メニュー. URL は WebMenu.getLoadURL (メニューパス + MenuParam) で組み立てる.

/** アプリトップ. */
class TOP(menu: Menu) : WebMenu(menu)

/** 利用規約. */
class Kiyaku(menu: Menu) : WebMenu(menu)

/** プライバシーポリシー. */
class Privacy(menu: Menu) : WebMenu(menu)

/** テレビCM情報. */
class CM(menu: Menu) : WebMenu(menu)

/** メールマガジン登録. */
class Mailmaga(menu: Menu) : WebMenu(menu)

/** サイト閲覧推奨環境. */
class BrowsingEnv(menu: Menu) : WebMenu(menu)

/** AIチャット利用規約同意画面. */
class AiChatTermAgreement(menu: Menu) : WebMenu(menu)

/** AIチャット利用規約. */
class AiChatTerm(menu: Menu) : WebMenu(menu)

/** 取扱保険会社一覧. */
class InsuranceCompanyList(menu: Menu) : WebMenu(menu)

/** 国内ホテル. */
class JHotel(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 国内ツアー. */
class JTour(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 国内航空券. */
class JAir(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 国内航空券＋ホテル. */
class JDp(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 新幹線・JR特急＋ホテル. */
class JTrainDp(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 遊び・体験. */
class JOptional(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 高速バス・夜行バス. */
class JBus(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 国内レンタカー. */
class JRentacar(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 日帰りバスツアー. */
class JBustour(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** ファイナルコール（国内）. */
class JFinal(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 国内観光スポット. */
class JSpot(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** まとめ記事. */
class Matome(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外オンライン体験ツアー. */
class WOnlineTour(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外ホテル. */
class WHotel(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外ツアー. */
class WTour(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外航空券. */
class WAir(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外航空券＋ホテル. */
class WDp(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外オプショナルツアー. */
class WOptional(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外Wi-Fiレンタル. */
class WWifi(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外旅行保険 比較. */
class WInsurance(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** ファイナルコール（海外）. */
class WFinal(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外観光スポット. */
class WSpot(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外都市情報. */
class WGuide(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 特派員ブログ. */
class Blog(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 海外現地クチコミ. */
class WReview(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 執筆ガイド. */
class ReviewWriter(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 不具合・ご意見. */
class Opinion(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 履歴・お気に入り. */
class History(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** Q&A. */
class FAQ(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** 掲載旅行会社情報. */
class Company(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)

/** お知らせ. */
class Announce(menu: Menu, menuParam: MenuParam?) : WebMenu(menu, menuParam)
