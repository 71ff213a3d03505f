/*
 * Runs one of three behaviours picked by the integer given at construction: nothing, a logging
 * step, or a pass over the WebView cookies for a fixed domain whose entries are split, filtered,
 * mapped and then each handed to a consumer along with the cookie manager and that domain.
 */
package app.permission;

import android.webkit.CookieManager;

import app.network2.ObjectFilter;
import app.orderdetails.buttons.DispatchConsumer;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import app.util2.MappingFunction;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import timber.log.Timber;

public final class ConnectionAction implements Action {
 
    /**
     * Chooses the branch in run() and is fixed at construction, so an instance takes the same
     * branch on every call.
     */
    public final int actionType;

    public ConnectionAction(final int actionType){
       this.actionType = actionType;
    }
    @Override
    public void run() {
        switch (actionType){
            case 0:
                break;
            case 1: {
                final Timber.a_2 logger = Timber.a;
                logger.q("TgsConnectionWorker");
                logger.n("Connection terminated");
                break;
            }
            // Any value other than 0 or 1, negative ones included, reaches this cookie pass.
            default: {
                CookieManager cookieManager = CookieManager.getInstance();
                final String cookieString = cookieManager.getCookie(".ele.me");
                // A missing or empty cookie string skips all work, so the splitter never receives
                // null.
                if (!Strings.isNullOrEmpty(cookieString)) {

                    // Split the cookie header on "; " and hand each remaining entry back to the cookie manager
                    final List<String> cookies =
                            StreamSupport.stream(Splitter.on("; ").split(cookieString).spliterator(), false)
                                    
                                    .filter(new ObjectFilter(19))

                                    .map(new MappingFunction(0))

                                    .filter(new ObjectFilter(20))
                                    .collect(Collectors.toList());

                    cookies.forEach(new DispatchConsumer(5, cookieManager, ".ele.me"));
                }
                return;
            }
        }


    }
}
