/*
 * Maps single input objects to other representations as a java.util.function.Function, with the
 * int chosen at construction picking one of the branches of a switch in apply. Most branches are
 * one-step casts, field reads or wrappers. The largest branch turns a printer FormatSpec into a
 * Format protobuf message, building nested Specification, version, label, codepage and kanji
 * messages inner-first. That branch uses two more instances of this class, with kinds 3 and 4, to
 * convert each codepage and kanji entry. The only state is the immutable kind, so one instance can
 * be reused for many calls.
 */
package app.print.cloud;

import android.net.Uri;
import android.util.Pair;

import app.content.model.ClaimSuccessEventCouponMutation;
import app.content.model.FetchUserResourcesQuery;
import app.outcome.Facility;
import app.print.format.EscPosFormat;
import app.print.format.FormatMapper;
import app.print.format.FormatSpec;
import app.print.format.ImageFormat;
import app.print.format.ModelSpec;
import app.print.format.TsplFormat;
import app.prinetro.FileChooserChromeClient;
import com.zaldavan.android.print.PrinterModel;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.zaldavan.internal.android.network.models.orders.OtterOrder;
import com.zaldavan.internal.android.network.models.orders.OrderFulfillmentInfo;
import com.zaldavan.internal.android.network.models.organization.StoreBundle;
import com.zaldavan.internal.android.network.models.organization.Station;
import com.google.protobuf.GeneratedMessageLite;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import drawerkit.NavigationDrawerItem;

import orders2.AbstractOrderModel;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import ucp.v1.Firmware;
import ucp.v1.Format;
import ucp.v1.Specification;

/**
 * Multi-purpose mapping function; {@code kind} selects the conversion, e.g. printer format specs to UCP protos.
 */
public final class ProtoMapper implements Function {
    /**
     * Selects the branch in apply: 0 to 28 have their own cases, and any other value falls to the
     * default branch, which expects an OrderFulfillmentInfo.
     */
    public final int kind;

    public ProtoMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The input is untyped, and each branch casts obj to the type it expects, so pairing a kind
     * with the wrong input throws ClassCastException.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Format.EscPos.Kanji kanji;
        Format.EscPos.Codepage codepage;
        Format.Image image;
        Format.Tspl tspl;
        switch (this.kind) {
            case 0:
                // Wraps one Firmware in a one-element immutable list; Guava's ImmutableList.of
                // throws NullPointerException on a null element.
                return ImmutableList.of((Firmware) obj);
            case 1:
                FormatSpec formatSpec = (FormatSpec) obj;
                // Protobuf-lite builders need copyOnWrite before each write so the builder owns a
                // mutable copy of its instance. Without it, a write could change a message already
                // built from this builder, which is why every builder setter below runs it first.
                Format.FormatBuilder newBuilder = Format.newBuilder();
                // Content type and size limit are set for every spec, whatever its subtype.
                newBuilder.setContentType(formatSpec.contentType());
                newBuilder.setSizeLimit(formatSpec.sizeLimit());
                // The subtype is picked by instanceof, so a spec that is none of the three handled
                // subtypes yields a Format carrying only content type and size limit.
                if (formatSpec instanceof EscPosFormat) {
                    EscPosFormat escPosFormat = (EscPosFormat) formatSpec;
                    Format.EscPos.EscPosBuilder newBuilder2 = Format.EscPos.newBuilder();
                    Specification.Builder newBuilder3 = Specification.newBuilder();
                    newBuilder3.setVendor(escPosFormat.spec().vendor());
                    newBuilder3.setName(escPosFormat.spec().name());
                    Specification.Version.Builder newBuilder4 = Specification.Version.newBuilder();
                    newBuilder4.setMajor(escPosFormat.spec().version().major());
                    newBuilder4.setMinor(escPosFormat.spec().version().minor());
                    newBuilder4.setMicro(escPosFormat.spec().version().micro());
                    // The version is built first because the Specification needs it, and the
                    // Specification in turn is needed by the EscPos message.
                    Specification.Version escPosVersion = (Specification.Version) newBuilder4.build();
                    newBuilder3.setVersion(escPosVersion);
                    Specification escPosSpec = (Specification) newBuilder3.build();
                    newBuilder2.setSpec(escPosSpec);
                    // Protobuf string setters reject null, so a missing variant is sent as an
                    // empty string.
                    String escPosVariant = Strings.nullToEmpty(escPosFormat.variant());
                    newBuilder2.setVariant(escPosVariant);
                    newBuilder2.setWidth(escPosFormat.width());
                    // Each codepage goes through kind 3 and is collected into a Set, so equal
                    // codepage messages collapse to one, and their order in the repeated field
                    // follows the set's iteration order.
                    Iterable codepages = (Iterable) escPosFormat.codepages().stream().map(new ProtoMapper(3)).collect(Collectors.toSet());
                    newBuilder2.addAllCodepages(codepages);
                    // Kanji entries go through kind 4 and are collected into a Set the same way,
                    // with equal entries collapsing to one.
                    Iterable kanjiSets = (Iterable) escPosFormat.kanji().stream().map(new ProtoMapper(4)).collect(Collectors.toSet());
                    newBuilder2.addAllKanji(kanjiSets);
                    Format.EscPos escPos = (Format.EscPos) newBuilder2.build();
                    newBuilder.setEscPos(escPos);
                } else if (formatSpec instanceof TsplFormat) {
                    TsplFormat tsplFormat = (TsplFormat) formatSpec;
                    Format.Tspl.TsplBuilder newBuilder5 = Format.Tspl.newBuilder();
                    Specification.Builder newBuilder6 = Specification.newBuilder();
                    newBuilder6.setVendor(tsplFormat.spec().vendor());
                    newBuilder6.setName(tsplFormat.spec().name());
                    Specification.Version.Builder newBuilder7 = Specification.Version.newBuilder();
                    newBuilder7.setMajor(tsplFormat.spec().version().major());
                    newBuilder7.setMinor(tsplFormat.spec().version().minor());
                    newBuilder7.setMicro(tsplFormat.spec().version().micro());
                    Specification.Version tsplVersion = (Specification.Version) newBuilder7.build();
                    newBuilder6.setVersion(tsplVersion);
                    Specification tsplSpec = (Specification) newBuilder6.build();
                    newBuilder5.setSpec(tsplSpec);
                    // Same null-to-empty rule as the EscPos variant.
                    String tsplVariant = Strings.nullToEmpty(tsplFormat.variant());
                    newBuilder5.setVariant(tsplVariant);
                    // TSPL carries dpi and a label size in place of the ESC/POS width, codepages
                    // and kanji.
                    newBuilder5.setDpi(tsplFormat.dpi());
                    Format.Tspl.Label.LabelBuilder newBuilder8 = Format.Tspl.Label.newBuilder();
                    newBuilder8.setWidth(tsplFormat.label().width());
                    newBuilder8.setHeight(tsplFormat.label().height());
                    Format.Tspl.Label label = (Format.Tspl.Label) newBuilder8.build();
                    newBuilder5.setLabel(label);
                    tspl = (Format.Tspl) newBuilder5.build();
                    newBuilder.setTspl(tspl);
                } else if (formatSpec instanceof ImageFormat) {
                    ImageFormat imageFormat = (ImageFormat) formatSpec;
                    Format.Image.ImageBuilder newBuilder9 = Format.Image.newBuilder();
                    // Image formats carry only a width, with no spec or variant.
                    newBuilder9.setWidth(imageFormat.width());
                    image = (Format.Image) newBuilder9.build();
                    newBuilder.setImage(image);
                }
                return (Format) newBuilder.build();
            case 2:
                // Copies the set into an immutable set; Guava's copyOf throws NullPointerException
                // if any element is null.
                return ImmutableSet.copyOf((Set) obj);
            case 3:
                EscPosFormat.CodepageSpec codepageSpec = (EscPosFormat.CodepageSpec) obj;
                Format.EscPos.Codepage.CodepageBuilder newBuilder10 = Format.EscPos.Codepage.newBuilder();
                // Called once per codepage from the EscPos branch of case 1.
                newBuilder10.setPage(codepageSpec.page());
                newBuilder10.setCharset(codepageSpec.charset());
                codepage = (Format.EscPos.Codepage) newBuilder10.build();
                return codepage;
            case 4:
                EscPosFormat.KanjiSpec kanjiSpec = (EscPosFormat.KanjiSpec) obj;
                Format.EscPos.Kanji.KanjiBuilder newBuilder11 = Format.EscPos.Kanji.newBuilder();
                newBuilder11.setCharset(kanjiSpec.charset());
                // A null code becomes 0 so the setter gets a plain int; for example a null code
                // yields setCode(0), while a code of 12 yields setCode(12).
                int kanjiCode = (Integer) Optional.ofNullable(kanjiSpec.code()).orElse(0);
                newBuilder11.setCode(kanjiCode);
                kanji = (Format.EscPos.Kanji) newBuilder11.build();
                return kanji;
            case 5:
                // Parses a string into a ModelSpec, the input case 6 expects.
                return ModelSpec.parse((String) obj);
            case 6:
                return FormatMapper.fromSpec((ModelSpec) obj);
            case 7:
                // Returns the model's supported formats as given, with no copy made here.
                return ((PrinterModel) obj).supportedFormats();
            case 8:
                // Reads the first element of the pair, cast to String.
                return (String) ((Pair) obj).first;
            case 9:
                // Reads the second element of the pair, cast to a connection state.
                return (PrinterConnection.ConnectionState) ((Pair) obj).second;
            case 10:
                Uri uri = (Uri) obj;
                int i = FileChooserChromeClient.MODE_SINGLE;
                // Wraps one Uri in a one-element array.
                return new Uri[]{uri};
            case 11:
                List<Uri> list = (List) obj;
                int i2 = FileChooserChromeClient.MODE_SINGLE;
                // A zero-length array argument makes toArray allocate an array sized to the list,
                // so an empty list gives an empty array.
                return (Uri[]) list.toArray(new Uri[0]);
            case 12:
                // Cases 12 to 17 do the same cast, so a drawer item that is not a NavigationDrawerItem
                // throws ClassCastException.
                return (NavigationDrawerItem) ((IDrawerItem) obj);
            case 13:
                return (NavigationDrawerItem) ((IDrawerItem) obj);
            case 14:
                return (NavigationDrawerItem) ((IDrawerItem) obj);
            case 15:
                return (NavigationDrawerItem) ((IDrawerItem) obj);
            case 16:
                return (NavigationDrawerItem) ((IDrawerItem) obj);
            case 17:
                return (NavigationDrawerItem) ((IDrawerItem) obj);
            case 18:
                OtterOrder orderDetails = (OtterOrder) obj;
                DateTimeFormatter dateTimeFormatter = AbstractOrderModel.dateFormatter;
                // Builds the order model through the shared factory instance, passing the order
                // object unchanged.
                return AbstractOrderModel.Factory.INSTANCE.create(orderDetails);
            case 19:
                // Reads the claimed coupon's getVases() result and returns it unchanged.
                return ((ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.ClaimedCoupon) obj).getVases();
            case 20:
                // Turns a list into a stream of its elements.
                return ((List) obj).stream();
            case 21:
                // Reads the node field of a permitted-facilities edge; the result is the type case
                // 22 expects.
                return ((FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge) obj).node;
            case 22:
                // Converts a facility node through Facility.fromResponse.
                return Facility.fromResponse((FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode) obj);
            case 23:
                // Reads the node field of an assigned-roles edge; the result is the type case 24
                // expects.
                return ((FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge) obj).node;
            case 24:
                // Reads the role node's resources field.
                return ((FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode) obj).resources;
            case 25:
                // Same list-to-stream step as case 20.
                return ((List) obj).stream();
            case 26:
                // Reads the resourceId field of one role resource.
                return ((FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode.Resource) obj).resourceId;
            case 27:
                // Returns the store bundle's account.
                return ((StoreBundle) obj).getAccount();
            case 28:
                Station station = (Station) obj;
                // Returns the station's id.
                return station.stationId();
            default:
                // The default branch chains getIdentifier().getName(), so an order whose
                // identifier is null throws NullPointerException.
                return ((OrderFulfillmentInfo) obj).getIdentifier().getName();
        }
    }
}
