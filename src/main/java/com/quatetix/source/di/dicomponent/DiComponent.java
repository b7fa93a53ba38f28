/*
 * Declares the two injection targets of a singleton-scoped component built from DiModule;
 * DaggerDiComponent implements it.
 */
package com.quatetix.source.di.dicomponent;

import com.quatetix.source.di.dimodule.DiModule;
import com.quatetix.source.source.activity.SplashActivity;
import com.quatetix.source.util.netutil.RequestMethod;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {DiModule.class})
public interface DiComponent {

  void inject(SplashActivity splashActivity);

  void inject(RequestMethod requestMethod);
}
