/*
 * Registers TimeCardsStableObjectsFragment with dagger.android: the module lists a subcomponent
 * for the fragment and binds the subcomponent's builder into the injector-factory map, keyed by
 * TimeCardsStableObjectsFragment.class, so injecting that fragment goes through this subcomponent.
 */
package com.brivolia.app.presentation.di;

import androidx.fragment.app.Fragment;

import com.brivolia.app.presentation.screens.time_cards.TimeCardsStableObjectsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindTimeCardsStableObjectsFragment$app_release.TimeCardsStableObjectsFragmentSubcomponent.class
)
public abstract class FragmentModule_BindTimeCardsStableObjectsFragment$app_release {
  private FragmentModule_BindTimeCardsStableObjectsFragment$app_release() {
  }

  /**
   * Abstract with no body because Dagger only reads the annotations: the parameter says which
   * object fills the map entry, and the Builder qualifies since it is an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(TimeCardsStableObjectsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TimeCardsStableObjectsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TimeCardsStableObjectsFragmentSubcomponent extends AndroidInjector<TimeCardsStableObjectsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeCardsStableObjectsFragment> {
    }
  }
}
