/*
 * Dagger factory for the string that KeyModule provides. create hands back one shared instance
 * held in a nested class. get() and the static provide() both call KeyModule.provide and reject a
 * null result.
 */
package com.dalteza.vpn.ui.screens.countryList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CountryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CountryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The nested holder class is loaded on the first create() call, which builds the single
        // instance. Every later call returns that same object.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // A null from KeyModule.provide causes an exception here instead of putting null into the
        // key set.
        return Preconditions.checkNotNullFromProvides(CountryListViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final CountryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
