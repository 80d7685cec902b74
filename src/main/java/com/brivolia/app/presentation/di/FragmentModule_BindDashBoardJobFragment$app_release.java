/*
 * Declares how DashBoardJobFragment is injected: a subcomponent dedicated to it, whose builder
 * sits in the dagger.android injector-factory map under DashBoardJobFragment.class.
 */
package com.brivolia.app.presentation.di;

import androidx.fragment.app.Fragment;

import com.brivolia.app.presentation.screens.main.DashBoardJobFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindDashBoardJobFragment$app_release.DashBoardJobFragmentSubcomponent.class
)
public abstract class FragmentModule_BindDashBoardJobFragment$app_release {
  private FragmentModule_BindDashBoardJobFragment$app_release() {
  }

  /**
   * The parameter type picks the binding: the Builder, an AndroidInjector.Factory by inheritance,
   * is what the map returns for this key, and a duplicate key elsewhere fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(DashBoardJobFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DashBoardJobFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DashBoardJobFragmentSubcomponent extends AndroidInjector<DashBoardJobFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashBoardJobFragment> {
    }
  }
}
