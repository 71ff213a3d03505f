/*
 * Function whose behaviour is chosen by kind. Kind 0 builds an expiring cookie string from a
 * cookie string. Any other kind asks a ScopeProvider for its scope.
 */
package app.util2;

import autodispose2.ScopeProvider;

import com.google.common.base.Splitter;

import java.util.function.Function;

public final class MappingFunction implements Function
  {
public final int kind;

    public MappingFunction(int i)
      {
      this.kind = i;
      }

    @Override
    public final Object apply(Object obj)
      {
      switch (kind)
        {
        case 0:
          // Turns "name=value" into an expiring cookie for the same name
          String str = (String) obj;
          Splitter splitter = Splitter.on("=");
          // Takes the part before the first "=", so "sid=abc" gives "sid=; Max-Age=-1". Text
          // without "=" is used whole.
          String name = (String) splitter.split(str).iterator().next();
          return name != null ? name.concat("=; Max-Age=-1") : null;

        default:
          ScopeProvider scopeProvider = (ScopeProvider) obj;
          try
            {
            return scopeProvider.requestScope();
            } catch (Exception e)
            {
            // Wraps any exception from requestScope, because apply declares no checked exceptions.
            throw new RuntimeException(e);
            }
        }
      }
  }
