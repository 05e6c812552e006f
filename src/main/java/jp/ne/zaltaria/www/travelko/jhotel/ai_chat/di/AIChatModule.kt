/*
 * Lets Hilt inject the repository into view models. The provider is unscoped, so each injection
 * builds a new repository.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.repository.AIChatRepository

@Module
@InstallIn(ViewModelComponent::class)
object AIChatModule {
    @Provides
    fun provideAIChatRepository(): AIChatRepository = AIChatRepository()
}
