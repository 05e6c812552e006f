/*
 * Hilt module that gives ViewModels an AppUpdateData built from the current remote-config string
 * on each injection. Malformed JSON yields all-zero fields.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import jp.ne.zaltaria.www.travelko.jhotel.models.data.AppUpdateData
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper

@Module
@InstallIn(ViewModelComponent::class)
object UpdateModule {
    /** リモートコンフィグのアップデート情報. */
    @Provides
    fun provideAppUpdateData(): AppUpdateData =
        AppUpdateData(FirebaseRemoteConfigHelper.getStringValue(FirebaseRemoteConfigHelper.appUpdate))
}
