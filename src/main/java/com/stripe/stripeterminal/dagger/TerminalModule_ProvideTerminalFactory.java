/*
 * Supplies the Terminal by asking TerminalModule to build it from a TerminalSession obtained
 * through a provider. The session is resolved on each get() call, just before the module call. The
 * module's result then passes a null check, so a null Terminal shows up as a NullPointerException
 * at injection time.
 */
package com.stripe.stripeterminal.dagger;

import javax.inject.Provider;

import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSession;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TerminalModule_ProvideTerminalFactory implements Factory<Terminal> {
    private final TerminalModule module;
    private final Provider<TerminalSession> terminalSessionProvider;

    public TerminalModule_ProvideTerminalFactory(TerminalModule module, Provider<TerminalSession> terminalSessionProvider) {
        this.module = module;
        this.terminalSessionProvider = terminalSessionProvider;
    }

    public static TerminalModule_ProvideTerminalFactory create(TerminalModule module, Provider<TerminalSession> terminalSessionProvider) {
        return new TerminalModule_ProvideTerminalFactory(module, terminalSessionProvider);
    }

    public static Terminal provideTerminal(TerminalModule instance, TerminalSession terminalSession) {
        Terminal terminal = instance.provideTerminal(terminalSession);
        Preconditions.checkNotNull(terminal);
        return terminal;
    }

    @Override
    public Terminal get() {
        // terminalSessionProvider.get() is evaluated first. If resolving the session throws, the
        // module is never called.
        return provideTerminal(this.module, this.terminalSessionProvider.get());
    }
}
