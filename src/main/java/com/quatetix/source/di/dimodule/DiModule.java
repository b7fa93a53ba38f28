/*
 * Supplies RequestEngine and RequestMethod, each made with its no-argument constructor and marked
 * @Singleton, so a component caches one of each.
 */
package com.quatetix.source.di.dimodule;

import com.quatetix.source.util.netutil.RequestEngine;
import com.quatetix.source.util.netutil.RequestMethod;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DiModule {

  @Provides
  @Singleton
  RequestEngine requestEngine() {
    return new RequestEngine();
  }

  @Provides
  @Singleton
  RequestMethod requestMethod() {
    return new RequestMethod();
  }
}
