/*
 * Hilt entry point installed in the fragment component. Hilt_BaseComposeFragment.inject casts the
 * fragment's generated component to this interface and calls the method once to fill in
 * BaseComposeFragment's members.
 */
package com.dalteza.vpn.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseComposeFragment_GeneratedInjector {
  void injectBaseComposeFragment(BaseComposeFragment baseComposeFragment);
}
