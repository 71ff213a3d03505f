/*
 * Interface that HiltFragment casts its generated component to, then calls inject2 on.
 */
package app.di2;

public interface FragmentInjector
{

    void inject2();

}
