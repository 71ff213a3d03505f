package app.permission;

import app.annotation.IdRes;

import collect.view.k0_2;

import java.util.Set;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@Value.Immutable(

        copy = false)
public abstract class PermissionInquiryBase {

    public abstract k0_2<String> getRequiredPermissions();

    public abstract k0_2<String> getOptionalPermissions();

    public enum RationaleStyle {
        FLOATING,
        FULL_SCREEN,
        SKIP
    }

    @Value.Lazy
    public k0_2<PermissionRequest> getAllPermissionRequests() {
        // A permission listed as both required and optional yields two distinct requests, because
        // request equality also compares isRequired.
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

        // Required requests are added before optional ones; order within each group follows the
        // hash sets, not the input lists.
        final k0_2.a_2<PermissionRequest> builder = new k0_2.a_2<>();
        builder.h(requiredSet);
        builder.h(optionalSet);
        return builder.i();

    }

    @Value.Lazy
    public Set<String> getAllPermissions() {
        final k0_2.a_2<String> builder = new k0_2.a_2<>();
        builder.h(getRequiredPermissions());
        builder.h(getOptionalPermissions());
        return builder.i();
    }

    /**
     * Resource ids default to 0 whenever the builder left them unset.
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
     * Also used when the builder's rationaleStyle is null.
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
