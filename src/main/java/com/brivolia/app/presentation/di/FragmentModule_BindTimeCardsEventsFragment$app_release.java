/*
 * Makes TimeCardsEventsFragment injectable by declaring a subcomponent for it and binding that
 * subcomponent's builder into the injector-factory map under TimeCardsEventsFragment.class, the
 * key dagger.android uses to find the fragment's injector.
 */
package com.brivolia.app.presentation.di;

import androidx.fragment.app.Fragment;

import com.brivolia.app.presentation.screens.time_cards.TimeCardsEventsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindTimeCardsEventsFragment$app_release.TimeCardsEventsFragmentSubcomponent.class
)
public abstract class FragmentModule_BindTimeCardsEventsFragment$app_release {
  private FragmentModule_BindTimeCardsEventsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @FragmentKey(TimeCardsEventsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TimeCardsEventsFragmentSubcomponent.Builder builder);

  /**
   * Dagger implements this interface and its Builder; listing it in the module annotation makes it
   * a child of whichever component includes the module.
   */
  @Subcomponent
  public interface TimeCardsEventsFragmentSubcomponent extends AndroidInjector<TimeCardsEventsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeCardsEventsFragment> {
    }
  }
}
