/*
 * Wires CalendarMonthFragment into dagger.android: the module names a subcomponent typed to that
 * fragment and binds the subcomponent's builder into the injector-factory map, keyed by
 * CalendarMonthFragment.class, which is how the fragment's members get injected.
 */
package com.brivolia.app.presentation.di;

import androidx.fragment.app.Fragment;

import com.brivolia.app.presentation.screens.calendar.CalendarMonthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindCalendarMonthFragment$app_release.CalendarMonthFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCalendarMonthFragment$app_release {
  /**
   * Private so this abstract holder of bindings cannot be created; Dagger reads only its
   * annotations.
   */
  private FragmentModule_BindCalendarMonthFragment$app_release() {
  }

  @Binds
  @IntoMap
  @FragmentKey(CalendarMonthFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CalendarMonthFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CalendarMonthFragmentSubcomponent extends AndroidInjector<CalendarMonthFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalendarMonthFragment> {
    }
  }
}
