package com.brivolia.app.presentation.di;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Key annotation used by the Dagger multibinding map that is used to create a map of the available ViewModels
 */
@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface ViewModelKey {
    /**
     * The ViewModel class is the map key, so each class may key only one binding. Dagger rejects
     * duplicate keys in the same map.
     */
    Class<? extends ViewModel> value();
}
