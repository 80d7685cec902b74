/*
 * Sets up injection of DashBoardMessageFragment through dagger.android: a subcomponent typed to
 * that fragment is declared on the module, and its builder is bound into the injector-factory map
 * with DashBoardMessageFragment.class as key.
 */
package com.brivolia.app.presentation.di;

import androidx.fragment.app.Fragment;

import com.brivolia.app.presentation.screens.main.DashBoardMessageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindMessageFragment$app_release.DashBoardMessageFragmentSubcomponent.class
)
public abstract class FragmentModule_BindMessageFragment$app_release {
  private FragmentModule_BindMessageFragment$app_release() {
  }

  /**
   * Binding the Builder works because it extends AndroidInjector.Builder and so is an
   * AndroidInjector.Factory; the wildcard return type lets entries for different fragments share
   * one map.
   */
  @Binds
  @IntoMap
  @FragmentKey(DashBoardMessageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DashBoardMessageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DashBoardMessageFragmentSubcomponent extends AndroidInjector<DashBoardMessageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashBoardMessageFragment> {
    }
  }
}
