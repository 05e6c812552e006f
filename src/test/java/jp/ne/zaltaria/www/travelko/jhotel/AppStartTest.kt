/*
 * Checks that starting the app under AppTestRunner makes TravelkoApp the shared application
 * instance and stores the current version name through PrefUpdate. It also checks that the
 * launcher intent resolves to MainActivity, which then shows its navigation bar and attaches its
 * toolbar.
 */
package jp.ne.zaltaria.www.travelko.jhotel

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.tab.presenter.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsAppAndMainActivity() {
        val app = ApplicationProvider.getApplicationContext<TravelkoApp>()
        assertTrue(TravelkoApp.application === app)
        // UpdateService's first-start bookkeeping
        assertEquals(BuildConfig.VERSION_NAME, PrefUpdate.getAppliVersion(app))

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // Intent(launch) gives the activity its own copy of the intent. setup() runs create, start
        // and resume and makes the activity visible, which attaches its views to a window, as the
        // isAttachedToWindow check below requires.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().get()
        assertEquals(View.VISIBLE, activity.binding.navView.visibility)
        assertTrue(activity.binding.mainToolbar.toolbar.isAttachedToWindow)
    }
}
