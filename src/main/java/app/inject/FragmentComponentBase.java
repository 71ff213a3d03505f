package app.inject;

import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusEntryPoint;

import app.aboutapp.AboutAppFragmentInjector;
import app.account.AccountFragmentInjector;
import accountlink.AccountLinkInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.connectivity2.ConnectivityInjector;
import app.deactivation.DeactivationConfirmationInjector;
import app.deactivationreason.DeactivationReasonInjector;
import app.daltenia.EcdTrialFragmentInjector;
import app.emailsignin.EmailSignInInjector;
import app.onboarding.nav.ExtStoreIdInputInjector;
import facility.creation.FacilityCreationFragmentInjector;
import app.solvetix.support.SolveTixInjector;
import facilityinfo.FacilityInfoInjector;
import selbelio.SelbeLioInjector;
import feedback.FeedbackFragmentInjector;
import fragments.FragmentInjector;
import help.HelpFragmentInjector;
import app.home.ui.HomeFragmentInjector;
import instantpayment.InstantPaymentEntryPoint;
import app.labeltemplate2.LabelTemplateEntryPoint;
import language.LanguageFragmentInjector;
import locations.LocationsFragmentInjector;
import login.LoginFragmentInjector;
import menu.MenuFragmentInjector;
import notifications.NotificationsFragmentInjector;
import onboarding.OnboardingFragmentInjector;
import app.printer.oneclick.FragmentComponent;
import orderdetails.OrderDetailsFragmentInjector;
import orders.OrdersFragmentInjector;
import payment.PaymentFragmentInjector;
import paymentmethods.PaymentMethodsFragmentInjector;
import permissions.PermissionsFragmentInjector;
import app.phonesignin.PhoneNumberInputInjector;
import app.printers.PrintersFragmentInjector;
import printersetup.PrinterSetupFragmentInjector;
import app.torverix.PrileRiaSectionsComponent;
import app.labelselection.work.ProductSelectionInjector;
import app.reports.webview.ReportsWebViewFragmentInjector;
import app.jsbridge.presenter.JsBridgedWebViewFragmentInjector;
import settings.SettingsFragmentInjector;
import app.printer.spacing.SpacingFragmentInjector;
import subscription2.SubscriptionManagementFragmentInjector;
import app.menumanagement.syncmenu.SyncMenuInfoInjector;
import printer.syncmenu.SyncMenuTemplateInjector;
import app.onboarding.auth.SyncStoreInfoInjector;
import app.templatepreview.TemplatePreviewInjector;
import todo.TodoScreenInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base type listing the entry points implemented by the fragment component.
 */
public abstract class FragmentComponentBase
    implements SubscriptionManagementFragmentInjector,
        LabelTemplateEntryPoint,
        ProductSelectionInjector,
        FragmentComponent,
        TemplatePreviewInjector,
        SpacingFragmentInjector,
        FragmentInjector,
        SyncMenuTemplateInjector,
        AboutAppFragmentInjector,
        AccountFragmentInjector,
        AccountLinkInjector,
        DeactivationConfirmationInjector,
        DeactivationReasonInjector,
        EmailSignInInjector,
        FacilityCreationFragmentInjector,
        SolveTixInjector,
        SelbeLioInjector,
        FacilityInfoInjector,
        FeedbackFragmentInjector,
        HelpFragmentInjector,
        SyncMenuInfoInjector,
        HomeFragmentInjector,
        EcdTrialFragmentInjector,
        LanguageFragmentInjector,
        ExtStoreIdInputInjector,
        LocationsFragmentInjector,
        LoginFragmentInjector,
        MenuFragmentInjector,
        NotificationsFragmentInjector,
        OnboardingFragmentInjector,
        SyncStoreInfoInjector,
        OrdersFragmentInjector,
        OrderDetailsFragmentInjector,
        PaymentFragmentInjector,
        PaymentMethodsFragmentInjector,
        OrderPaymentStatusEntryPoint,
        InstantPaymentEntryPoint,
        PermissionsFragmentInjector,
        PhoneNumberInputInjector,
        PrinterSetupFragmentInjector,
        PrintersFragmentInjector,
        PrileRiaSectionsComponent,
        ConnectivityInjector,
        ReportsWebViewFragmentInjector,
        JsBridgedWebViewFragmentInjector,
        SettingsFragmentInjector,
        TodoScreenInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent {}
