/*
 * Supplies the List<String> of supported languages from TerminalModule. The module is its only
 * input, and get() delegates to the static providesSupportedLanguages.
 */
package com.stripe.stripeterminal.dagger;

import dagger.internal.Factory;

import java.util.List;

import dagger.internal.Preconditions;

public final class TerminalModule_ProvidesSupportedLanguagesFactory implements Factory<List<String>> {
    private final TerminalModule module;

    public TerminalModule_ProvidesSupportedLanguagesFactory(TerminalModule module) {
        this.module = module;
    }

    public static TerminalModule_ProvidesSupportedLanguagesFactory create(TerminalModule module) {
        return new TerminalModule_ProvidesSupportedLanguagesFactory(module);
    }

    public static List<String> providesSupportedLanguages(TerminalModule instance) {
        List<String> languages = instance.providesSupportedLanguages();
        // An empty list passes this check. Only a null list throws a NullPointerException, so
        // consumers may still need to handle having no languages.
        Preconditions.checkNotNull(languages);
        return languages;
    }

    @Override
    public List<String> get() {
        return providesSupportedLanguages(this.module);
    }
}
