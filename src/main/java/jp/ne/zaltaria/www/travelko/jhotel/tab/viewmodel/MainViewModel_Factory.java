/*
 * Builds MainViewModel instances for Dagger from three providers: an Application, a
 * SavedStateHandle and a MainRepository. create and the constructor only store the providers. Each
 * get() call asks every provider once and passes the three results to newInstance, which calls the
 * MainViewModel constructor.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.ne.zaltaria.www.travelko.jhotel.tab.repository.MainRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MainRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MainRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Returns a new MainViewModel on every call; whether its dependencies are shared across calls
  // depends on what each provider returns.
  @Override
  public MainViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MainRepository> repositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, savedStateHandleProvider, repositoryProvider);
  }

  // Static path that skips the providers, for callers that already hold all three dependencies.
  public static MainViewModel newInstance(Application application, SavedStateHandle savedStateHandle,
      MainRepository repository) {
    return new MainViewModel(application, savedStateHandle, repository);
  }
}
