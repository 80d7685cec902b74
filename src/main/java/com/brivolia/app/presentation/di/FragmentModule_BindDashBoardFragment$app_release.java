/*
 * Gives DashBoardFragment a subcomponent of its own: the builder of that subcomponent is bound
 * into the injector-factory map under DashBoardFragment.class, and dagger.android builds the
 * subcomponent from this entry when such a fragment is injected.
 */
package com.brivolia.app.presentation.di;

import androidx.fragment.app.Fragment;

import com.brivolia.app.presentation.screens.main.DashBoardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindDashBoardFragment$app_release.DashBoardFragmentSubcomponent.class
)
public abstract class FragmentModule_BindDashBoardFragment$app_release {
  private FragmentModule_BindDashBoardFragment$app_release() {
  }

  @Binds
  @IntoMap
  @FragmentKey(DashBoardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DashBoardFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DashBoardFragmentSubcomponent extends AndroidInjector<DashBoardFragment> {
    /**
     * Extending AndroidInjector.Builder supplies the seed and build steps, so the class body can
     * stay empty.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashBoardFragment> {
    }
  }
}
