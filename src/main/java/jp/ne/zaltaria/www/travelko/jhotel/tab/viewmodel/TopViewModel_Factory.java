/*
 * Builds TopViewModel instances for Dagger from a SavedStateHandle provider and a TopRepository
 * provider. Each get() call resolves both providers once and passes the results to newInstance,
 * which calls the constructor.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.ne.zaltaria.www.travelko.jhotel.tab.repository.TopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopViewModel_Factory implements Factory<TopViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TopRepository> repositoryProvider;

  public TopViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TopRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call produces a distinct TopViewModel; whether dependencies are shared is decided by the
  // providers, not here.
  @Override
  public TopViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static TopViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TopRepository> repositoryProvider) {
    return new TopViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  // Lets callers that already hold both dependencies build a view model without going through
  // providers.
  public static TopViewModel newInstance(SavedStateHandle savedStateHandle,
      TopRepository repository) {
    return new TopViewModel(savedStateHandle, repository);
  }
}
