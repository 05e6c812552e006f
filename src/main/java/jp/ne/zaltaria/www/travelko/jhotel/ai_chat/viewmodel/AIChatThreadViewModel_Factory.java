/*
 * Builds AIChatThreadViewModel instances for Dagger from two Providers held as fields, one for a
 * SavedStateHandle and one for an AIChatRepository. The static create method wraps both providers
 * in a new factory. Each get call asks the handle provider first, then the repository provider,
 * and passes both values to newInstance, which calls the view-model constructor directly.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.repository.AIChatRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AIChatThreadViewModel_Factory implements Factory<AIChatThreadViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AIChatRepository> aiChatRepositoryProvider;

  public AIChatThreadViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AIChatRepository> aiChatRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aiChatRepositoryProvider = aiChatRepositoryProvider;
  }

  @Override
  public AIChatThreadViewModel get() {
    // Nothing is cached: every get call queries both providers again and returns a new view model.
    return newInstance(savedStateHandleProvider.get(), aiChatRepositoryProvider.get());
  }

  public static AIChatThreadViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AIChatRepository> aiChatRepositoryProvider) {
    return new AIChatThreadViewModel_Factory(savedStateHandleProvider, aiChatRepositoryProvider);
  }

  // Static, so code that already holds both arguments can build the view model without a factory
  // or providers.
  public static AIChatThreadViewModel newInstance(SavedStateHandle savedStateHandle,
      AIChatRepository aiChatRepository) {
    return new AIChatThreadViewModel(savedStateHandle, aiChatRepository);
  }
}
