/*
 * Checks UpdateService.init, which compares the stored app and API versions with the current ones
 * at start and clears stored data to match. Each test seeds PrefUpdate, calls init one or more
 * times and reads the prefs back; the start count shows how many starts were counted since it was
 * last reset.
 */
package jp.ne.zaltaria.www.travelko.jhotel.service

import android.content.Context
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class UpdateServiceTest {
    private val app get() = TravelkoApp.application

    @Test
    fun firstStartClearsThePrefsAndStoresTheVersions() {
        // A missing app version is treated as a first start: prefs are cleared, so the seeded
        // session id is gone.
        PrefUpdate.setAppVersion(app, null)
        PrefUpdate.setSessionId(app, "S0")
        UpdateService().init()
        assertNull(PrefUpdate.getSessionId(app))
        assertEquals(BuildConfig.VERSION_NAME, PrefUpdate.getAppliVersion(app))
        assertEquals("2.0.0", PrefUpdate.getAPIVersion(app))
        assertEquals(1, PrefUpdate.getStartNum(app))
        assertTrue(PrefUpdate.getCustomUserAgent(app)!!.endsWith(") TravelkoApp Build/468 AppVersion/5.7.0"))
    }

    @Test
    fun sameVersionClearsTheApiDataOnlyForAnotherApiVersion() {
        val apiData = app.getSharedPreferences(Const.PREF_NAME_API_LAST_UPDATE, Context.MODE_PRIVATE)
        // commit writes synchronously, so the seed is in place before init runs.
        apiData.edit().putLong("announce", 1L).commit()
        UpdateService().init()
        // Same app and API versions: the API update data is kept.
        assertTrue(apiData.contains("announce"))
        // An older stored API version clears the API update data and stores the current one.
        PrefUpdate.setAPIVersion(app, "1.0.0")
        UpdateService().init()
        assertFalse(apiData.contains("announce"))
        assertEquals("2.0.0", PrefUpdate.getAPIVersion(app))
        assertEquals(3, PrefUpdate.getStartNum(app))
    }

    @Test
    fun versionUpResetsTheReviewDataAndTheStartCount() {
        // An older app version clears the review data and the review agent link.
        PrefUpdate.setAppVersion(app, "5.6.0")
        PrefUpdate.setReviewDialogData(app, """{"T1":1}""")
        PrefUpdate.setReviewDialogAgtLink(app, """{"mkt_id":"T1","time":"1"}""")
        PrefUpdate.countStartNum(app)
        UpdateService().init()
        assertEquals(BuildConfig.VERSION_NAME, PrefUpdate.getAppliVersion(app))
        assertNull(PrefUpdate.getReviewDialogData(app))
        assertNull(PrefUpdate.getReviewDialogAgtLink(app))
        // The start count goes back to 1 even though countStartNum raised it before init.
        assertEquals(1, PrefUpdate.getStartNum(app))
    }
}
