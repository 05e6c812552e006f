/*
 * Registers AIChatViewModel with Hilt through two nested Dagger modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into a map under its fully qualified class name.
 * KeyModule, installed in ActivityRetainedComponent, adds that same name to a key set. Both
 * strings must match each other and the class's real name, or the key-set entry would not line up
 * with the map entry.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AIChatViewModel.class
)
public final class AIChatViewModel_HiltModules {
  /**
   * Private constructor keeps this holder from being instantiated; it only nests the modules.
   */
  private AIChatViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than Provides: Dagger reuses the existing AIChatViewModel binding, so the
     * method needs no body.
     */
    @Binds
    @IntoMap
    @StringKey("jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel.AIChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AIChatViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel.AIChatViewModel";
    }
  }
}
