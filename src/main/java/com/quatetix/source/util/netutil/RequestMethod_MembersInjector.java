/*
 * Implements Dagger's MembersInjector for RequestMethod: injectMembers takes a RequestEngine from
 * the stored Provider and writes it straight into RequestMethod's package-visible requestEngine
 * field.
 */
package com.quatetix.source.util.netutil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestMethod_MembersInjector implements MembersInjector<RequestMethod> {
    private final Provider<RequestEngine> requestEngineProvider;

    public RequestMethod_MembersInjector(Provider<RequestEngine> requestEngineProvider) {
        this.requestEngineProvider = requestEngineProvider;
    }

    public static MembersInjector<RequestMethod> create(Provider<RequestEngine> requestEngineProvider) {
        return new RequestMethod_MembersInjector(requestEngineProvider);
    }

    @Override
    public void injectMembers(RequestMethod instance) {
        // Provider.get() is called once per injected instance.
        injectRequestEngine(instance, requestEngineProvider.get());
    }

    public static void injectRequestEngine(RequestMethod instance, RequestEngine requestEngine) {
        instance.requestEngine = requestEngine;
    }
}
