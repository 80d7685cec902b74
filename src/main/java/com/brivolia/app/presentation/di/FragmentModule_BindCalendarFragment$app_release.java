/*
 * Makes CalendarFragment injectable: its own subcomponent is declared on the module, and the
 * subcomponent's builder becomes the map entry keyed by CalendarFragment.class that dagger.android
 * consults when injecting that fragment.
 */
package com.brivolia.app.presentation.di;

import androidx.fragment.app.Fragment;

import com.brivolia.app.presentation.screens.calendar.CalendarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindCalendarFragment$app_release.CalendarFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCalendarFragment$app_release {
  private FragmentModule_BindCalendarFragment$app_release() {
  }

  /**
   * Dagger rejects the map if a second binding anywhere in the graph uses the same
   * CalendarFragment key.
   */
  @Binds
  @IntoMap
  @FragmentKey(CalendarFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CalendarFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalendarFragment> {
    }
  }
}
