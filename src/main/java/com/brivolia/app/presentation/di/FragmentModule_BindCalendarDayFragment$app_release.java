/*
 * Registers CalendarDayFragment for dagger.android injection by declaring a subcomponent for it
 * and placing that subcomponent's builder in the injector-factory map under the fragment's class,
 * where the injection lookup for that class finds it.
 */
package com.brivolia.app.presentation.di;

import androidx.fragment.app.Fragment;

import com.brivolia.app.presentation.screens.calendar.CalendarDayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindCalendarDayFragment$app_release.CalendarDayFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCalendarDayFragment$app_release {
  private FragmentModule_BindCalendarDayFragment$app_release() {
  }

  @Binds
  @IntoMap
  @FragmentKey(CalendarDayFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CalendarDayFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CalendarDayFragmentSubcomponent extends AndroidInjector<CalendarDayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalendarDayFragment> {
    }
  }
}
