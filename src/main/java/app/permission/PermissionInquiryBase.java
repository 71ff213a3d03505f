/*
 * Describes a permission prompt as an immutable value: the required and optional permission names,
 * screen resource ids that default to 0, a prompt flag and a rationale style. Immutables builds
 * the implementation from the annotations; it fixes the default values once during construction
 * and caches each lazy value after the first call.
 */
package app.permission;

import androidx.annotation.IdRes;

import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@Value.Immutable(

        copy = false)
public abstract class PermissionInquiryBase {

    public abstract ImmutableSet<String> getRequiredPermissions();

    public abstract ImmutableSet<String> getOptionalPermissions();

    public enum RationaleStyle {
        FLOATING,
        FULL_SCREEN,
        SKIP
    }

    /**
     * Wraps each required name as a request flagged required and each optional name as one flagged
     * not required, then merges the two sets with the required ones first. Requests differ by
     * flag, so with required {CAMERA} and optional {CAMERA, LOCATION} the result holds three
     * requests.
     */
    @Value.Lazy
    public ImmutableSet<PermissionRequest> getAllPermissionRequests() {
        final Set<PermissionRequest> requiredSet =
                getRequiredPermissions()
                        .stream()
                        .map(perm -> (PermissionRequest) new PermissionRequestImpl(perm, true /* required */))
                        .collect(Collectors.toSet());

        final Set<PermissionRequest> optionalSet =
                getOptionalPermissions()
                        .stream()
                        .map(perm -> (PermissionRequest) new PermissionRequestImpl(perm, false /* optional */))
                        .collect(Collectors.toSet());

        final ImmutableSet.Builder<PermissionRequest> builder = new ImmutableSet.Builder<>();
        builder.addAll(requiredSet);
        builder.addAll(optionalSet);
        return builder.build();

    }

    /**
     * Joins names only, so a name in both sets appears once; for the same example the result is
     * {CAMERA, LOCATION}.
     */
    @Value.Lazy
    public Set<String> getAllPermissions() {
        final ImmutableSet.Builder<String> builder = new ImmutableSet.Builder<>();
        builder.addAll(getRequiredPermissions());
        builder.addAll(getOptionalPermissions());
        return builder.build();
    }

    /**
     * Returns 0 when the builder never set the value; the other int ids below follow the same
     * rule.
     */
    @Value.Default
    @IdRes
    public int getTitleResId() {
        return 0;
    }

    @Value.Default
    @IdRes
    public int getDescriptionResId() {
        return 0;
    }

    @Value.Default
    @IdRes
    public int getGrantButtonResId() {
        return 0;
    }

    @Value.Default
    @IdRes
    public int getNotNowButtonResId() {
        return 0;
    }

    @Value.Default
    @IdRes
    public int getShowSettingsTitleResId() {
        return 0;
    }

    @Value.Default
    @IdRes
    public int getShowSettingsExplanationResId() {
        return 0;
    }

    @Value.Default
    @IdRes
    public int getGoToSettingsButtonResId() {
        return 0;
    }

    /**
     * When true, the user will always be prompted for optional permissions.
     */
    @Value.Default
    public boolean getForcePromptForOptionalPermissions() {
        return false;
    }

    /**
     * The generated builder rejects null, so the style is never null and FLOATING is used when
     * none is given.
     */
    @Value.Default
    public RationaleStyle getRationaleStyle() {
        return RationaleStyle.FLOATING;
    }

    @Value.Default
    public int getImageResId() {
        return 0;
    }
}
