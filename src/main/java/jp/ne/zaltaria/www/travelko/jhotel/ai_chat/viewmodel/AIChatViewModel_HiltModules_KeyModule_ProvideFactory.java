/*
 * Dagger factory that supplies KeyModule's key-set string. It holds no state, so create always
 * returns one shared instance from InstanceHolder, and get and the static provide both delegate to
 * KeyModule.provide with a null check.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AIChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AIChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(AIChatViewModel_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: INSTANCE is built when the holder is first touched, and JVM class
  // initialisation makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final AIChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AIChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
