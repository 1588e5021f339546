/*
 * Dagger factory for SplashViewModel. get reads the Application from its provider on every call
 * and passes it to newInstance, so each get builds a new view model; create wraps a provider in a
 * factory.
 */
package com.dalteza.vpn.ui.screens.splash;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    /**
     * Queried on each get.
     */
    public final Provider<Application> applicationProvider;

    public SplashViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SplashViewModel get() {
        return newInstance(applicationProvider.get());
    }

    public static SplashViewModel_Factory create(Provider<Application> applicationProvider) {
        return new SplashViewModel_Factory(applicationProvider);
    }

    public static SplashViewModel newInstance(Application application) {
        return new SplashViewModel(application);
    }
}
