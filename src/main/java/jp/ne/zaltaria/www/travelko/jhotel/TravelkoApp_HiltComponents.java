/*
 * Declares the Dagger component tree that Hilt uses for this app, rooted at SingletonC. SingletonC
 * creates ActivityRetainedC and ServiceC; ActivityRetainedC creates ActivityC and ViewModelC;
 * ActivityC creates FragmentC and ViewC; FragmentC creates ViewWithFragmentC. A parent gets each
 * child through a small builder module whose @Binds exposes the child's Builder as the matching
 * Hilt builder type, and the entry-point interfaces a component implements let Hilt reach those
 * builders and injectors. Bindings in a child are not visible to its parent or siblings, so where
 * a module is listed decides which classes can receive its bindings.
 */
package jp.ne.zaltaria.www.travelko.jhotel;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.di.AIChatModule;
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.presenter.AIChatThreadFragment_GeneratedInjector;
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel.AIChatThreadViewModel_HiltModules;
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel.AIChatViewModel_HiltModules;
import jp.ne.zaltaria.www.travelko.jhotel.tab.di.RepositoryModule;
import jp.ne.zaltaria.www.travelko.jhotel.tab.di.UpdateModule;
import jp.ne.zaltaria.www.travelko.jhotel.tab.presenter.MainActivity_GeneratedInjector;
import jp.ne.zaltaria.www.travelko.jhotel.tab.presenter.TopFragment_GeneratedInjector;
import jp.ne.zaltaria.www.travelko.jhotel.tab.presenter.UpdateFragment_GeneratedInjector;
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel_HiltModules;
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.TopViewModel_HiltModules;
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.UpdateViewModel_HiltModules;
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.WebViewModel_HiltModules;

public final class TravelkoApp_HiltComponents {
  /**
   * The private constructor stops the class from being instantiated; it serves only to hold the
   * nested declarations.
   */
  private TravelkoApp_HiltComponents() {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Code that asks for ViewWithFragmentComponentBuilder receives this subcomponent's Builder, so
     * what it builds is a ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed only by ActivityC, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed only by ActivityC, so ViewC is a child of the activity component, while
   * ViewWithFragmentC sits under FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC, so it cannot see
   * activity-level bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so each activity component is created beneath a retained
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, which puts services on a branch directly under the root, apart from
   * activities.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Has no modules of its own, so it holds only what it inherits from FragmentC and that
   * component's ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements the injectors for AIChatThreadFragment, TopFragment and UpdateFragment, so those
   * fragments are injected from here; installing ViewWithFragmentCBuilderModule gives views inside
   * them their own child component.
   */
  @Subcomponent(
      modules = TravelkoApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      AIChatThreadFragment_GeneratedInjector, TopFragment_GeneratedInjector, UpdateFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of each of the six view models, plus AIChatModule, RepositoryModule and
   * UpdateModule. Bindings from those modules are visible during view-model construction but not
   * to ActivityC or FragmentC, which sit on a sibling branch.
   */
  @Subcomponent(
      modules = {
          AIChatModule.class,
          AIChatThreadViewModel_HiltModules.BindsModule.class,
          AIChatViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          TopViewModel_HiltModules.BindsModule.class,
          UpdateModule.class,
          UpdateViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * MainActivity's injector is the only activity injector in this tree; FragmentCBuilderModule and
   * ViewCBuilderModule make the fragment and view components children of each activity component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MainActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of both ActivityC and ViewModelC. The six view models' KeyModule entries sit here, one
   * level above their BindsModule entries in ViewModelC, so each view model contributes a module
   * at both levels.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AIChatThreadViewModel_HiltModules.KeyModule.class,
          AIChatViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          TopViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TravelkoApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
