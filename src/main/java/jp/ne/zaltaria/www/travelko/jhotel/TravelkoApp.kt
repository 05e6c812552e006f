/*
 * The Hilt-bootstrapped application object that holds app-wide state: the selected Menu and the
 * WebMenu built from it, analytics handles, the operation and common-log services, and a flag that
 * tracks whether an activity is in the foreground. onCreate must run before the analytics and
 * web-menu members are read, because they are assigned there. onCreate also sets a TOP web menu as
 * the default, starts the update service, tags Crashlytics and Firebase Analytics with the session
 * id, and subscribes to a push topic once a messaging token arrives. Callers change screens
 * through setAppMenu, which routes through initWebMenu to replace appWebMenu.
 */
package jp.ne.zaltaria.www.travelko.jhotel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.CommonLogIF
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.Operation.OperationManager
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.OperationIF
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.ServiceIF
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.commonlog.CommonLogManager
import jp.ne.zaltaria.www.travelko.jhotel.menu.AiChatTerm
import jp.ne.zaltaria.www.travelko.jhotel.menu.AiChatTermAgreement
import jp.ne.zaltaria.www.travelko.jhotel.menu.Announce
import jp.ne.zaltaria.www.travelko.jhotel.menu.Blog
import jp.ne.zaltaria.www.travelko.jhotel.menu.BrowsingEnv
import jp.ne.zaltaria.www.travelko.jhotel.menu.CM
import jp.ne.zaltaria.www.travelko.jhotel.menu.Company
import jp.ne.zaltaria.www.travelko.jhotel.menu.FAQ
import jp.ne.zaltaria.www.travelko.jhotel.menu.History
import jp.ne.zaltaria.www.travelko.jhotel.menu.InsuranceCompanyList
import jp.ne.zaltaria.www.travelko.jhotel.menu.JAir
import jp.ne.zaltaria.www.travelko.jhotel.menu.JBus
import jp.ne.zaltaria.www.travelko.jhotel.menu.JBustour
import jp.ne.zaltaria.www.travelko.jhotel.menu.JDp
import jp.ne.zaltaria.www.travelko.jhotel.menu.JFinal
import jp.ne.zaltaria.www.travelko.jhotel.menu.JHotel
import jp.ne.zaltaria.www.travelko.jhotel.menu.JOptional
import jp.ne.zaltaria.www.travelko.jhotel.menu.JRentacar
import jp.ne.zaltaria.www.travelko.jhotel.menu.JSpot
import jp.ne.zaltaria.www.travelko.jhotel.menu.JTour
import jp.ne.zaltaria.www.travelko.jhotel.menu.JTrainDp
import jp.ne.zaltaria.www.travelko.jhotel.menu.Kiyaku
import jp.ne.zaltaria.www.travelko.jhotel.menu.Mailmaga
import jp.ne.zaltaria.www.travelko.jhotel.menu.Matome
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.menu.MenuParam
import jp.ne.zaltaria.www.travelko.jhotel.menu.Opinion
import jp.ne.zaltaria.www.travelko.jhotel.menu.Privacy
import jp.ne.zaltaria.www.travelko.jhotel.menu.ReviewWriter
import jp.ne.zaltaria.www.travelko.jhotel.menu.TOP
import jp.ne.zaltaria.www.travelko.jhotel.menu.WAir
import jp.ne.zaltaria.www.travelko.jhotel.menu.WDp
import jp.ne.zaltaria.www.travelko.jhotel.menu.WFinal
import jp.ne.zaltaria.www.travelko.jhotel.menu.WGuide
import jp.ne.zaltaria.www.travelko.jhotel.menu.WHotel
import jp.ne.zaltaria.www.travelko.jhotel.menu.WInsurance
import jp.ne.zaltaria.www.travelko.jhotel.menu.WOnlineTour
import jp.ne.zaltaria.www.travelko.jhotel.menu.WOptional
import jp.ne.zaltaria.www.travelko.jhotel.menu.WReview
import jp.ne.zaltaria.www.travelko.jhotel.menu.WSpot
import jp.ne.zaltaria.www.travelko.jhotel.menu.WTour
import jp.ne.zaltaria.www.travelko.jhotel.menu.WWifi
import jp.ne.zaltaria.www.travelko.jhotel.menu.WebMenu
import jp.ne.zaltaria.www.travelko.jhotel.service.SessionEnqueteService
import jp.ne.zaltaria.www.travelko.jhotel.service.UpdateService
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog
import jp.ne.zaltaria.www.travelko.jhotel.utils.TreasureDataHelper
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

@HiltAndroidApp(Application::class)
class TravelkoApp : Hilt_TravelkoApp(), ServiceIF {

    /**
     * Assigned only in onCreate, so logEvent and sendScreenName throw
     * UninitializedPropertyAccessException if they are called before it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    val appMenu: Menu?
        get() = menu

    var isExit = false

    /**
     * Built from the R.xml.analytics_app_tracker config on first access. The getter is also
     * synchronized on the application instance.
     */
    @get:Synchronized
    val defaultTracker: Tracker by lazy lazy@{
        val analytics = GoogleAnalytics.getInstance(this)
        return@lazy analytics.newTracker(R.xml.analytics_app_tracker).apply {
            // Advertising ID Collection
            enableAdvertisingIdCollection(true)
        }
    }

    fun setAppMenu(menu: Menu?) {
        setAppMenu(menu, null)
    }

    /**
     * Assigning this directly skips initWebMenu, so appWebMenu would keep describing the previous
     * menu.
     */
    var menu: Menu? = null
    /**
     * Stores the menu first and then rebuilds the web menu. If initWebMenu has no case for the
     * value, menu still changes but appWebMenu is left as it was. For example, setAppMenu(null)
     * clears menu while keeping the old web menu.
     */
    fun setAppMenu(menu: Menu?, menuParam: MenuParam?) {
        this.menu = menu
        initWebMenu(menu, menuParam)
    }

    override val appContext: Context
        get() = this

    /**
     * Lateinit; onCreate sets it to TOP, so appWebMenu throws if it is read before then.
     */
    private lateinit var webAppMenu: WebMenu

    private fun setAppWebMenu(webMenu: WebMenu) {
        webAppMenu = webMenu
    }

    val appWebMenu: WebMenu
        get() = webAppMenu

    private val updateService = UpdateService()

    var sessionEnqueteService = SessionEnqueteService()

    override val commonLogService: CommonLogIF
        get() = mCommonLogService

    /**
     * Receives the application as its ServiceIF during construction, before onCreate has run.
     */
    private val mOperationService: OperationIF = OperationManager(this)

    override val operationService: OperationIF
        get() = mOperationService

    private val mCommonLogService: CommonLogIF = CommonLogManager(this)

    /**
     * Registered with the system in onCreate; its flag is read through isBackTask.
     */
    private val mLifecycleHandler: LifeCycleHandler = LifeCycleHandler()


    /**
     * Maps a Menu to the matching WebMenu subclass, stores it as the current web menu, and returns
     * it. Any value without a case returns null and leaves the current web menu unchanged; this
     * includes null and Menu.TOP.
     */
    fun initWebMenu(menu: Menu?, menuParam: MenuParam? = null): WebMenu? {
        when (menu) {
            Menu.J_HOTEL -> setAppWebMenu(JHotel(menu, menuParam))
            Menu.J_TOUR -> setAppWebMenu(JTour(menu, menuParam))
            Menu.J_AIR -> setAppWebMenu(JAir(menu, menuParam))
            Menu.J_DP -> setAppWebMenu(JDp(menu, menuParam))
            Menu.J_TRAINDP -> setAppWebMenu(JTrainDp(menu, menuParam))
            Menu.J_OPIONAL -> setAppWebMenu(JOptional(menu, menuParam))
            Menu.J_BUS -> setAppWebMenu(JBus(menu, menuParam))
            Menu.J_RENTACAR -> setAppWebMenu(JRentacar(menu, menuParam))
            Menu.J_BUSTOUR -> setAppWebMenu(JBustour(menu, menuParam))
            Menu.J_FINAL -> setAppWebMenu(JFinal(menu, menuParam))
            Menu.J_SPOT -> setAppWebMenu(JSpot(menu, menuParam))
            // Several campaign and summary menus share Matome and differ only in the menu value
            // passed in.
            Menu.CHIIKI_COUPON -> setAppWebMenu(Matome(menu, menuParam))
            Menu.GO_TO_TRAVEL_RESTART -> setAppWebMenu(Matome(menu, menuParam))
            Menu.KANKO_SHIEN -> setAppWebMenu(Matome(menu, menuParam))
            Menu.COVID19_TRAVEL -> setAppWebMenu(Matome(menu, menuParam))
            Menu.W_ONLINETOUR -> setAppWebMenu(WOnlineTour(menu, menuParam))
            Menu.W_HOTEL -> setAppWebMenu(WHotel(menu, menuParam))
            Menu.W_TOUR -> setAppWebMenu(WTour(menu, menuParam))
            Menu.W_AIR -> setAppWebMenu(WAir(menu, menuParam))
            Menu.W_DP -> setAppWebMenu(WDp(menu, menuParam))
            Menu.W_OPIONAL -> setAppWebMenu(WOptional(menu, menuParam))
            Menu.W_WIFI -> setAppWebMenu(WWifi(menu, menuParam))
            Menu.W_INSURANCE -> setAppWebMenu(WInsurance(menu, menuParam))
            Menu.W_FINAL -> setAppWebMenu(WFinal(menu, menuParam))
            Menu.W_SPOT -> setAppWebMenu(WSpot(menu, menuParam))
            Menu.MATOME -> setAppWebMenu(Matome(menu, menuParam))
            Menu.W_GUIDE -> setAppWebMenu(WGuide(menu, menuParam))
            Menu.BLOG -> setAppWebMenu(Blog(menu, menuParam))
            Menu.W_REVIEW -> setAppWebMenu(WReview(menu, menuParam))
            Menu.REVIEW_WRITER -> setAppWebMenu(ReviewWriter(menu, menuParam))
            Menu.OPINION -> setAppWebMenu(Opinion(menu, menuParam))
            Menu.HISTORY -> setAppWebMenu(History(menu, menuParam))
            Menu.FAQ -> setAppWebMenu(FAQ(menu, menuParam))
            // These constructors take only the menu, so any menuParam given for them is dropped.
            Menu.KIYAKU -> setAppWebMenu(Kiyaku(menu))
            Menu.PRIVACY -> setAppWebMenu(Privacy(menu))
            Menu.CM -> setAppWebMenu(CM(menu))
            Menu.COMPANY -> setAppWebMenu(Company(menu, menuParam))
            Menu.MAILMAGA -> setAppWebMenu(Mailmaga(menu))
            Menu.ANNOUNCE -> setAppWebMenu(Announce(menu, menuParam))
            Menu.BROWSING_ENV -> setAppWebMenu(BrowsingEnv(menu))
            Menu.GOTOCAMPAIGN -> setAppWebMenu(Announce(menu, menuParam))
            Menu.J_MATOME -> setAppWebMenu(Matome(menu, menuParam))
            Menu.W_MATOME -> setAppWebMenu(Matome(menu, menuParam))
            Menu.RESTAURANT -> setAppWebMenu(Matome(menu, menuParam))
            Menu.KANKO_SHIEN_INFO -> setAppWebMenu(Announce(menu, menuParam))
            Menu.AI_CHAT_TERMS_AGREEMENT -> setAppWebMenu(AiChatTermAgreement(menu))
            Menu.AI_CHAT_TERMS -> setAppWebMenu(AiChatTerm(menu))
            Menu.INSURANCE_COMPANY_LIST -> setAppWebMenu(InsuranceCompanyList(menu))
            Menu.SEARCH_HISTORY_LINK -> setAppWebMenu(History(menu, menuParam))
            else -> return null
        }
        // Returns the field that the matching branch has just set.
        return appWebMenu
    }

    /**
     * True from an activity's pause until the next activity resume. Switching between activities
     * therefore sets it briefly, because the old one pauses before the new one resumes.
     */
    fun isBackTask() = mLifecycleHandler.isBackTask

    /**
     * Sends the event to Firebase and logs a debug line built from the bundle. For example, keys
     * a=1 and b=2 give "a:1 / b:2".
     */
    fun logEvent(eventName: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle)
        val paramsText = bundle.keySet().joinToString(" / ") {
            return@joinToString "$it:${bundle[it]}"
        }
        DLog.d(TAG, "logEvent $eventName ($paramsText)")
    }

    override fun onCreate() {
        super.onCreate()
        // Replaces the placeholder static reference with the instance the system created, before
        // any other setup runs.
        application = this

        // Registered here so the background flag follows activities from the first one created.
        registerActivityLifecycleCallbacks(mLifecycleHandler)
        // Gives appWebMenu a value before any menu is chosen.
        webAppMenu = TOP(Menu.TOP)

        updateService.init()

        // Crashlytics, Analytics and the travelko_uid user property are each tagged with the value
        // Utils.getSessionId() returns.
        FirebaseCrashlytics.getInstance().apply {
            setUserId(Utils.getSessionId())
            isCrashlyticsCollectionEnabled = true
        }
        firebaseAnalytics = Firebase.analytics.apply {
            setUserId(Utils.getSessionId())
            setUserProperty(USER_PROPERTY_TRAVELKO_UID, Utils.getSessionId())
        }
        // The token is fetched asynchronously. The topic is subscribed only after a successful
        // fetch, and a failed fetch does nothing. The subscription's completion is logged whether
        // or not it succeeded, since its result is not checked.
        FirebaseMessaging.getInstance().let { firebaseMessaging ->
            firebaseMessaging.token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    DLog.d(TAG, "getToken: ${task.result}")
                    firebaseMessaging.subscribeToTopic(BuildConfig.PUSH_RC_TOPIC)
                        .addOnCompleteListener {
                            DLog.d(TAG, "subscribe topic: ${BuildConfig.PUSH_RC_TOPIC}")
                        }
                }
            }
        }

        // Treasure Data is set up last, after the Firebase services.
        TreasureDataHelper.initializeTreasureData(this)
    }

    /**
     * Delegates to the common-log service and then writes a debug line.
     */
    fun sendCommonLog(screen: String) {
        commonLogService.sendCommonLog(screen)
        DLog.d(TAG, "sendCommonLog ($screen)")
    }

    /**
     * An inner class, so it logs with the outer TAG. Only pause and resume change state; pause
     * sets isBackTask to true and resume clears it. The other callbacks are intentionally empty.
     */
    inner class LifeCycleHandler : Application.ActivityLifecycleCallbacks {
        var isBackTask = false
            private set

        override fun onActivityCreated( activity: Activity, savedInstanceState: Bundle?) { /** ignore **/
        }

        override fun onActivityPaused(activity: Activity) {
            DLog.d(TAG, "onActivityPaused")
            isBackTask = true
        }

        override fun onActivityResumed(activity: Activity) {
            DLog.d(TAG, "onActivityResumed")
            isBackTask = false
        }

        override fun onActivityStarted(activity: Activity) { /** ignore **/
        }

        override fun onActivityStopped(activity: Activity) { /** ignore **/
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /** ignore **/
        }

        override fun onActivityDestroyed(activity: Activity) { /** ignore **/
        }
    }

    /**
     * Uses the standard Firebase screen_view event with the screen name as its screen_name
     * parameter.
     */
    fun sendScreenName(screenName: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName))
        DLog.d(TAG, "logEvent screen_view ($screenName)")
    }

    companion object {

        /**
         * User property name under which onCreate records the session id.
         */
        const val USER_PROPERTY_TRAVELKO_UID = "travelko_uid"

        /**
         * Holds a separately constructed instance until onCreate overwrites it with the running
         * application.
         */
        var application: TravelkoApp = TravelkoApp()

        private const val TAG = "TravelkoApp"
    }
}
