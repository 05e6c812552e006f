/*
 * Hilt module for the ViewModel component that provides both repositories. The providers are
 * unscoped, so each injection gets a new instance.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import jp.ne.zaltaria.www.travelko.jhotel.tab.repository.MainRepository
import jp.ne.zaltaria.www.travelko.jhotel.tab.repository.TopRepository

@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {
    @Provides
    fun provideMainRepository(): MainRepository = MainRepository()

    @Provides
    fun provideTopRepository(): TopRepository = TopRepository()
}
