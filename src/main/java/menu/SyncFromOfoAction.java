/*
 * Kotlin callback that ignores its argument. It records a create_menu_option analytics event of
 * type sync_from_ofo, dismisses the bottom sheet and navigates through syncClient's router to
 * ActionSyncMenu for the stored organization id. It returns Unit.
 */
package menu;

import com.zaldavan.internal.android.arch.Navigator;
import com.zaldavan.otter.mobile.screen.menumanagement.MenuManagementPresenter;

import app.inject.NavDirections;
import kotlin.Unit;
import com.google.common.collect.ImmutableMap;
import kotlin.jvm.functions.Function1;

public final class SyncFromOfoAction implements Function1 {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final Navigator syncClient;
    public final String organizationId;
    public final MenuManagementPresenter presenter;

    public SyncFromOfoAction(MenuManagementPresenter menuManagementPresenter, com.google.android.material.bottomsheet.BottomSheetDialog b_2Var, Navigator navigator, String str) {
        this.presenter = menuManagementPresenter;
        this.bottomSheet = b_2Var;
        this.syncClient = navigator;
        this.organizationId = str;
    }

    @Override // p60.l_2
    public final Object invoke(Object obj) {
        MenuManagementPresenter menuManagementPresenter = this.presenter;
        // getClass throws NullPointerException here if the presenter is null, so nothing is
        // tracked or shown.
        menuManagementPresenter.getClass();
        menuManagementPresenter.analytics.trackEventWithProperties("create_menu_option", ImmutableMap.of("type", "sync_from_ofo"));
        // Unlike the create-from-scratch action, the sheet is dismissed before navigation begins.
        this.bottomSheet.dismiss();
        this.syncClient.router.navigate(new NavDirections.ActionSyncMenu(this.organizationId));
        return Unit.INSTANCE;
    }
}
