/*
 * Single-dependency counterpart for AIChatViewModel: the factory keeps a Provider of
 * SavedStateHandle, and get fetches a handle and hands it to newInstance, which invokes the
 * constructor.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class AIChatViewModel_Factory implements Factory<AIChatViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AIChatViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AIChatViewModel get() {
    // Fetches a handle from the provider and builds a new view model on every call; this factory
    // keeps no instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AIChatViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AIChatViewModel_Factory(savedStateHandleProvider);
  }

  // Usable without a factory when a SavedStateHandle is already at hand.
  public static AIChatViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AIChatViewModel(savedStateHandle);
  }
}
