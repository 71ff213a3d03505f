/*
 * Acts as an RxJava Function whose type picks the step. Type 0 ignores its input and asks the
 * requestor to check the inquiry's permissions. Any other type takes a summary and either passes
 * it on or asks the requestor to request permissions again.
 */
package app.permission;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class ResultMapper  implements Function {

    public final int mapperType;
    public ResultMapper(PermissionRequestor requester, PermissionInquiryBase permissionInquiry, int isType){
       this.mapperType = isType;
       this.decider = requester;
       this.inquiry = permissionInquiry;
    }
    public final PermissionRequestor decider;
    public final PermissionInquiryBase inquiry;

    @Override
    public Object apply(Object input) {
        switch (mapperType){
            case 0: {
                return decider.checkPermissions(inquiry);
            }
            default: {
                final PermissionsSummary summary = (PermissionsSummary) input;

                Single result;
                // When everything is granted, the summary is wrapped as it is and no request is
                // made.
                if (summary.allGranted()) {
                    result = Single.just(summary);
                } else {
                    // If hasDenied is false, the requestor is always asked again. If it is true,
                    // the force flag is off and nothing matches, for example when every listed
                    // permission still checks as permanently denied, the summary is returned
                    // unchanged.
                    final boolean hasDenied = summary.hasAllPermanentlyDenied();
                    // Stops at the first listed permission whose current status is anything but
                    // DENIED_PERMANENTLY.
                    final boolean anyMatch = summary.getFilteredList().stream().anyMatch(permission -> decider.checkPermission(permission) != PermissionStatus.DENIED_PERMANENTLY);
                    // With permanently denied permissions, request again only when forced or a denied optional permission matches
                    result = hasDenied && (inquiry.getForcePromptForOptionalPermissions() || anyMatch)
                            ? decider.requestPermissions(inquiry, summary)
                            : hasDenied ? Single.just(summary) : decider.requestPermissions(inquiry, summary);
                }
                return result;
            }
        }

    }
}
