/*
 * Links DashBoardEventsFragment to a subcomponent of its own; the subcomponent's builder is bound
 * into the injector-factory map keyed by DashBoardEventsFragment.class, which dagger.android reads
 * to inject that fragment.
 */
package com.brivolia.app.presentation.di;

import androidx.fragment.app.Fragment;

import com.brivolia.app.presentation.screens.main.DashBoardEventsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindEventsFragment$app_release.DashBoardEventsFragmentSubcomponent.class
)
public abstract class FragmentModule_BindEventsFragment$app_release {
  private FragmentModule_BindEventsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @FragmentKey(DashBoardEventsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DashBoardEventsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DashBoardEventsFragmentSubcomponent extends AndroidInjector<DashBoardEventsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashBoardEventsFragment> {
    }
  }
}
