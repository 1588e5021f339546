/*
 * Dagger factory for CountryListViewModel. create wraps an Application provider. Each get() pulls
 * the Application from it and passes it to newInstance, so every call builds a fresh view model
 * and no instance is cached here.
 */
package com.dalteza.vpn.ui.screens.countryList;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryListViewModel_Factory implements Factory<CountryListViewModel> {
    public final Provider<Application> applicationProvider;

    public CountryListViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CountryListViewModel get() {
        return newInstance(applicationProvider.get());
    }

    public static CountryListViewModel_Factory create(Provider<Application> applicationProvider) {
        return new CountryListViewModel_Factory(applicationProvider);
    }

    /**
     * This is a static path that builds the view model directly from an Application the caller
     * already holds, without a provider.
     */
    public static CountryListViewModel newInstance(Application application) {
        return new CountryListViewModel(application);
    }
}
