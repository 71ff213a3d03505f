/*
 * Kotlin callback that ignores its argument. It records a create_menu_option analytics event of
 * type from_scratch and opens MenuActivity with the brand, store, station and organization ids as
 * extras. It then dismisses the bottom sheet and returns Unit.
 */
package menu;

import android.content.Context;
import android.content.Intent;

import com.zaldavan.otter.mobile.feature.menumanagement.MenuActivity;
import com.zaldavan.otter.mobile.screen.menumanagement.MenuManagementPresenter;

import app.outcome.Identified;
import kotlin.Unit;
import com.google.common.collect.ImmutableMap;
import kotlin.jvm.functions.Function1;

public final class CreateMenuOptionAction implements Function1 {
    public final Context context;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final String brandId;
    public final String storeId;
    public final Identified stationIdProvider;
    public final MenuManagementPresenter presenter;

    public CreateMenuOptionAction(MenuManagementPresenter menuManagementPresenter, Context context, String str, String str2, Identified identified, com.google.android.material.bottomsheet.BottomSheetDialog b_2Var) {
        this.presenter = menuManagementPresenter;
        this.context = context;
        this.brandId = str;
        this.storeId = str2;
        this.stationIdProvider = identified;
        this.bottomSheet = b_2Var;
    }

    @Override // p60.l_2
    public final Object invoke(Object obj) {
        MenuManagementPresenter menuManagementPresenter = this.presenter;
        // getClass throws NullPointerException here if the presenter is null, before any event is
        // tracked.
        menuManagementPresenter.getClass();
        menuManagementPresenter.analytics.trackEventWithProperties("create_menu_option", ImmutableMap.of("type", "from_scratch"));
        Context context = this.context;
        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra("brand_id", this.brandId);
        intent.putExtra("store_id", this.storeId);
        // The station id is read from the provider when the action runs, not when it is
        // constructed.
        intent.putExtra("station_id", this.stationIdProvider.getId());
        // The organization id also comes from the presenter's facility repository at run time.
        intent.putExtra("organization_id", menuManagementPresenter.facilityRepository.getUserOrganizationId());
        context.startActivity(intent);
        // The sheet is dismissed only after the activity start has been requested.
        this.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
